/*
 * Shows a full-screen dialog that asks for the user's name and passes a non-blank name to a
 * caller-supplied NameRequest. The texts and the OK label follow UtilFont.getFont: the value "eng"
 * selects English strings, and any other value selects Myanmar strings applied through the
 * UtilFont helpers. One shared instance comes from getObjInstance. usernameRequestAction needs a
 * live Activity because it inflates the layout and shows the dialog at once.
 */
package com.taldetix.htwettoe.general.userName;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;

public class UserNameConfig {
    public static UserNameConfig objInstance = null;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static UserNameConfig getObjInstance() {
        if (objInstance == null) {
            objInstance = new UserNameConfig();
        }
        return objInstance;
    }


    /**
     * Receives the typed name only after it is non-blank and a network connection was found.
     */
    public interface NameRequest {
        void sendUserName(String name);
    }

    /**
     * context supplies resources and the language setting, activity supplies the inflater and
     * hosts the dialog, and listener receives the accepted name.
     */
    public void usernameRequestAction(final Context context, final Activity activity, final NameRequest listener) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.ask_name_dialog, null);

        final EditText editText = view.findViewById(R.id.fill_name);
        TextView titleView = view.findViewById(R.id.name_title);
        TextView hintView = view.findViewById(R.id.txthint);

        // The hint and the title are set per language before the dialog is built, so the dialog
        // opens already localised.
        if (UtilFont.getFont(context).equals("eng")) {
            titleView.setText(R.string.eng_ask_name);
            editText.setHint(context.getResources().getString(R.string.eng_request_name_hint));
            hintView.setText(context.getResources().getString(R.string.eng_name_hint));
        } else {
            UtilFont.setMMText(context.getResources().getString(R.string.myan_ask_name), titleView, context);
            editText.setHint(UtilFont.setMMHint(context.getResources().getString(R.string.myan_request_name_hint), context));
            UtilFont.setMMText(context.getResources().getString(R.string.myan_name_hint), hintView, context);

        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.full_screen_dialog);
        builder.setView(view);
        // This listener does nothing; it only makes the dialog create a positive button, whose
        // click handler is replaced after show.
        builder.setCancelable(true)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }

                });
        final AlertDialog dialog = builder.create();
        dialog.show();

        // getButton returns the button only after the dialog is shown, so this has to follow
        // dialog.show().
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        if (UtilFont.getFont(context).equals("eng")) {
            b.setText(context.getResources().getString(R.string.eng_ok));
        }

        // The label is applied again through setMMText for both languages, so this call runs even
        // after the English setText above.
        UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? context.getResources().getString(R.string.eng_ok) : context.getResources().getString(R.string.myan_ok)
                , b, context);

        // Replaces the default listener so the dialog stays open until a name is entered
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A name of only spaces counts as empty. The name passed on is not trimmed, so "
                // Ann " reaches the listener with its spaces.
                if (editText.getText().toString().trim().equals("")) {
                    Toast.makeText(context, "Please Enter Your Name!", Toast.LENGTH_LONG).show();
                } else {
                    // Without a network the dialog stays open and shows a message, so the user can
                    // retry without retyping.
                    if (UtilHttp.isNetworkAvailable(context)) {
                        listener.sendUserName(editText.getText().toString());
                        dialog.dismiss();
                    } else {
                        UtilGeneral.showMsg("No internet connection", context);
                    }
                }
            }
        });

    }
}
