// Stand-in for com.mukesh.OnOtpCompletionListener (the OtpView library), which no Maven registry
// serves. Written from its caller: OTPAcitivity implements it to hear the completed code.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
