/*
 * Gathers fb_id, phone_no, pin, token_id, imei_code, device_model, android_version, reset_pw and
 * user_syskey, each a public field with a plain getter and setter. Nothing is validated or
 * defaulted. Strings stay null, reset_pw stays false and user_syskey stays 0 until a caller sets
 * them.
 */
package com.taldetix.htwettoe.general.entity.pin;

public class UserLoginData {

    public String fb_id;
    public String phone_no;
    /**
     * A String, so leading zeros in the PIN are kept.
     */
    public String pin;
    public String token_id;
    public String imei_code;
    public String device_model;
    public String android_version;
    /**
     * A primitive boolean, so its getter takes the isX form, and a caller that never calls
     * setReset_pw sends false.
     */
    public boolean reset_pw;
    /**
     * Reads 0 when unset, since it is a primitive long.
     */
    public long user_syskey;

    public String getAndroid_version() {
        return android_version;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getFb_id() {
        return fb_id;
    }

    public String getImei_code() {
        return imei_code;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getPin() {
        return pin;
    }

    public String getToken_id() {
        return token_id;
    }

    public long getUser_syskey() {
        return user_syskey;
    }

    public boolean isReset_pw() {
        return reset_pw;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public void setImei_code(String imei_code) {
        this.imei_code = imei_code;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReset_pw(boolean reset_pw) {
        this.reset_pw = reset_pw;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }
}
