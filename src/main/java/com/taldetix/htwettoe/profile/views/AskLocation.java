/*
 * Shows a location prompt to signed-in users and sends guests to registration instead. A lazily
 * created shared instance provides openDialog, which builds an AlertDialog whose texts are the eng
 * strings when UtilFont reports eng and the mm strings otherwise. When the user accepts, it calls
 * back through LocationDialog.
 */
package com.taldetix.htwettoe.profile.views;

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

public class AskLocation {
    public static AskLocation objInstance;

    /**
     * Creates the instance on the first call and reuses it afterwards; the class holds no other
     * state.
     */
    public static AskLocation getObjInstance() {
        if (objInstance == null) {
            objInstance = new AskLocation();
        }
        return objInstance;
    }


    /**
     * For a guest, context must be a FragmentActivity, because the cast for its support
     * FragmentManager throws ClassCastException for any other Context.
     */
    public void openDialog(Context context, LocationDialog gotPhoneNumber) {

        if (SessionManager.getObjectInstance(context).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment mRegisterFragment = new RegisterFragment();
            mRegisterFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "update");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);

            builder.setTitle(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_location_title) : context.getResources().getString(R.string.mm_location_title));
            builder.setMessage(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_location_message) : context.getResources().getString(R.string.mm_location_message));


            builder.setInverseBackgroundForced(true);
            builder.setPositiveButton(
                    UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_loc_positive) : context.getResources().getString(R.string.mm_loc_positive),
                    (dialog, which) -> {
                        // Only acceptance reaches the caller. The negative button just dismisses,
                        // and cancelling with back also skips open because the builder is
                        // cancelable.
                        gotPhoneNumber.open();
                    });
            builder.setNegativeButton(
                    UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_phone_negative) : context.getResources().getString(R.string.phone_negative),
                    (dialog, which) -> dialog.dismiss());
            AlertDialog alert = builder.create();
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                }
            });
            // The title and message views and the buttons are looked up after show, because the
            // dialog's views are set up when it is shown; the text resets below must follow this
            // call.
            alert.show();
            TextView messageText = alert.findViewById(android.R.id.message);
            TextView titleText = alert.findViewById(R.id.alertTitle);
            // The title view may be absent, hence the null check. The same string is set again
            // through UtilFont.setMMText so that helper's text handling applies to the view that
            // is shown.
            if (titleText != null) {
                UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_location_title) : context.getResources().getString(R.string.mm_location_title), titleText, context);

            }

            if (messageText != null)
                UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_location_message) : context.getResources().getString(R.string.mm_location_message), messageText, context);


            // The buttons are not null-checked; this relies on both buttons having been set on the
            // builder above.
            Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);


            UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_loc_positive) : context.getResources().getString(R.string.mm_loc_positive), positiveButton, context);
            UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.eng_phone_negative) : context.getResources().getString(R.string.phone_negative), negativeButton, context);


        }
    }


    /**
     * Callback that runs when the user taps the positive button; it is called from the dialog's
     * click handler.
     */
    public interface LocationDialog {
        void open();
    }



}
