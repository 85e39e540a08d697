/*
 * Shows a full-screen thank-you dialog whose title and body text are set through
 * UtilFont.setMMText, and which any tap on its view dismisses. getInstance first stores the
 * caller's listener in a static field, then creates the fragment, and onDismiss calls that
 * listener's showSyncLoading. onStart stretches the window and makes its background transparent.
 */
package com.taldetix.htwettoe.cropDiary.pages;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;

public class ThanksDialog extends DialogFragment {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.body)
    public TextView body;
    /**
     * This field is static, so each getInstance call overwrites it, and it outlives any single
     * dialog.
     */
    public static ThanksDialogListener listener;


    public static ThanksDialog getInstance(ThanksDialogListener listert) {
        listener = listert;
        ThanksDialog thanksDialog = new ThanksDialog();
        thanksDialog.setArguments(new Bundle());
        return thanksDialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.thanks_dialog_fragment, container, false);
        // Binding must come before setMMText, which writes into the bound title and body.
        ButterKnife.bind(this, view);
        setCancelable(true);

        UtilFont.setMMText(getResources().getString(R.string.myan_thankyou), title, getContext());
        UtilFont.setMMText(getResources().getString(R.string.myan_thankyou_body), body, getContext());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether by tap or by cancel. If getInstance never set a
        // listener, nothing is notified.
        if (listener != null) {
            listener.showSyncLoading();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here because the dialog exists by onStart, and MATCH_PARENT on both
        // axes makes it fill the screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
    }

    public interface ThanksDialogListener {
        void showSyncLoading();
    }

}
