/*
 * Shows one exchangeable prize and drives claiming it, choosing among three screen states from the
 * intent extras. An unclaimed prize goes through a point check, a confirmation popup, a location
 * check and the exchange call, then a result popup. That popup restarts this activity with new
 * extras. A claimed item then shows a QR image, while a top-up item asks for a phone number and a
 * biller and posts the top-up claim. The buttons, popups and callbacks share `changeItem`,
 * `exchangeMessage`, the two popup fields and the progress `dialog`, and `butgetprize` is made
 * unclickable while a point check is pending.
 */
package com.taldetix.htwettoe.prize;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.luckydraw.ExchangeItem;
import com.taldetix.htwettoe.general.entity.luckydraw.ExchangeMessage;
import com.taldetix.htwettoe.general.entity.luckydraw.Message;
import com.taldetix.htwettoe.general.entity.luckydraw.Mobile;
import com.taldetix.htwettoe.general.entity.luckydraw.PointCheck;
import com.taldetix.htwettoe.general.entity.luckydraw.TopupToPoint;
import com.taldetix.htwettoe.general.entity.luckydraw.UserexchangeItem;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.bumptech.glide.Glide;

import java.util.Random;

import me.myatminsoe.mdetect.MMToast;

import org.greenrobot.eventbus.EventBus;

public class PrizeActivity extends BaseActivity {

    /**
     * The confirmation popup and the result popup are kept in fields so their own click listeners
     * can dismiss them; each is replaced every time its popup is built.
     */
    public PopupWindow popWindow,cpopWindow;

    @BindView(R.id.textview_instruction)
    public TextView instruction;

    @BindView(R.id.textview_discount)
    public TextView textdiscount;

    @BindView(R.id.textview_msg)
    public TextView textmessage;

    @BindView(R.id.imgqr)
    public ImageView imgqr;

    @BindView(R.id.butgetprize)
    public Button butgetprize;
    /**
     * Rebuilt from the loyalty Retrofit builder on every network call, so it holds only the
     * service used last.
     */
    public LoyaltyService loyaltyService;
    /**
     * Set by the top-up dialog's OK handler before `claimTopUpByFarmer` runs, because every path
     * of that method cancels it.
     */
    public ProgressDialog dialog;
    /**
     * The prize taken from the "prizeobj" extra; it drives the texts, the top-up branch and the
     * requests.
     */
    public ExchangeItem changeItem;
    /**
     * Taken from the "exchangeobj" extra; its `getChangePrize()` syskeys feed the QR request and
     * the top-up claim.
     */
    public ExchangeMessage exchangeMessage;
    public GeneralPresenter generalPresenter;

