/*
 * Serializable entry describing one prize that can be exchanged: its syskey, code and description,
 * the offering company, the point cost, a top-up flag and a logo. It has no constructor, so
 * instances start empty and are filled through the public fields or setters. toString renders all
 * eight fields for logging.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class ExchangeItem implements Serializable{
    public Long syskey;
    public String code;
    public String description;
    public String companyName;
    public Long companySyskey;
    /**
     * Primitive ints default to 0 when never set, so an unset point cost and an unset top-up flag
     * both read as 0.
     */
    public int point;
    public int isTopUp;
    public String logo;

    public String getCode() {
        return code;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getCompanySyskey() {
        return companySyskey;
    }

    public String getDescription() {
        return description;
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

    public Long getSyskey() {
        return syskey;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanySyskey(Long companySyskey) {
        this.companySyskey = companySyskey;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setSyskey(Long syskey) {
        this.syskey = syskey;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null one prints as 'null'; for example
        // code "A1" with no logo gives ", code='A1'" and ", logo='null'", while the Long keys and
        // ints print bare.
        return "ExchangeItem{" +
                "syskey=" + syskey +
                ", code='" + code + '\'' +
                ", description='" + description + '\'' +
                ", companySyskey=" + companySyskey +
                ", companyName='" + companyName + '\'' +
                ", point=" + point +
                ", isTopUp=" + isTopUp +
                ", logo='" + logo + '\'' +
                '}';
    }
}
