/*
 * Carries a small identity record (fb_id, phone_no, app_id, reg_type and a primitive syskey) on
 * top of the shared base type. It is Serializable without a declared serialVersionUID, so the JVM
 * derives one from the class shape.
 */
package com.taldetix.htwettoe.general.entity.user;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

import java.io.Serializable;

public class UserData extends BaseEntitiy implements Serializable {
    public  String fb_id, phone_no, app_id,reg_type;
    /**
     * A primitive long that defaults to 0, unlike the nullable Long syskey in User; copying a null
     * User syskey into it throws NullPointerException on unboxing.
     */
    public long syskey;

    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public String getReg_type() {
        return reg_type;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getFb_id() {
        return fb_id;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }
}