    /**
     * Finishes the activity explicitly after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView mToolbarTitle = findViewById(R.id.toolbar_title);
        // Picks the English or Myanmar title depending on whether the stored font setting is
        // "eng".
        String toolbartitle="";
        if (UtilFont.getFont(getApplicationContext()).equals("eng"))
            toolbartitle=getResources().getString(R.string.engchangeprize);
        else
            toolbartitle=getResources().getString(R.string.myanchangeprize);
        UtilFont.setMMText(toolbartitle,mToolbarTitle,getApplicationContext());

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The extras must hold "prizeobj", "claimed" and "notclaim"; the two strings are compared
        // with `equalsIgnoreCase`, so a missing one throws here.
        final Bundle bundle = getIntent().getExtras();
        changeItem=(ExchangeItem) bundle.getSerializable("prizeobj");
        exchangeMessage=(ExchangeMessage) bundle.getSerializable("exchangeobj");

        String claimed= bundle.getString("claimed");
        final String notClaim=bundle.getString("notclaim");
        butgetprize.setClickable(true);
        // A claimed prize hides the exchange button and shows the QR image, except for top-up
        // items, which have no QR.
        if(claimed.equalsIgnoreCase("true"))
        {
            butgetprize.setVisibility(View.GONE);
            imgqr.setVisibility(changeItem.getIsTopUp()==1?View.GONE:View.VISIBLE);
            loadQrCode(changeItem);
        }

        // "notclaim" true is the not-yet-exchanged state, where the button offers exchange with
        // points; otherwise the item was exchanged and only its claim step remains.
        if (notClaim.equalsIgnoreCase("true"))
        {
            UtilFont.setMMText(changeItem.getDescription(),textdiscount,getApplicationContext());
            UtilFont.setMMText(changeItem.getCompanyName() + " " + changeItem.getPoint() + getResources().getString(R.string.point) + " " + getResources().getString(R.string.excontent), textmessage,getApplicationContext());
            UtilFont.setMMText(changeItem.getCompanyName(),instruction,getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.exchangewithpoint),butgetprize,getApplicationContext());
        }
        else {

            // An exchanged top-up still needs a phone number, so the button is recoloured and
            // relabelled to start the top-up claim.
            if (changeItem.getIsTopUp() == 1) {
                imgqr.setVisibility(View.GONE);
                butgetprize.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                UtilFont.setMMText(getResources().getString(R.string.topup),butgetprize,getApplicationContext());
                UtilFont.setMMText(changeItem.getDescription(),textdiscount,getApplicationContext());
                UtilFont.setMMText(changeItem.getCompanyName() + " " + changeItem.getPoint() + " " + getResources().getString(R.string.point) + " " + getResources().getString(R.string.excontent), textmessage,getApplicationContext());
                UtilFont.setMMText(changeItem.getCompanyName(),instruction,getApplicationContext());

            } else {

                UtilFont.setMMText(changeItem.getDescription(),textdiscount,getApplicationContext());
                UtilFont.setMMText(changeItem.getCompanyName() + " " + changeItem.getPoint() + " " + getResources().getString(R.string.point) + " " + getResources().getString(R.string.detailexcontent), textmessage,getApplicationContext());
                UtilFont.setMMText(changeItem.getCompanyName(),instruction,getApplicationContext());
                UtilFont.setMMText(getResources().getString(R.string.exchangewithpoint),butgetprize,getApplicationContext());

            }
        }
        // The presenter is bound to this activity and is used later to send the user's location
        // before an exchange.
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);

       // In the not-claimed state a click disables the button and starts the point check; in the
       // exchanged state only top-up items react, by opening the phone-number dialog.
       butgetprize.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               if (notClaim.equalsIgnoreCase("true")) {
                   butgetprize.setClickable(false);
                   checkEnoughPoint(changeItem, view);
               }
               else {
                if (changeItem.getIsTopUp() == 1) {
               getPhoneNoPopup(changeItem);
           }}
           }
       });
    }

    /**
     * Loads the QR image for the exchanged prize, keyed by the change-prize syskey from
     * `exchangeMessage` plus a random number.
     */
    public void loadQrCode(ExchangeItem item) {
        Random rand = new Random();
        // `nextInt(900000)` gives 0 to 899999, so n lies between 100000000 and 100899999, giving
        // each load a differing query.
        int n = rand.nextInt(900000) + 100000000;
        Glide.with(getApplicationContext())
                .load("https://rewards.example/media/qr?a=" + n +"&b=" + exchangeMessage.getChangePrize().getSyskey())
                .into(imgqr);
    }

