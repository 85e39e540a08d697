/*
 * Pairs an otp with a request_id, both primitive longs. An unset value is 0, and any leading zeros
 * in the code are not kept.
 */
package com.taldetix.htwettoe.general.entity.pin;

public class VerifyOTP {
    public long otp;
    public long request_id;

    public long getOtp() {
        return otp;
    }

    public long getRequest_id() {
        return request_id;
    }

    public void setOtp(long otp) {
        this.otp = otp;
    }

    public void setRequest_id(long request_id) {
        this.request_id = request_id;
    }
}
