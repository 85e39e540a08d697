/*
 * Serializable pairing of a prize syskey with a phone number; both start null because there is no
 * constructor.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class Mobile implements Serializable {
    public Long prizeSyskey;
    public String phNo;

    public String getPhNo() {
        return phNo;
    }

    public Long getPrizeSyskey() {
        return prizeSyskey;
    }

    public void setPhNo(String phNo) {
        this.phNo = phNo;
    }

    public void setPrizeSyskey(Long prizeSyskey) {
        this.prizeSyskey = prizeSyskey;
    }
}
