/*
 * Shows a bottom sheet where the user enters a dealer code and sends it with a device identifier
 * through SharedCodePresenter. onCreateView binds the views, reads the device's
 * Settings.Secure.ANDROID_ID, sets the heading and button text, and observes the presenter's
 * result and error LiveData. A tap disables the button, and each path shown re-enables it: empty
 * input, URL input, no network, a server reply or an error.
 */
package com.taldetix.htwettoe.sharedcode;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.sharedcode.presenter.SharedCodePresenter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.utils.UtilLinks;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.UUID;

public class ShareDialogFragment extends BottomSheetDialogFragment {

  @BindView(R.id.bottomSheetHeading)
  public TextView bottomSheetHeading;

  @BindView(R.id.gocode)
  public Button gcode;

  @BindView(R.id.userinputtext)
  public EditText userinputtext;

  public SharedCodePresenter sharedCodePresenter;

  public Context context;
  public String androidId;

  public ShareDialogFragment() {

  }

  /**
   * A random UUID replaces the id only when ANDROID_ID came back null, so the id sent is never
   * null. The UUID stays in the field for later taps until onCreateView reads the setting again.
   */
  private void getAndroidID() {

    if (androidId == null) {
      androidId = UUID.randomUUID().toString();
    }
  }

  /**
   * The reply arrives later through the result LiveData observed in onCreateView. Without a
   * network the sheet closes and the button is re-enabled, with no message shown.
   */
  private void saveDealerCode(String trim, String androidId) {

    if (UtilHttp.isNetworkAvailable(getContext()) == true) {

      sharedCodePresenter.saveSharedCode(androidId, trim);

    } else {
      gcode.setClickable(true);
      dismiss();
    }
  }

  @OnClick(R.id.gocode)
  public void goSharedCode() {
    // Disabled first so that repeated taps do not send the code again while a request is pending.
    gcode.setClickable(false);
    getAndroidID();
    // The input must be non-blank after trimming. Text that UtilLinks.checkURL accepts as a URL is
    // rejected as an invalid code, and only other text is logged through UtilCustomEvent and
    // saved.
    if (userinputtext.getText().toString().trim().equalsIgnoreCase("") == false &&
        (userinputtext.getText().toString().equalsIgnoreCase(null) == false)) {
      boolean isURL = UtilLinks.checkURL(userinputtext.getText().toString().trim());

      if (isURL == false) {
        UtilCustomEvent.getInstance().ClickShareCodeEvent(getContext(), userinputtext.getText().toString().trim());
        saveDealerCode(userinputtext.getText().toString().trim(), androidId);
      } else {
        UtilGeneral.showMsg("Invalid Code", context);
        gcode.setClickable(true);
      }
    } else {
      UtilGeneral.showMsg("Please Enter Dealer Code", context);
      gcode.setClickable(true);
    }
  }

  @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.content_dialog_bottom_sheet, container, false);
      ButterKnife.bind(this, view);

      context = getContext();

      // Overrides any UUID from an earlier tap. getAndroidID replaces this value only when the
      // setting is null.
      androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

      UtilFont.setMMText("\u1019\u103b\u103e\u101d\u1031\u101e\u1030\u104f\u1000\u102f\u1012\u103a\u1014\u1036\u1015\u1010\u103a\u1000\u102d\u102f\u101b\u1031\u1038\u1015\u102b", bottomSheetHeading, context);
      UtilFont.setMMText("\u1019\u103b\u103e\u101d\u1031\u1019\u100a\u103a", gcode, context);

      // ViewModelProviders scopes the presenter to this fragment. initPresenter must run before
      // getResult is observed, because it is what creates the result LiveData.
      sharedCodePresenter = ViewModelProviders.of(this).get(SharedCodePresenter.class);
      sharedCodePresenter.initPresenter(context);

      sharedCodePresenter.getResult().observe(this, result -> {
        // On success the sheet closes, the refer model is recorded in SessionManager and a
        // confirmation appears. Otherwise the server's message is shown and the sheet stays open
        // for another try.
        if (result.isState() == true) {
          dismiss();
          //Update shareRefer model
          SessionManager ss = SessionManager.getObjectInstance(getContext());
          ss.createReferModel();
          gcode.setClickable(true);
          UtilGeneral.showMsg("Shared Successfully", getContext());
        } else {
          UtilGeneral.showMsg(result.getMsgDesc(), getContext());
          gcode.setClickable(true);
        }
      });
      // Errors only re-enable the button and show no message.
      sharedCodePresenter.getErrorLD().observe(this, errorData -> {
        gcode.setClickable(true);
      });

      return view;
    }

}
