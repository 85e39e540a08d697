/*
 * Shows a title-less phone verification prompt from the phone_confirm_dialog layout, with a
 * message, a skip control and a confirm button, and forwards each tap to the NoticeDialogListener
 * given at construction. Neither click handler dismisses the dialog, so closing it is left to the
 * listener or the user.
 */
package com.taldetix.htwettoe.drawer.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;

public class CustomPhoneVerifryAlertDialog extends Dialog {
    public TextView skip;
    public Button confirm;
    public Activity activity;
    public Dialog dialog;
    public NoticeDialogListener dialogListener;
    public TextView description;

    /**
     * The listener is stored without a null check, so a null listener only fails once a button is
     * tapped.
     */
    public CustomPhoneVerifryAlertDialog(Activity activity, NoticeDialogListener dialogListener) {
        super(activity);
        this.dialogListener = dialogListener;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.phone_confirm_dialog);


        // These lookups only find views after setContentView has inflated the layout.
        skip = findViewById(R.id.btn_skip);
        confirm = findViewById(R.id.btn_confirm);
        description = findViewById(R.id.txt_desc);

        String font = UtilFont.getFont(activity);
        font.equals("eng");

        // Each label comes from string resources and is applied through UtilFont.setMMText rather
        // than setText.
        UtilFont.setMMText(activity.getString(R.string.phone_verify_alert_message), description, activity);

        font = UtilFont.getFont(activity);
        font.equals("eng");
        UtilFont.setMMText(activity.getString(R.string.phone_verify_skip), skip, activity);
        font = UtilFont.getFont(activity);
        font.equals("eng");
        UtilFont.setMMText(activity.getString(R.string.phone_verify_confirm), confirm, activity);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogListener.onDialogSkipClick();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogListener.onDialogConfirmClick();
            }
        });
    }


    public interface NoticeDialogListener {
        void onDialogConfirmClick();

        void onDialogSkipClick();
    }


}
