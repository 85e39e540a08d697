/*
 * Shows a modal thank-you dialog through one lazily created shared instance. callPromptBox
 * inflates the prompt_thank layout, fills in the thank-you text followed by the area code plus a
 * prompt line, and shows a dialog that can be closed only with its positive button.
 */
package com.taldetix.htwettoe.postQuestion;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;

public class PromptBox {

    public static PromptBox objInstance;

    /**
     * Creates the instance on first call and returns that same instance on every later call.
     */
    public static PromptBox getObjInstance(){
        if(objInstance == null){
            objInstance = new PromptBox();
        }

        return objInstance;
    }

    /**
     * context supplies strings, colours and fonts, while activity supplies the inflater and hosts
     * the dialog.
     */
    public void callPromptBox(final Context context , Activity activity , String areaCode){
        LayoutInflater factory = activity.getLayoutInflater();
        final View DialogView = factory.inflate(R.layout.prompt_thank , null);
        TextView txtThank = DialogView.findViewById(R.id.txt_thank);
        TextView txtPrompt = DialogView.findViewById(R.id.txt_prompt);
        UtilFont.setMMText(context.getResources().getString(R.string.myan_thankyou)+" "+areaCode, txtThank, context);
        UtilFont.setMMText(context.getResources().getString(R.string.myan_prompt_text), txtPrompt, context);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(DialogView);
        // Not cancelable, so back presses and outside taps leave it open and only the button
        // closes it.
        builder.setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.myan_understand), new DialogInterface.OnClickListener() {
                    // Left empty because the button's click listener is replaced after show().
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        final AlertDialog dialog = builder.create();
        dialog.show();

        // AlertDialog buttons exist only after show(), so styling and the listener are set here
        // and not on the builder.
        Button btnUnderstand = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnUnderstand.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        UtilFont.setMMText(context.getResources().getString(R.string.myan_understand), btnUnderstand, context);
        // The replacement listener closes the dialog explicitly.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
