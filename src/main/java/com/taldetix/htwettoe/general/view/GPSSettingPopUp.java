/*
 * A full-screen dialog that cannot be cancelled asks the user to turn on location. onCreateView
 * inflates the layout, binds the four text views, and fills each one with an English or Myanmar
 * resource string chosen by UtilFont.getFont. The open button dismisses the dialog and starts the
 * system location settings screen. The cancel button dismisses the dialog and calls the listener
 * given to getInstance. onStart stretches the dialog window to the screen and clears its
 * background.
 */
package com.taldetix.htwettoe.general.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;

public class GPSSettingPopUp extends DialogFragment {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.cancel)
    public TextView cancel;
    @BindView(R.id.open_setting)
    public TextView open_setting;

    /**
     * Held by this instance only, so a popup recreated by the system has none.
     */
    public GPSSettingClickListener gpsSettingClickListener;

    /**
     * Sets an empty arguments bundle; the listener is kept in the instance.
     */
    public static GPSSettingPopUp getInstance(GPSSettingClickListener gpsSettingClickListener) {
        GPSSettingPopUp gpsSettingPopUp = new GPSSettingPopUp();
        gpsSettingPopUp.gpsSettingClickListener = gpsSettingClickListener;
        Bundle bundle = new Bundle();
        gpsSettingPopUp.setArguments(bundle);
        return gpsSettingPopUp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gps_setting_popup_layout, container, false);

        ButterKnife.bind(this, view);
        // Back presses and outside taps leave the dialog open, and the two buttons call dismiss
        // themselves.
        setCancelable(false);

        // A font value of "eng" in any case selects the English strings, and any other value
        // selects the Myanmar ones. The same test repeats for each of the four views.
        if (UtilFont.getFont(getContext()).equalsIgnoreCase("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.eng_gps_setting), title, getContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.mm_gps_setting), title, getContext());
        }

        if (UtilFont.getFont(getContext()).equalsIgnoreCase("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.eng_go_to_gps_setting), description, getContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.mm_go_to_gps_setting), description, getContext());
        }

        if (UtilFont.getFont(getContext()).equalsIgnoreCase("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.eng_cancel), cancel, getContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myan_cancel), cancel, getContext());
        }

        if (UtilFont.getFont(getContext()).equalsIgnoreCase("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.eng_open), open_setting, getContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.mm_open), open_setting, getContext());
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can return null, so the window is changed only when a dialog exists.
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Full width and height with a transparent background let the inflated layout cover
            // the whole screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
    }

    @OnClick({R.id.open_setting})
    public void pressedOpenSetting() {
        // Dismisses before launching settings. The listener is not told, so only cancel reaches
        // the caller.
        GPSSettingPopUp.this.dismiss();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        getContext().startActivity(intent);
    }

    /**
     * A recreated popup has no listener, and then only closes.
     */
    @OnClick({R.id.cancel})
    public void pressedCancel() {
        GPSSettingPopUp.this.dismiss();
        if (gpsSettingClickListener != null) {
            gpsSettingClickListener.onCancel();
        }
    }


    /**
     * Called after the dialog is dismissed through the cancel button.
     */
    public interface GPSSettingClickListener {
        void onCancel();
    }
}
