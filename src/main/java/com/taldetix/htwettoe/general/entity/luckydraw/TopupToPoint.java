/*
 * Serializable set of values linking a syskey, a phone number, an exchange prize syskey and a
 * biller code. There is no constructor, so every field starts null and is filled through setters
 * or the public fields.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class TopupToPoint implements Serializable {
    public Long syskey;
    public String phNo;
    public Long exchangePrizeSyskey;
    public String billerCode;

    public String getBillerCode() {
        return billerCode;
    }

    public Long getExchangePrizeSyskey() {
        return exchangePrizeSyskey;
    }

    public String getPhNo() {
        return phNo;
    }

    public Long getSyskey() {
        return syskey;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setExchangePrizeSyskey(Long exchangePrizeSyskey) {
        this.exchangePrizeSyskey = exchangePrizeSyskey;
    }

    public void setPhNo(String phNo) {
        this.phNo = phNo;
    }

    public void setSyskey(Long syskey) {
        this.syskey = syskey;
    }
}
