/*
 * Serializable record of one user's exchange request: the user, the company and exchange prize, a
 * point amount, a phone number, a top-up flag and coordinates held as separate longitude and
 * latitude strings. There is no constructor, so every field starts null and is filled through
 * setters or public fields.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class UserexchangeItem implements Serializable{
    public String userId;
    public String userName;
    public Long companySyskey;
    public Long exchangePrizeSyskey;
    /**
     * point and isTopUp are Strings here, whereas ChangedItem and ExchangeItem hold them as ints,
     * so moving values between these types needs an explicit parse or conversion.
     */
    public String point;
    public String phNo;
    public String isTopUp;
    /**
     * Coordinates are split into two strings here, unlike the single lat_long string in
     * LatLongData.
     */
    public String longitude;
    public String latitude;

    public Long getCompanySyskey() {
        return companySyskey;
    }

    public Long getExchangePrizeSyskey() {
        return exchangePrizeSyskey;
    }

    public String getIsTopUp() {
        return isTopUp;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhNo() {
        return phNo;
    }

    public String getPoint() {
        return point;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCompanySyskey(Long companySyskey) {
        this.companySyskey = companySyskey;
    }

    public void setExchangePrizeSyskey(Long exchangePrizeSyskey) {
        this.exchangePrizeSyskey = exchangePrizeSyskey;
    }

    public void setIsTopUp(String isTopUp) {
        this.isTopUp = isTopUp;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhNo(String phNo) {
        this.phNo = phNo;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints seven of the nine fields; longitude and latitude do not appear in the output.
        return "UserexchangeItem{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", companySyskey=" + companySyskey +
                ", exchangePrizeSyskey=" + exchangePrizeSyskey +
                ", point='" + point + '\'' +
                ", phNo='" + phNo + '\'' +
                ", isTopUp='" + isTopUp + '\'' +
                '}';
    }
}
