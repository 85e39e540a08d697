/*
 * Serializable record of one prize exchange: which prize (syskey, code, description), which
 * company, the point cost, a status and a top-up flag, plus an optional logo. The constructor sets
 * every field except the logo, so callers fill that afterwards through setLogo. Every field is
 * public and also has a plain getter and setter.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class ChangedItem implements Serializable {
    public String exchangeDate;
    public Long syskey;
    public String prizeCode;
    public String prizeDescription;
    public String companyName;
    /**
     * point, status and isTopUp are primitive ints, so unlike the Long keys they can never hold
     * null.
     */
    public int point;
    public Long exchangePrizeSyskey;
    public Long companySyskey;
    public int status;
    public int isTopUp;
    /**
     * Left null by the constructor and set only through setLogo or the public field.
     */
    public String logo;

    /**
     * Argument order differs from field order: syskey comes before exchangeDate, and each of the
     * other two Long keys sits just before the prize code or company name it belongs with.
     * Swapping two adjacent arguments of the same type still compiles, so check the order at each
     * call site.
     */
    public ChangedItem(Long syskey, String exchangeDate,Long exchangePrizeSyskey, String prizeCode, String prizeDescription,Long companySyskey, String companyName, int point,int status,int isTopUp) {
        this.syskey = syskey;
        this.exchangeDate = exchangeDate;
        this.exchangePrizeSyskey=exchangePrizeSyskey;
        this.prizeCode = prizeCode;
        this.prizeDescription = prizeDescription;
        this.companySyskey=companySyskey;
        this.companyName = companyName;
        this.point = point;
        this.status=status;
        this.isTopUp=isTopUp;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getCompanySyskey() {
        return companySyskey;
    }

    public String getExchangeDate() {
        return exchangeDate;
    }

    public Long getExchangePrizeSyskey() {
        return exchangePrizeSyskey;
    }

    public int getIsTopUp() {
        return isTopUp;
    }

    public String getLogo() {
        return logo;
    }

    public int getPoint() {
        return point;
    }

    public String getPrizeCode() {
        return prizeCode;
    }

    public String getPrizeDescription() {
        return prizeDescription;
    }

    public int getStatus() {
        return status;
    }

    public Long getSyskey() {
        return syskey;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanySyskey(Long companySyskey) {
        this.companySyskey = companySyskey;
    }

    public void setExchangeDate(String exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public void setExchangePrizeSyskey(Long exchangePrizeSyskey) {
        this.exchangePrizeSyskey = exchangePrizeSyskey;
    }

    public void setIsTopUp(int isTopUp) {
        this.isTopUp = isTopUp;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPrizeCode(String prizeCode) {
        this.prizeCode = prizeCode;
    }

    public void setPrizeDescription(String prizeDescription) {
        this.prizeDescription = prizeDescription;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSyskey(Long syskey) {
        this.syskey = syskey;
    }
}
