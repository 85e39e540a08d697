package com.taldetix.htwettoe.autosms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Reads the OTP SMS through Play services' SMS Retriever, gives the app hash the server puts in
 * that SMS, and reads the phone number out of a picked phone-number hint.
 */
public class AutoDetectSMS {

    public Activity activity;
    public BroadcastReceiver smsReceiver;

    public AutoDetectSMS(Activity activity) {
        this.activity = activity;
    }

    public interface SmsCallback {
        void connectionfailed();

        void smsCallback(String message);

        void connectionSuccess(Void aVoid);
    }

    /**
     * Starts listening for one SMS that carries this app's hash; its text goes to callback.
     */
    public void startSmsRetriver(final SmsCallback callback) {
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                    return;
                }
                Bundle extras = intent.getExtras();
                Status status = extras != null ? (Status) extras.get(SmsRetriever.EXTRA_STATUS) : null;
                if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    callback.smsCallback(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                }
            }
        };
        activity.registerReceiver(smsReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));
        SmsRetriever.getClient(activity).startSmsRetriever()
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        callback.connectionSuccess(aVoid);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        callback.connectionfailed();
                    }
                });
    }

    public void stopSmsReciever() {
        if (smsReceiver != null) {
            activity.unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    /**
     * The phone number of the hint the user picked (the Credential in the result data).
     */
    public String getPhoneNo(Intent data) {
        Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
        return credential.getId();
    }

    /**
     * The 11-character hash SMS Retriever matches an SMS against: the package name and the
     * signing certificate, SHA-256, Base64, first 11 characters. "" when the app has no signature.
     */
    public String getHashCode(Context context) {
        String packageName = context.getPackageName();
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            String appInfo = packageName + " " + signatures[0].toCharsString();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] hash = Arrays.copyOfRange(messageDigest.digest(appInfo.getBytes(StandardCharsets.UTF_8)), 0, 9);
            return Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
