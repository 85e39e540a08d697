/*
 * Shows the dialog for phoning the owner of a post. getObjInstance keeps one shared instance whose
 * context and phone are overwritten on each call, and callPhoneAction then branches on the session
 * user type and the stored phone: guests get the registration sheet, other users with a phone get
 * a confirm dialog whose positive button hands the number to the CallCenter callback, and those
 * without one get a not-available notice. Dialog texts are re-applied through UtilFont after show
 * so the title, message and buttons use the app's text handling.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.annotation.SuppressLint;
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

public class ContactOwner {
    /**
     * callPhoneAction reads its own context parameter, which shadows this field, so only the phone
     * field from getObjInstance feeds the dialog.
     */
    public Context context;
    public String phone;
    public CallCenter action;
    public static ContactOwner objInstance;
    public ContactOwner(Context context,String phone) {
        this.context = context;
        this.phone = phone;
    }


    /**
     * Only the first call creates the instance. Later calls return it updated with their own
     * context and phone.
     */
    public static ContactOwner getObjInstance(Context context,String phone) {
        if(objInstance==null)
            objInstance = new ContactOwner(context,phone);
        objInstance.context = context;
        objInstance.phone = phone;

        return objInstance;
    }

    @SuppressLint("NewApi")
    public void callPhoneAction(Context context, Activity activity,final CallCenter callCenter) {
        // The user type is compared case-insensitively to "guest"; any other value proceeds to the
        // dialog branches, while guests fall to the RegisterFragment at the end.
        if (!SessionManager.getObjectInstance(context).getUserDetails().getType()
                .equalsIgnoreCase("guest")) {
            this.action = callCenter;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // Null and empty phone both select the not-available dialog; a phone made only of
            // spaces still counts as present.
            if (phone != null && !phone.equalsIgnoreCase("")) {

                builder.setCancelable(true);
                builder.setIcon(R.mipmap.green_phone);
                builder.setTitle(context.getResources().getString(R.string.phone_title));
                builder.setMessage(context.getResources().getString(R.string.contact_to_owner));

                builder.setInverseBackgroundForced(true);

                builder.setPositiveButton(context.getResources().getString(R.string.phone_positive),
                    new DialogInterface.OnClickListener() {
                        public void onClick(
                            DialogInterface dialog, int which) {

                            // Dials the phone stored in this instance, which is the one from the
                            // latest getObjInstance call.
                            callCenter.callPhone(phone);
                            }
                        });
                    builder.setNegativeButton(context.getResources().getString(R.string.phone_negative),
                        new DialogInterface.OnClickListener() {

                            public void onClick(
                                DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                    AlertDialog dialog = builder.create();
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                        @Override
                        public void onShow(DialogInterface arg0) {

                        }

                    });
                    // The title, message and buttons only exist once show has run, so the lookups
                    // and text setting below must stay after it.
                    dialog.show();

                    TextView message = dialog.findViewById(android.R.id.message);
                    // The title is looked up by the alertTitle id, and both lookups are
                    // null-checked before text is set.
                    TextView title = dialog.findViewById(R.id.alertTitle);
                    if (title != null) {
                        UtilFont.setMMText(context.getResources().getString(R.string.phone_title), title, context);
                    }
                    if (message != null) {
                        UtilFont.setMMText(context.getResources().getString(R.string.contact_to_owner), message, context);
                    }

                    //get alert button
                    Button btn_cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    Button btn_ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    // Buttons get the same strings that labelled them in the builder, now passed
                    // through UtilFont.
                    UtilFont.setMMText(context.getResources().getString(R.string.phone_positive), btn_ok, context);
                    UtilFont.setMMText(context.getResources().getString(R.string.phone_negative), btn_cancel, context);
                } else {
                    builder.setCancelable(true);
                    builder.setMessage(context.getResources().getString(R.string.phone_notavail));
                    builder.setPositiveButton(context.getResources().getString(R.string.phone_ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog, int which) {

                                    // cancel also fires any cancel listener on the dialog, though
                                    // none is set on this builder.
                                    dialog.cancel();
                                }
                            });

                    AlertDialog dialog = builder.create();
                    dialog.show();

                    TextView message = dialog.findViewById(android.R.id.message);
                    if (message != null) {
                        UtilFont.setMMText(context.getResources().getString(R.string.phone_notavail), message, context);
                    }

                    //get alert button
                    Button btn_ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    UtilFont.setMMText(context.getResources().getString(R.string.phone_ok), btn_ok, context);
                }
            }else{
                // The cast assumes the passed context is a FragmentActivity, since the sheet needs
                // its support fragment manager; any other kind of Context would throw
                // ClassCastException.
                new RegisterFragment().show(((FragmentActivity)context).getSupportFragmentManager(), "update");

            }
    }

    public interface CallCenter{
        /**
         * Receives the stored phone when the user confirms the call dialog.
         */
        void callPhone(String phone);
    }
}
