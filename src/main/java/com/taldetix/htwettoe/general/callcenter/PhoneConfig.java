/*
 * Shows the call-center dialog. A guest user gets a RegisterFragment instead. Other users get the
 * number from SessionManager: a non-empty number produces a call/cancel dialog whose positive
 * button hands the number to the caller's CallCenter callback, while an empty one produces an
 * OK-only notice. Every text is picked between an "eng_" string resource and another resource by
 * whether UtilFont.getFont returns "eng", and is applied again through UtilFont.setMMText once the
 * dialog is shown.
 */
package com.taldetix.htwettoe.general.callcenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;

public class PhoneConfig {

    /**
     * Created lazily by getObjInstance; the action field lives on this shared instance across
     * calls.
     */
    public static PhoneConfig objInstance;

    public static PhoneConfig getObjInstance() {
        if (objInstance == null) {
            objInstance = new PhoneConfig();
        }
        return objInstance;
    }

    /**
     * Callers decide how the call is placed; the dialog only supplies the number.
     */
    public interface CallCenter {
        void callPhone(String phoneNumber);
    }

    /**
     * Holds the callback of the most recently opened call dialog, or null after that dialog is
     * dismissed.
     */
    public CallCenter action;

    public void callPhoneAction(Context mContext, Activity activity, CallCenter callBack) {
        if (SessionManager.getObjectInstance(mContext).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = new RegisterFragment();
            // mContext is cast to FragmentActivity, so a context of any other kind throws
            // ClassCastException here.
            registerFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(), "update");
        } else {
            // The callback is kept in action until the dialog is dismissed and is also captured by
            // the positive button below.
            this.action = callBack;
            String phoneNumber = SessionManager.getObjectInstance(mContext).getCallCenterPhone();
            final AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(mContext);
            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clears action only if no later call has replaced it. For example, if dialog
                    // A sets action to a and dialog B then sets it to b, dismissing A leaves b in
                    // place.
                    if (action == callBack) {
                        action = null;
                    }
                }
            });
            // A non-empty number gives the call dialog; an empty one gives the not-available
            // notice in the else branch.
            if (!phoneNumber.equalsIgnoreCase("") && !phoneNumber.equalsIgnoreCase(null)) {

                mAlertDialog.setCancelable(true);
                mAlertDialog.setIcon(R.mipmap.green_phone);
                mAlertDialog.setTitle(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phone_title) : mContext.getResources().getString(R.string.phone_title));
                mAlertDialog.setMessage(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phone_message) : mContext.getResources().getString(R.string.phone_message));
                mAlertDialog.setInverseBackgroundForced(true);
                mAlertDialog.setPositiveButton(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phonecall) : mContext.getResources().getString(R.string.phone_positive), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the number read when the dialog was built. An AlertDialog button
                        // click also dismisses the dialog, which runs the dismiss listener above.
                        callBack.callPhone(phoneNumber);
                    }
                });

                mAlertDialog.setNegativeButton(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phone_negative) : mContext.getResources().getString(R.string.phone_negative), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = mAlertDialog.create();
                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                    }
                });

                // findViewById and getButton only find the dialog's views after show(), so the
                // text is re-applied after this call.
                alert.show();
                TextView alertMsg = alert.findViewById(android.R.id.message);
                TextView title = alert.findViewById(androidx.appcompat.R.id.alertTitle);

                // The title and message views are null-checked, but the buttons below are used
                // without a check.
                if(title != null)
                UtilFont.setMMText(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phone_title) : mContext.getResources().getString(R.string.phone_title),title,mContext);

                if(alertMsg != null)
                UtilFont.setMMText(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phone_message) : mContext.getResources().getString(R.string.phone_message),alertMsg,mContext);

                Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);

                UtilFont.setMMText(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phonecall) : mContext.getResources().getString(R.string.phone_positive),pbutton,mContext);
                UtilFont.setMMText(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phone_negative) : mContext.getResources().getString(R.string.phone_negative),nbutton,mContext);

            }else{

                // This notice has no icon or title. Cancelling it from OK also dismisses it, so
                // the dismiss listener still clears action.
                mAlertDialog.setCancelable(true);
                mAlertDialog.setMessage(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phonenotavail) : mContext.getResources().getString(R.string.phone_notavail));
                mAlertDialog.setPositiveButton(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phone_ok) : mContext.getResources().getString(R.string.phone_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = mAlertDialog.create();
                alert.show();
                TextView alertMsg = alert.findViewById(android.R.id.message);
                if(alertMsg != null)
                UtilFont.setMMText(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phonenotavail) : mContext.getResources().getString(R.string.phone_notavail),alertMsg,mContext);

                Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                UtilFont.setMMText(UtilFont.getFont(mContext).equalsIgnoreCase("eng") ? mContext.getResources().getString(R.string.eng_phone_ok) : mContext.getResources().getString(R.string.phone_ok),button,mContext);

            }


        }
    }


}
