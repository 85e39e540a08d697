/*
 * Carries reg_type and registration_id as two public strings with plain accessors; both stay null
 * until set.
 */
package com.taldetix.htwettoe.general.entity.pin;

public class CheckUser {
    public String reg_type;
    public String registration_id;

    public String getReg_type() {
        return reg_type;
    }

    public String getRegistration_id() {
        return registration_id;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }
}
