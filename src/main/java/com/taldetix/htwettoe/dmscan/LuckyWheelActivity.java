/*
 * Runs one prize-wheel draw for the product token passed in the intent, then walks the user
 * through the result. On create it asks the loyalty service for the prize list, whose key already
 * names the winning prize. The wheel is filled from that list, and the play button spins it to
 * that prize's slot. When the wheel stops, the activity checks network and GPS, disables play,
 * reports the location and confirms the draw. A confirmed type "1" prize leads to a phone-number
 * dialog and a Claimtopup request; other types get a result dialog. State moves between these
 * steps through instance fields set in the Retrofit callbacks, so the prize-list request must
 * finish before a spin means anything.
 */
package com.taldetix.htwettoe.dmscan;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.luckydraw.ClaimProduct;
import com.taldetix.htwettoe.general.entity.luckydraw.Claimtopup;
import com.taldetix.htwettoe.general.entity.luckydraw.LuckyDrawPrize;
import com.taldetix.htwettoe.general.entity.luckydraw.Message;
import com.taldetix.htwettoe.general.entity.luckydraw.Prize;
import com.taldetix.htwettoe.general.entity.luckydraw.PrizeList;
import com.taldetix.htwettoe.general.entity.luckydraw.WinItem;
import com.taldetix.htwettoe.general.entity.luckydraw.confirmLuckyDraw;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.prize.PrizeWinnerActivity;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.luckyWheel.LuckyWheelView;
import com.sample.shared.luckyWheel.model.LuckyItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LuckyWheelActivity extends BaseActivity {
    /**
     * Prize entry whose key equals drawKey, set in getLuckyWheelData. After confirmation its type
     * picks the dialog: "1" opens the claim flow, "0" shows a win, and any other value shows a
     * no-win. Its name fills the dialog text. It stays null if no entry matches the key.
     */
    public Prize wonPrize;
    /**
     * Wheel slots in prize-list order, so slot i shows prize i. Entries are appended on each load
     * and the list is never cleared.
     */
    public List<LuckyItem> wheelItems = new ArrayList<>();
    /**
     * Kept in step with wheelItems: the same display name plus the prize key, at the same
     * positions.
     */
    public List<LuckyDrawPrize> prizeDraws = new ArrayList<>();
    /**
     * Replaced by the confirm response body. Its getWonPrize supplies the date, type and token
     * that gotoComfirmClaim sends.
     */
    public confirmLuckyDraw confirmResult = new confirmLuckyDraw();
    /**
     * Key returned with the prize list. It marks the winning prize and is sent back when the draw
     * is confirmed.
     */
    public String drawKey;
    /**
     * Zero-based position of the winning prize in wheelItems. It stays 0 until a matching key is
     * found.
     */
    public int wonIndex;
    /**
     * Replaced in onCreate by the "productinfo" extra. Only its token is read, by both service
     * requests.
     */
    public ClaimProduct claimProduct = new ClaimProduct();
    /**
     * Progress dialog stored by setDialog before a claim request. Every outcome of
     * gotoComfirmClaim cancels it.
     */
    public ProgressDialog dialog;
    public com.sample.shared.luckyWheel.LuckyWheelView luckyWheelView;
    public GeneralPresenter presenter;

    /**
     * Slot colours, taken by list position: prize i gets colors[i]. The entries cycle through
     * three grey tones so neighbouring slots differ.
     */
    public int[] colors = new int[]{
            0xFFFDFDFF,
            0xFFE3E3E4,
            0xFFBFC0C1,
            0xFFE3E3E4,
            0xFFFDFDFF,
            0xFFE3E3E4,
            0xFFBFC0C1,
            0xFFFDFDFF,
            0xFFE3E3E4,
            0xFFBFC0C1,
            0xFFFDFDFF,
            0xFFE3E3E4,
            0xFFBFC0C1,
            0xFFFDFDFF,
            0xFFE3E3E4,
            0xFFBFC0C1,
            0xFFFDFDFF,
            0xFFE3E3E4,
            0xFFBFC0C1,
            0xFFFDFDFF,
            0xFFE3E3E4,
            0xFFBFC0C1,
            0xFFFDFDFF,
            0xFFE3E3E4,
            0xFFBFC0C1,
            0xFFFDFDFF,
            0xFFE3E3E4,
            0xFFBFC0C1,
            0xFFFDFDFF,
            0xFFE3E3E4,
            0xFFBFC0C1,
            0xFFFDFDFF,
            0xFFE3E3E4,
            0xFFBFC0C1
    };

    /**
     * Picks a position in 0 to size-1 of wheelItems. Random.nextInt throws on an empty list.
     */
    private int getRandomIndex() {
        Random rand = new Random();
        return rand.nextInt(wheelItems.size()) + 0;
    }

    /**
     * Extra full turns for the spin, from 15 to size+14. For example, 8 slots give 15 to 22. It
     * throws if wheelItems is empty, so the wheel data must be loaded first.
     */
    private int getRandomRound() {
        Random rand = new Random();
        return rand.nextInt(wheelItems.size()) + 15;
    }

    /**
     * Every menu item, including the toolbar up arrow, acts as back and leaves the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luckywheel);

        // Defaults the session font to "uni" when none is stored. Later code calls equals on
        // UtilFont.getFont, so it is expected to be set by this point.
        if(UtilFont.getFont(this) == null) {
            SessionManager.getObjectInstance(this).setFont("uni");
        }

        // Defaults the stored message setting to "sms" when it is unset.
        if(SessionManager.getObjectInstance(this).getMessage() == null) {
            SessionManager.getObjectInstance(this).setMessage("sms");
        }

        luckyWheelView = findViewById(R.id.luckyWheel);
        // The launching intent must carry a Serializable ClaimProduct under "productinfo". Without
        // extras, getExtras() is null and this line throws.
        claimProduct = (ClaimProduct) getIntent().getExtras().getSerializable("productinfo");

        // The prize list is fetched only when a connection exists. Otherwise the wheel stays empty
        // and only a message is shown.
        if (UtilHttp.checkConnection(getApplicationContext())) {
            getLuckyWheelData();
        } else {
            UtilGeneral.showMsg(getResources().getString(R.string.con_network), getApplicationContext());
        }

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins toward the prize the server already chose. One is added to the zero-based
                // wonIndex before it is passed to the wheel.
                luckyWheelView.startLuckyWheelWithTargetIndex(wonIndex + 1);
            }
        });

        // The button label is "SPIN" when the font is "eng". For any other font it is the escaped
        // string, set through UtilFont.setMMText.
        String txtSpin = "";
        String font = UtilFont.getFont(getApplicationContext());
        if (font.equals("eng")) {
            txtSpin = "SPIN";
        } else {
            txtSpin = "\u101c\u103e\u100a\u103a\u1037\u1019\u100a\u103a";
        }

        UtilFont.setMMText(txtSpin, (Button) findViewById(R.id.play), getApplicationContext());

        // The presenter is only used in the stop listener below, which runs after a spin. Creating
        // it here, after the data request has been queued, is early enough.
        presenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        presenter.initPresenter(this);

        // Runs when the wheel stops. The index argument is not read: the outcome comes from
        // wonPrize, set when the data loaded.
        luckyWheelView.setLuckyRoundItemSelectedListener(new com.sample.shared.luckyWheel.LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                if (!UtilHttp.checkConnection(getApplicationContext())) {
                    UtilGeneral.showMsg(getResources().getString(R.string.con_network), getApplicationContext());
                    return;
                }
                // Without a current GPS fix the settings prompt is shown and the draw is not
                // confirmed. Play is still enabled at this point, so the user can spin again.
                GPSTracker gpsTracker = GPSTracker.getObjectInstance();
                if(!gpsTracker.getCurrentLocation(LuckyWheelActivity.this)){
                    gpsTracker.showSettingsAlert(LuckyWheelActivity.this, new GPSSettingPopUp.GPSSettingClickListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                    return;
                }

                // The casts truncate, so any coordinate between -1 and 1 degree becomes 0 and is
                // rejected. For example, latitude 16.8 becomes 16 and passes, while 0.5 becomes 0
                // and shows "Invalid Location".
                int currentLat = (int) gpsTracker.getLatitude(LuckyWheelActivity.this);
                int currentLng = (int) gpsTracker.getLongitude(LuckyWheelActivity.this);
                if(currentLat == 0 || currentLng == 0){
                    UtilGeneral.showMsg("Invalid Location", getApplicationContext());
                    return;
                }

                // Disabling play blocks a second spin and a second confirm request for the same
                // draw. Only a failed confirm request enables it again.
                findViewById(R.id.play).setEnabled(false);
                // Reports the full double coordinates, joined as "lat,lng", together with the
                // user's phone from the session.
                presenter.locationRefresh(SessionManager.getObjectInstance(LuckyWheelActivity.this).getUserDetails().getPhone(), GPSTracker
                    .getObjectInstance().getLatitude(LuckyWheelActivity.this) + "," + GPSTracker.getObjectInstance().getLongitude(LuckyWheelActivity.this));
                // Starts the confirm request. Its callback decides which dialog follows.
                confrimLuckyDraw();
            }
        });


    }
    /**
     * Sends the claim for a confirmed draw and handles each outcome. It needs dialog set by
     * setDialog beforehand, because every branch cancels it through getDialog. alertDialog is the
     * phone dialog, which closes only on success.
     */
    private void gotoComfirmClaim(final confirmLuckyDraw claimtokenAccResponse,String type,String phoneno,final AlertDialog alertDialog){
        Claimtopup topupDetials=new Claimtopup();
        topupDetials.setDate(claimtokenAccResponse.getWonPrize().getDate());
        topupDetials.setType(claimtokenAccResponse.getWonPrize().getType());
        topupDetials.setToken(claimtokenAccResponse.getWonPrize().getToken());
        topupDetials.setBillerCode(type);
        // Turns the watcher's "+959" form back into the local form. For example, "+9591234567" is
        // sent as "091234567".
        topupDetials.setMobileNo(phoneno.replace("+959","09"));
        LoyaltyService loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
        loyaltyService.claimByFarmer(topupDetials).enqueue(new Callback<Message>() {
            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                try {
                    if (response.isSuccessful()) {

                        // Only a "SUCCESS" message counts as claimed. The user then moves to
                        // PrizeWinnerActivity, and this activity finishes and closes both dialogs.
                        if(response.body().getMESSAGE().equals("SUCCESS")){
                            UtilGeneral.showMsg("Claimed Successfully",getApplicationContext());
                            Intent i = new Intent(LuckyWheelActivity.this, PrizeWinnerActivity.class);
                            startActivity(i);
                            finish();
                            getDialog(LuckyWheelActivity.this).cancel();
                            alertDialog.cancel();
                        }
                        else
                        {
                            // The server's own message is shown. The phone dialog stays open, so
                            // the number or operator can be changed and sent again.
                            UtilGeneral.showMsg(response.body().getMESSAGE(), getApplicationContext());
                            getDialog(LuckyWheelActivity.this).cancel();
                        }

                    } else {
                        // An HTTP error, an exception or a network failure only removes the
                        // progress dialog. The phone dialog stays open for a retry.
                        getDialog(LuckyWheelActivity.this).cancel();
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                    getDialog(LuckyWheelActivity.this).cancel();
                }
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                getDialog(LuckyWheelActivity.this).cancel();
            }
        });

    }

    /**
     * Shows a dialog that asks for the winner's phone number and operator, then submits the claim
     * through gotoComfirmClaim.
     */
    private void showphonenopopup( confirmLuckyDraw draw){

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(getApplicationContext());
        View mView = layoutInflaterAndroid.inflate(R.layout.phone_no_prompts, null);
        // Inflating from the application context and then wrapping the view in a styled builder
        // lets full_screen_dialog control how the dialog looks.
        AlertDialog.Builder alert = new AlertDialog.Builder(this,R.style.full_screen_dialog);

        alert.setView(mView);
        final EditText userInputDialogEditText = mView.findViewById(R.id.editTextDialogUserInput);

        // All three callbacks are overridden without calling super, so only the +959 formatting
        // below is applied to the text.
        userInputDialogEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            public boolean backspacingFlag = false;
            public boolean editedFlag = false;
            public int cursorComplement;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Counts the characters after the cursor before the edit, so the cursor can be put
                // back at the same distance from the end afterwards.
                cursorComplement = s.length() - userInputDialogEditText.getSelectionStart();
                // True when the edit removes more characters than it inserts, that is, a deletion.
                backspacingFlag = count > after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // nothing to do here
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every check below strips non-digits first, so spaces, dashes and the plus sign
                // never count toward the digit lengths.
                String string = s.toString();
                // Local form "09..." is read as "959..." so no real digit is lost below.
                if (string.replaceAll("[^\\d]", "").matches("09\\d+")) string = "95" + string.replaceAll("[^\\d]", "").substring(1);
                // making sure we are not in a recursive loop
                if (!editedFlag) {

                    // With six or more digits, the first three digits are dropped and "+959" is
                    // put in their place. For example "091234" becomes "+9591234". A deletion is
                    // never reformatted.
                    if (string.replaceAll("[^\\d]", "").length() >= 6 && !backspacingFlag)
                    {
                        // set the flag so the change made here is not formatted again
                        editedFlag = true;

                        // Text already in the +959 form maps onto itself. For example, "+9591234"
                        // gives the digits 9591234 and produces "+9591234" again, so passes after
                        // the first leave it unchanged.
                        userInputDialogEditText.setText("+959" + string.replaceAll("[^\\d]", "").substring(3, 6) + string.replaceAll("[^\\d]", "").substring(6));
                    }
                    else  if ((string.replaceAll("[^\\d]", "").length() >= 3) && !backspacingFlag)
                    {
                        editedFlag = true;
                        // Covers three to five digits. For example, "0912" is read as "95912" and
                        // becomes "+95912", and "959" becomes just "+959".
                        userInputDialogEditText.setText("+959" + string.replaceAll("[^\\d]", "").substring(3));
                    }
                    else  if ((string.replaceAll("[^\\d]", "").length() == 2) &&( userInputDialogEditText.getText().toString().equals("09")) && !backspacingFlag)
                    {
                        // "09" alone does not match the pattern above, which needs a digit after
                        // "09", so it reaches this branch and is replaced with the prefix "+959".
                        editedFlag = true;
                        userInputDialogEditText.setText("+959");
                    }
                    else  if ((string.replaceAll("[^\\d]", "").length() == 2) && (userInputDialogEditText.getText().toString().equals("+95")) && !backspacingFlag)
                    {
                        // the text is kept as it is, so no change follows that would clear a flag
                    }

                    else  if ((string.replaceAll("[^\\d]", "").length() == 2) &&( userInputDialogEditText.getText().toString().equals("95")) && !backspacingFlag)
                    {
                        // A bare "95" gains the plus sign. The next digit then reaches the
                        // three-or-more branch.
                        editedFlag = true;
                        userInputDialogEditText.setText("+95");
                    }
                    else if ((string.replaceAll("[^\\d]", "").length() >= 2) && !backspacingFlag)
                    {
                        // Any other two-digit text gets the prefix. For example, "12" becomes
                        // "+95912". This branch reads the field's current text, not the normalized
                        // string.
                        editedFlag = true;
                        userInputDialogEditText.setText("+959"+userInputDialogEditText.getText().toString());
                    }
                    else
                    {
                        // Fewer than two digits, or any deletion, leave the text as it is and skip
                        // the cursor fix.
                        return;
                    }
                    // We just correct the cursor position and we are done
                    // we subtract from length the complement we calculated earlier
                    userInputDialogEditText.setSelection(userInputDialogEditText.getText().length() - cursorComplement);
                }else {
                    // unsetting/clearing the flag is important
                    editedFlag = false;
                }
            }
        });
        // The operator choice sets the biller code sent with the claim.
        final RadioButton mpt=   mView.findViewById(R.id.rad_mpt);
        final RadioButton telenor=   mView.findViewById(R.id.rad_telenor);
        final RadioButton ooredoo=   mView.findViewById(R.id.rad_ooredoo);
        final RadioButton ytel=   mView.findViewById(R.id.rad_mytel);
        // The dialog cannot be closed by back or by touching outside. Only its two buttons end it.
        alert.setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            // Cancelling gives up the claim: the user returns to DMScanActivity
                            // and this activity finishes.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                DMScanActivity.open(LuckyWheelActivity.this);
                                finish();
                            }
                        });


        // getButton below returns a button only after show(), so the dialog is shown before its
        // listener is replaced.
        final AlertDialog alertDialog = alert.create();
        alertDialog.show();

        // Setting the click listener on the button itself stops the dialog from dismissing when OK
        // is tapped. It stays open until a claim succeeds.
        Button theButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        theButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused here. The format is not checked.
                if(userInputDialogEditText.getText().length()>0){

                    // The progress dialog is stored in the field that gotoComfirmClaim later
                    // cancels.
                    setDialog(LuckyWheelActivity.this, ProgressDialog.show(LuckyWheelActivity.this, "",
                            "Loading ...", true));
                    // The biller code sent is the one for the checked radio: "MPT", "Telenor",
                    // "Ooredoo" or "MyTel".
                    if(mpt.isChecked()){
                        gotoComfirmClaim(draw,"MPT",userInputDialogEditText.getText().toString(),alertDialog);
                    }
                    if(telenor.isChecked()){
                        gotoComfirmClaim(draw,"Telenor",userInputDialogEditText.getText().toString(),alertDialog);
                    }
                    if(ooredoo.isChecked()){
                        gotoComfirmClaim(draw,"Ooredoo",userInputDialogEditText.getText().toString(),alertDialog);
                    }
                    if(ytel.isChecked()){
                        gotoComfirmClaim(draw, "MyTel",userInputDialogEditText.getText().toString(),alertDialog);
                    }




                }
                else
                {
                    // An empty number only shows a toast, and the dialog stays open.
                    Toast toast= Toast.makeText(getApplicationContext(),
                            "Please enter phone number", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

    }
    /**
     * Shows a win dialog for a claimable prize. Confirming, or releasing the back key, opens the
     * phone-number dialog. "Not Now" goes to PrizeWinnerActivity without claiming.
     */
    private void typeClaim(confirmLuckyDraw draw){
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setCustomImage(R.drawable.happy);
        pDialog.showCancelButton(true);
        // Skipping the claim still finishes this activity, so this draw cannot be claimed from
        // this screen again.
        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                Intent i = new Intent(LuckyWheelActivity.this, PrizeWinnerActivity.class);
                startActivity(i);
                finish();
            }
        });

        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sAlertDialog) {
                // The dialog is dismissed before the phone dialog opens, so the two never overlap.
                pDialog.dismiss();
                showPhoneNoPopup(LuckyWheelActivity.this, draw);

            }
        });

        // Makes back behave like Claim instead of closing the dialog silently.
        pDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Keys other than back are left to the dialog's default handling.
                if (i != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // The key-down event is consumed without action, so the phone dialog opens once,
                // on key-up, not twice.
                if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                pDialog.dismiss();
                showPhoneNoPopup(LuckyWheelActivity.this, draw);
                return true;
            }
        });

        // The dialog's views are built when it is first shown, so the findViewById lookups below
        // must come after show().
        pDialog.show();
        Button confirmButton = pDialog.findViewById(R.id.confirm_button);
        Button cancelButton = pDialog.findViewById(R.id.cancel_button);

        confirmButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        TextView titletext = pDialog.findViewById(R.id.title_text);
        TextView contenttext = pDialog.findViewById(R.id.content_text);
        contenttext.setVisibility(View.VISIBLE);
        titletext.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        String font = UtilFont.getFont(this);
        // With the "uni" font the escaped texts are set through setMMText. Any other font gets the
        // English texts.
        if (font.equals("uni")) {
            UtilFont.setMMText("\u1002\u102f\u100f\u103a\u101a\u1030\u1015\u102b\u1010\u101a\u103a", titletext, getApplicationContext());
            UtilFont.setMMText("\u101e\u1004\u103a " + wonPrize.getName() + " \u1015\u1031\u102b\u1000\u103a\u1015\u102b\u1010\u101a\u103a", contenttext, getApplicationContext());
            UtilFont.setMMText("\u1011\u100a\u103a\u1037\u1019\u100a\u103a", confirmButton, getApplicationContext());
            UtilFont.setMMText("\u1019\u1011\u100a\u103a\u1037\u101e\u1031\u1038\u1015\u102b", cancelButton, getApplicationContext());
        } else {

            titletext.setText("Congratulations");
            // wonPrize must be non-null here, because its name is part of the message.
            contenttext.setText("You win " + wonPrize.getName() + " !");
            confirmButton.setText("Claim");
            cancelButton.setText("Not Now");
        }

    }

    /**
     * Shows the result for a prize that is not claimed in the app. A code of "0" shows a win with
     * the prize name. Any other code shows a no-win with a sad image.
     */
    private void typenotClaim(String claimtokenAccResponse){
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        if(claimtokenAccResponse.equalsIgnoreCase("0")) {
            pDialog.setCustomImage(R.drawable.happy);

        }
        else {
            pDialog.setCustomImage(R.drawable.sad);
        }
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                Intent i = new Intent(LuckyWheelActivity.this, PrizeWinnerActivity.class);
                startActivity(i);
                finish();

            }
        });

        // Any key event, including each key-down and key-up, finishes the activity. Returning
        // false leaves the event to the dialog as well.
        pDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                finish();
                return false;
            }
        });
        // As in typeClaim, the views below exist only after show().
        pDialog.show();
        Button btn = pDialog.findViewById(R.id.confirm_button);

        btn.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        TextView titletext =  pDialog.findViewById(R.id.title_text);
        TextView contenttext =  pDialog.findViewById(R.id.content_text);
        contenttext.setVisibility(View.VISIBLE);
        titletext.setVisibility(View.VISIBLE);
        String font = UtilFont.getFont(this);
        if (font.equals("uni")) {
            // The "0" branch reads wonPrize's name, so a win needs the matching prize loaded.
            if (claimtokenAccResponse.equalsIgnoreCase("0")) {
                UtilFont.setMMText("\u1002\u102f\u100f\u103a\u101a\u1030\u1015\u102b\u1010\u101a\u103a", titletext, getApplicationContext());
                UtilFont.setMMText("\u101e\u1004\u103a " + wonPrize.getName() + " \u1015\u1031\u102b\u1000\u103a\u1015\u102b\u1010\u101a\u103a", contenttext, getApplicationContext());
            } else {
                UtilFont.setMMText("\u101d\u1019\u103a\u1038\u1014\u100a\u103a\u1038\u1015\u102b\u1010\u101a\u103a", titletext, getApplicationContext());
                UtilFont.setMMText("\u101e\u1004\u103a \u1000\u1036\u1005\u1019\u103a\u1038\u1019\u1032 \u1019\u1015\u1031\u102b\u1000\u103a\u1015\u102b\u104b", contenttext, getApplicationContext());
            }
            UtilFont.setMMText("\u1021\u102d\u102f\u1001\u1031", btn, getApplicationContext());
        } else {

            if (claimtokenAccResponse.equalsIgnoreCase("0")) {
               titletext.setText("Congratulations");
               contenttext.setText("You win "+ wonPrize.getName() +" !");
            }
            else {
                titletext.setText("Thank You");
               contenttext.setText("Sorry , You didn't win");
            }
            btn.setText("OK");
        }
    }

    /**
     * Confirms the finished spin with the service. The request holds the draw key, the product
     * token, the coordinates, an address line and the user's phone and name.
     */
    public void confrimLuckyDraw()
    {
        List<Address> addresses=new ArrayList<>();
        Geocoder geocoder;
        String address = "";
        geocoder = new Geocoder(this, Locale.getDefault());
        // drawKey comes from the prize-list response, so this needs getLuckyWheelData to have
        // succeeded.
        WinItem item=new WinItem();
        item.setKey(drawKey);
        item.setToken(claimProduct.getToken());
        item.setLatitude(GPSTracker.getObjectInstance().getLatitude(this));
        item.setLongitude(GPSTracker.getObjectInstance().getLongitude(this));
        // Geocoder.getFromLocation blocks the calling thread until it returns. On IOException,
        // addresses stays the empty list created above.
        try {
            addresses = geocoder.getFromLocation(GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only the first address line of the first result is sent. With no result, the location is
        // an empty string.
        if(addresses.size()>0) {
            address = addresses.get(0).getAddressLine(0);
            item.setLocation(address);
        }else{
            item.setLocation("");
        }
        item.setPhoneNo(SessionManager.getObjectInstance(this).getUserDetails().getPhone());
        item.setName(SessionManager.getObjectInstance(this).getUserDetails().getName());
        LoyaltyService loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
        loyaltyService.confrimLuckyDraw(item).enqueue(new Callback<confirmLuckyDraw>() {
            @Override
            public void onResponse(Call<confirmLuckyDraw> call, Response<confirmLuckyDraw> response) {
                try {
                    if (response.isSuccessful()) {
                        // The stored body is handed on to the claim dialog, so it must stay the
                        // response that returned "SUCCESS".
                        confirmResult=response.body();
                        if(confirmResult.getMessage().equals("SUCCESS")) {
                            // Type "1" is the only type that leads to the phone-number claim.
                            // Every other type goes to the result dialog.
                            if(wonPrize.getType().equalsIgnoreCase("1"))
                            {
                                showClaimDialog(LuckyWheelActivity.this, confirmResult);
                            }
                            else
                            {
                                showNotClaimDialog(LuckyWheelActivity.this, wonPrize.getType());
                            }
                        }
                        else
                        {
                            // A non-SUCCESS message is shown and play stays disabled, so this draw
                            // is not retried.
                            UtilGeneral.showMsg(confirmResult.getMessage(), getApplicationContext());

                        }
                    } else {
                        // An HTTP error enables play again, so the user can spin and confirm once
                        // more.
                        UtilGeneral.showMsg("Please try again", getApplicationContext());
                        findViewById(R.id.play).setEnabled(true);
                    }
                }catch (Exception ex){
                    // An exception in this handler, for example a null body, leaves play disabled
                    // and shows nothing.
                    ex.printStackTrace();
                }
            }

            // A failed confirm request shows the network message and enables play again.
            @Override
            public void onFailure(Call<confirmLuckyDraw> call, Throwable t) {
                UtilGeneral.showMsg(getResources().getString(R.string.con_network), getApplicationContext());
                findViewById(R.id.play).setEnabled(true);
            }
        });
    }

    /**
     * Loads the wheel for the product token and marks the winning slot. It is called once from
     * onCreate, and its fields are read by the spin and the confirm step.
     */
    public void getLuckyWheelData() {
        // Only the token is copied into a fresh request object. The rest of claimProduct is not
        // sent.
        ClaimProduct product=new ClaimProduct();
        product.setToken(claimProduct.getToken());
        LoyaltyService loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
        loyaltyService.getLuckyDrawData(product).enqueue(new Callback<PrizeList>() {
            @Override
            public void onResponse(Call<PrizeList> call, Response<PrizeList> response) {
                try {
                    if (response.isSuccessful()) {
                        PrizeList spotResponse = response.body();
                        try {

                            // The response key both identifies the draw and names the winning
                            // prize in the list.
                            drawKey=spotResponse.getKey();
                            // An empty list leaves the wheel without data, and getRandomRound is
                            // never reached with an empty wheelItems.
                            if(spotResponse.getPrizelist().size()>0) {
                                for (int i = 0; i < spotResponse.getPrizelist().size(); i++) {
                                    LuckyItem item = new LuckyItem();
                                    // Type "2" entries are labelled "Thank You" instead of with
                                    // their name. The same label goes into prizeDraws.
                                    item.text = (spotResponse.getPrizelist().get(i).getType().equalsIgnoreCase("2") ? "Thank You" : spotResponse.getPrizelist().get(i).getName());
                                    // Colour is taken by position, so the list cannot be longer
                                    // than colors.
                                    item.color = colors[i];
                                    wheelItems.add(item);
                                    LuckyDrawPrize luckyDrawPrize=new LuckyDrawPrize();
                                    luckyDrawPrize.setName((spotResponse.getPrizelist().get(i).getType().equalsIgnoreCase("2") ? "Thank You" : spotResponse.getPrizelist().get(i).getName()));
                                    luckyDrawPrize.setSyskey(spotResponse.getPrizelist().get(i).getKey());
                                    prizeDraws.add(luckyDrawPrize);
                                    // Keys are compared ignoring case. If several entries match,
                                    // the last one wins.
                                    if(spotResponse.getPrizelist().get(i).getKey().equalsIgnoreCase(drawKey)){
                                        wonIndex=i;
                                        wonPrize=new Prize();
                                        wonPrize=spotResponse.getPrizelist().get(i);
                                    }


                                }

                                // The data is set on the wheel before the round count, and only
                                // after every item has been built.
                                luckyWheelView.setData(wheelItems);
                                // more rounds make the wheel spin faster
                                luckyWheelView.setRound(getRandomRound());


                            }

                        }catch (NullPointerException np) {
                            // A missing body or list ends the load here with only a stack trace,
                            // and the wheel stays empty.
                            np.printStackTrace();
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PrizeList> call, Throwable t) {
                UtilGeneral.showMsg(getResources().getString(R.string.con_network), getApplicationContext());
                // When the list cannot be loaded, play is disabled because there is no winning
                // slot to spin to.
                findViewById(R.id.play).setEnabled(false);
            }
        });
    }

    /**
     * Returns whatever setDialog last stored. It is null if setDialog has not run.
     */
    public static ProgressDialog getDialog(LuckyWheelActivity luckyWheelActivity) {
        return luckyWheelActivity.dialog;
    }

    /**
     * The static helpers in this block take an activity instance and call its private methods.
     * This lets the anonymous listeners above reach those methods through LuckyWheelActivity.this.
     */
    public static void showClaimDialog(LuckyWheelActivity luckyWheelActivity, confirmLuckyDraw draw){
        luckyWheelActivity.typeClaim(draw);
    }
    public static void showNotClaimDialog(LuckyWheelActivity luckyWheelActivity, String claimCode){
        luckyWheelActivity.typenotClaim(claimCode);
    }

    /**
     * Like the OK button path, this needs setDialog to have run first.
     */
    public static void startClaim(LuckyWheelActivity luckyWheelActivity,confirmLuckyDraw draw,String type,String phoneno,AlertDialog alertDialog){
        luckyWheelActivity.gotoComfirmClaim(draw,type,phoneno,alertDialog);
    }
    public static void  showPhoneNoPopup(LuckyWheelActivity luckyWheelActivity,confirmLuckyDraw draw){
        luckyWheelActivity.showphonenopopup(draw);
    }
    /**
     * Stores the dialog and returns it, so ProgressDialog.show can be wrapped in one call.
     */
    public static ProgressDialog setDialog(LuckyWheelActivity luckyWheelActivity, ProgressDialog show) {
        luckyWheelActivity.dialog = show;
        return show;
    }

    public static int[] getColors(LuckyWheelActivity luckyWheelActivity) {
        return luckyWheelActivity.colors;
    }

    /**
     * Needs wheelItems to be non-empty, for the same reason as getRandomRound.
     */
    public static int getRandomRoundValue(LuckyWheelActivity luckyWheelActivity) {
        return luckyWheelActivity.getRandomRound();
    }
}