    /**
     * Asks the server whether the user's phone has enough points for this prize, and opens the
     * confirmation popup only when the reply's type is 1.
     */
    public void checkEnoughPoint(final ExchangeItem item, final View view) {
        Mobile mobile = new Mobile();
        mobile.setPhNo(SessionManager.getObjectInstance(this).getUserDetails().getPhone());
        mobile.setPrizeSyskey(item.getSyskey());
        // Every path except a type-1 reply makes the button clickable again, so a rejected check
        // or an offline device lets the user retry.
        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
            final retrofit2.Call<PointCheck> modelCall = loyaltyService.isEnoughPoint(mobile);
            modelCall.enqueue(new retrofit2.Callback<PointCheck>() {
                @Override
                public void onResponse(retrofit2.Call<PointCheck> call, retrofit2.Response<PointCheck> response) {
                    try {
                        if (response.isSuccessful()) {
                            if (response.body().getTYPE() == 1) {
                                showphonenopopup(item, view);
                            } else {
                                butgetprize.setClickable(true);
                                // The server's message explains the refusal, for example too few
                                // points.
                                MMToast.INSTANCE.showLongToast(getApplicationContext(), response.body().getMessage());
                            }
                        } else {
                            butgetprize.setClickable(true);
                        }
                    }catch (Exception e) {
                        butgetprize.setClickable(true);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(retrofit2.Call<PointCheck> call, Throwable t) {
                    // something went completely south (like no internet connection)
                    butgetprize.setClickable(true);
                    t.printStackTrace();

                }

            });

        } else {
            butgetprize.setClickable(true);
        }

    }


    /**
     * Submits the exchange with userId and userName fixed to "admin" and the position read at call
     * time. There is no progress dialog. Failures are logged and shown as a short message; being
     * offline is silently skipped.
     */
    public void changePrize(final ExchangeItem item, final View view) {
        UserexchangeItem userexchangeItem = new UserexchangeItem();
        userexchangeItem.setUserId("admin");
        userexchangeItem.setUserName("admin");
        userexchangeItem.setCompanySyskey(item.getCompanySyskey());
        userexchangeItem.setExchangePrizeSyskey(item.getSyskey());
        userexchangeItem.setPhNo(SessionManager.getObjectInstance(this).getUserDetails().getPhone());
        userexchangeItem.setIsTopUp(String.valueOf(item.getIsTopUp()));
        userexchangeItem.setPoint(String.valueOf(item.getPoint()));
        // Latitude and longitude are read from the GPS tracker when this method runs and sent as
        // strings with the exchange.
        userexchangeItem.setLatitude(String.valueOf(GPSTracker.getObjectInstance().getLatitude(this)));
        userexchangeItem.setLongitude(String.valueOf(GPSTracker.getObjectInstance().getLongitude(this)));

        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);

            final retrofit2.Call<ExchangeMessage> modelCall = loyaltyService.changePrize(userexchangeItem);
            modelCall.enqueue(new retrofit2.Callback<ExchangeMessage>() {
                @Override
                public void onResponse(retrofit2.Call<ExchangeMessage> call, retrofit2.Response<ExchangeMessage> response) {
                    try {
                        if (response.isSuccessful()) {

                            // Only a body message of "SUCCESS" counts as done; any other message
                            // from a successful response is shown to the user as is.
                            if (response.body().getMessage().equalsIgnoreCase("SUCCESS")) {
                                // Other screens subscribed to EventBus receive the exchange result
                                // so they can reload points.
                                EventBus.getDefault().post(new ResultEvent.PointLoadedEvent(response.body()));
                                // Marks the exchange as top-up or not for the result popup.
                                String ismessage=item.getIsTopUp() == 1 ? "topup" : "nottopup";
                                showexchangedPopup(item,view,ismessage, response.body());
                            }
                            else {
                                MMToast.INSTANCE.showLongToast(getApplicationContext(), response.body().getMessage());
                            }

                        } else {
                            Toast.makeText(getApplicationContext(),"Exchange failed. Please try again.",Toast.LENGTH_LONG).show();
                        }

                    }catch (Exception e) {
                        Toast.makeText(getApplicationContext(),"Exchange failed. Please try again.",Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(retrofit2.Call<ExchangeMessage> call, Throwable t) {
                    Toast.makeText(getApplicationContext(),"Exchange failed. Please try again.",Toast.LENGTH_LONG).show();
                    t.printStackTrace();
                }

            });

        }

    }


    /**
     * Sends the top-up claim for the exchanged prize with the chosen biller code and typed phone
     * number. The caller must have shown the progress `dialog` first, since every outcome, offline
     * included, dismisses the phone dialog and cancels it.
     */
    public void claimTopUpByFarmer(final ExchangeMessage exchangeMessage1, String companyname, String phoneno, final AlertDialog alertDialog) {
        TopupToPoint changeItem = new TopupToPoint();
        // Both syskeys come from the exchange response's change-prize record, not from the
        // displayed item.
        changeItem.setSyskey(exchangeMessage1.getChangePrize().getSyskey());
        changeItem.setExchangePrizeSyskey(exchangeMessage1.getChangePrize().getExchangePrizeSyskey());
        changeItem.setBillerCode(companyname);
        changeItem.setPhNo(phoneno);
        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
            final retrofit2.Call<Message> modelCall = loyaltyService.claimTopUpByFarmer(changeItem);
            modelCall.enqueue(new retrofit2.Callback<Message>() {
                @Override
                public void onResponse(retrofit2.Call<Message> call, retrofit2.Response<Message> response) {
                    try {
                        if (response.isSuccessful()) {
                            // On "SUCCESS" the detail screen opens with the change-prize record
                            // and this activity finishes; any other message is shown as a toast.
                            if (response.body().getMESSAGE().equalsIgnoreCase("SUCCESS")) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("prizeobj", exchangeMessage1.getChangePrize());
                                Intent prize = new Intent(PrizeActivity.this, DetailActivity.class);
                                prize.putExtras(bundle);
                                startActivity(prize);
                                finish();
                            }
                            else
                                MMToast.INSTANCE.showLongToast(getApplicationContext(), response.body().getMESSAGE());

                            alertDialog.dismiss();
                            dialog.cancel();

                        } else {
                            alertDialog.dismiss();
                            dialog.cancel();
                        }
                    } catch (Exception e) {
                        alertDialog.dismiss();
                        dialog.cancel();
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(retrofit2.Call<Message> call, Throwable t) {
                    // something went completely south (like no internet connection)
                    t.printStackTrace();
                    alertDialog.dismiss();
                    dialog.cancel();
                }

            });

        } else {
            alertDialog.dismiss();
            dialog.cancel();

        }
    }

    /**
     * Treats every menu item, including the toolbar's up arrow, as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the confirmation popup that follows a passed point check; "change" runs the location
     * check and exchange, "not change" just closes it. Both buttons make `butgetprize` clickable
     * again, undoing the lock set before the point check.
     */
    private void showphonenopopup(final ExchangeItem changeItem, final View view) {

        LayoutInflater inflater  = (LayoutInflater)getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.confirm_change, null,false);

        TextView positivemsgtext=popupView.findViewById(R.id.positive);
        TextView confirmmsgtext=popupView.findViewById(R.id.confirmtext);
        TextView negativemsgtext=popupView.findViewById(R.id.negative);

        UtilFont.setMMText(getResources().getString(R.string.change),positivemsgtext,getApplicationContext());
        UtilFont.setMMText(getResources().getString(R.string.notchange),negativemsgtext,getApplicationContext());
        // The message joins company name, prize text, a line break and the point cost.
        UtilFont.setMMText( changeItem.getCompanyName() + " " + getResources().getString(R.string.getprize) + " \n " + changeItem.getPoint() + getResources().getString(R.string.tochangeprize),confirmmsgtext,getApplicationContext());

        positivemsgtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                butgetprize.setClickable(true);
                popWindow.dismiss();
                GPSTracker gpsTracker = GPSTracker.getObjectInstance();
                // Without a current GPS fix the location settings prompt appears and no exchange
                // is sent.
                if (gpsTracker.getCurrentLocation(PrizeActivity.this)) {
                    // Coordinates are truncated to int, so any value between -1 and 1 fails; a
                    // latitude of 0.7 becomes 0 and gives "Invalid Location".
                    if (((int) gpsTracker.getLatitude(PrizeActivity.this)) != 0 && ((int) gpsTracker.getLongitude(PrizeActivity.this)) != 0)  {
                        // The location is refreshed as "lat,lng" before `changePrize` runs, which
                        // reads the coordinates again for the request.
                        generalPresenter.locationRefresh(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone(), GPSTracker.getObjectInstance().getLatitude(PrizeActivity.this) + "," + GPSTracker.getObjectInstance().getLongitude(PrizeActivity.this));
                        changePrize(changeItem, butgetprize);
                    } else {
                        UtilGeneral.showMsg("Invalid Location",getApplicationContext());
                    }

                } else {
                    gpsTracker.showSettingsAlert(PrizeActivity.this, new GPSSettingPopUp.GPSSettingClickListener() {
                        @Override
                        public void onCancel() {
                        }
                    });
                }

            }
        });
        negativemsgtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                butgetprize.setClickable(true);
                popWindow.dismiss();
            }
        });

        // Focusable at creation so the popup can take input, then made non-focusable and not
        // outside-touchable once shown.
        popWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true
        );
        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        popWindow.showAtLocation(view, Gravity.CENTER_VERTICAL, 0, 100);
        popWindow.setOutsideTouchable(false);
        popWindow.setFocusable(false);

    }


    /**
     * Opens a full-screen dialog that asks for a phone number and a biller radio button, then
     * calls `claimTopUpByFarmer` with the checked biller's code.
     */
    private void getPhoneNoPopup(final ExchangeItem changeItem) {
        LayoutInflater li = LayoutInflater.from(getApplicationContext());
        View purchaseDialogView = li.inflate(R.layout.phone_no_prompts, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PrizeActivity.this,R.style.full_screen_dialog);
        alertDialogBuilder.setView(purchaseDialogView);
        final EditText phoneTxt = purchaseDialogView.findViewById(R.id.editTextDialogUserInput);

        // All three watcher methods are overridden without calling super, so the base class's own
        // formatting never runs; only the rewrite below changes the text.
        phoneTxt.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            private int cursorComplement;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Remembers how far the cursor is from the end, so after the text is rewritten the
                // cursor keeps the same distance from the end.
                cursorComplement = s.length() - phoneTxt.getSelectionStart();
                // More characters removed than added means a deletion, and deletions are left
                // unformatted so the user can erase the prefix.
                backspacingFlag = count > after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Only digits are kept for the length tests; "+95 9" and "959" both give "959".
                String phone = string.replaceAll("[^\\d]", "");
                // Local form "09..." is read as "959..." so no real digit is lost below.
                if (phone.length() > 2 && phone.startsWith("09")) phone = "95" + phone.substring(1);

                // Rewrites the typed digits into the +959 prefixed form; editedFlag skips the change caused by setText
                if (!editedFlag) {
                    // At six or more digits the first three are taken as the 959 prefix and the
                    // rest kept; pasting "0912345678" gives "95912345678" and then "+95912345678".
                    if (phone.length() >= 6 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "+959" + phone.substring(3, 6)
                                + phone.substring(6);
                        phoneTxt.setText(ans);
                        phoneTxt.setSelection(phoneTxt.getText().length()
                                - cursorComplement);
                    } else if (phone.length() >= 3 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "+959" + phone.substring(3);

                        phoneTxt.setText(ans);
                        phoneTxt.setSelection(phoneTxt.getText().length()
                                - cursorComplement);
                    } else if (phone.length() == 2 && phoneTxt.getText().toString().equals("09") && !backspacingFlag) {
                        editedFlag = true;

                        String ans = "+959";
                        phoneTxt.setText(ans);
                        phoneTxt.setSelection(phoneTxt.getText().length()
                                - cursorComplement);


                    } else if (phone.length() == 2 && phoneTxt.getText().toString().equals("+95") && !backspacingFlag) {
                        editedFlag = true;
                        phoneTxt.setSelection(phoneTxt.getText().length()
                                - cursorComplement);

                    } else if (phone.length() == 2 && phoneTxt.getText().toString().equals("95") && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "+95";

                        phoneTxt.setText(ans);
                        phoneTxt.setSelection(phoneTxt.getText().length()
                                - cursorComplement);


                    } else if (phone.length() >= 2 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "+959" + phoneTxt.getText().toString();

                        phoneTxt.setText(ans);
                        phoneTxt.setSelection(phoneTxt.getText().length()
                                - cursorComplement);

                    }
                } else {
                    // This call came from the `setText` above, so it resets the flag and leaves
                    // the text alone.
                    editedFlag = false;
                }

            }
        });
        final RadioButton mpt=purchaseDialogView.findViewById(R.id.rad_mpt);
        final RadioButton telenor=purchaseDialogView.findViewById(R.id.rad_telenor);
        final RadioButton ooredoo=purchaseDialogView.findViewById(R.id.rad_ooredoo);
        final RadioButton mytel=purchaseDialogView.findViewById(R.id.rad_mytel);
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Replacing the positive button's listener after `show()` keeps the dialog open when OK is
        // pressed, so the claim callback or the empty-number toast decides what happens next.
        Button theButton =alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        theButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneTxt.getText().length()>0)
                {
                // The progress dialog is stored in the field that `claimTopUpByFarmer` cancels.
                dialog=ProgressDialog.show(PrizeActivity.this, "","Loading ...", true);
                if (mpt.isChecked())
                    claimTopUpByFarmer(exchangeMessage,"MPT",phoneTxt.getText().toString(),alertDialog);
                if (telenor.isChecked())
                    claimTopUpByFarmer(exchangeMessage,"Telenor",phoneTxt.getText().toString(),alertDialog);
                if (ooredoo.isChecked())
                    claimTopUpByFarmer(exchangeMessage,"Ooredoo",phoneTxt.getText().toString(),alertDialog);
                if (mytel.isChecked())
                    claimTopUpByFarmer(exchangeMessage,"MyTel",phoneTxt.getText().toString(),alertDialog);
                }
                else
                    Toast.makeText(getApplicationContext(),"Please enter phone number",Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Shows the exchange result; its OK button restarts this activity in the exchanged state with
     * the server response as "exchangeobj".
     */
    private void showexchangedPopup(final ExchangeItem changeItem, final View view,final String type,final ExchangeMessage message) {

        LayoutInflater inflater  = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.exchange_confirm_layout, null,false);

        TextView positivemsgtext=popupView.findViewById(R.id.positive);
        TextView confirmmsgtext=popupView.findViewById(R.id.confirmtext);

        UtilFont.setMMText(getResources().getString(R.string.okexchange),positivemsgtext,getApplicationContext());
        UtilFont.setMMText( changeItem.getCompanyName() + " " + getResources().getString(R.string.getprize) + " \n " + changeItem.getPoint() + getResources().getString(R.string.confrimexchange),confirmmsgtext,getApplicationContext());

        positivemsgtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cpopWindow.dismiss();

                               Bundle bundle=new Bundle();
                                    bundle.putSerializable("prizeobj",changeItem);
                                    // A top-up item is restarted with "claimed" false so the
                                    // top-up button appears; other items get "claimed" true and
                                    // show their QR image.
                                    bundle.putString("claimed",changeItem.getIsTopUp() == 1?"false":"true");
                                    bundle.putString("notclaim","false");
                                    bundle.putSerializable("exchangeobj",message);
                                    Intent prize = new Intent(PrizeActivity.this, PrizeActivity.class);
                                    prize.putExtras(bundle);
                                    startActivity(prize);
                                    finish();

            }
        });



        // Full width, unlike the confirmation popup, and shown at the same vertical position from
        // the clicked view.
        cpopWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true
        );

        cpopWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        cpopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        cpopWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        cpopWindow.setAnimationStyle(R.style.PopupAnimation);
        cpopWindow.showAtLocation(view, Gravity.CENTER_VERTICAL, 0, 100);
        cpopWindow.setOutsideTouchable(false);
        cpopWindow.setFocusable(false);

    }

}
