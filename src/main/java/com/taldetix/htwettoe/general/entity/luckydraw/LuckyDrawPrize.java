/*
 * Plain prize entry holding a syskey and a name, both as Strings; it does not implement
 * Serializable.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

public class LuckyDrawPrize {
    public String syskey,name;

    public String getName() {
        return name;
    }

    public String getSyskey() {
        return syskey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSyskey(String syskey) {
        this.syskey = syskey;
    }

}
