/*
 * Shows the product details returned by a code scan, and lets a signed-in user with a complete
 * profile claim the prize tied to that code. onCreate reads the serialized scan result and the
 * scanned code from the launching intent. It fills the labels in English or Myanmar text according
 * to the saved font setting, and chooses between the prize button and the no-promotion message.
 * Pressing the button checks the session user; goClaimProduct then gets a GPS fix and posts a
 * claim request, and the reply's status and draw type pick the lucky wheel, a coupon screen or the
 * no-promotion message. The button is disabled while a claim runs and is re-enabled on each path
 * that ends without sending or completing a request.
 */
package com.taldetix.htwettoe.dmscan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.coupon.CouponActivity;
import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.dmscan.RpScanResult;
import com.taldetix.htwettoe.general.entity.dmscan.RqScanInfo;
import com.taldetix.htwettoe.general.entity.luckydraw.ClaimProduct;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.profile.UserInfoFragment;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.zoom.ZoomActivity;
import com.sample.shared.utils.mmfont.FontConverter;

import java.text.ParseException;

import me.myatminsoe.mdetect.MMToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductInfoDetailActivity extends BaseActivity {

    /**
     * Filled once in onCreate from the "productinfo" extra. Its token and point decide whether the
     * prize button or the no-promotion layout shows, and it is passed on to the ingredient screen.
     */
    public RpScanResult scanResult;
    public TextView productName, productCode, instructionText, expireDate, manufactureDate, noPromoText,
            pointText, expireLabel, manufactureLabel, pointLabel, starText;
    public ImageView prizeImage, logoImage;
    public Button luckyButton;
    public LinearLayout pointRow, noPromoLayout;
    public ProgressBar progressBar;
    /**
     * Set from the claim reply body before its status is checked, and read by goLuckyWheel, which
     * forwards it to the wheel screen.
     */
    public ClaimProduct claimProduct;

    /**
     * The scanned code from the "dmcode" extra, sent back to the server in the claim request.
     */
    public String dmCode;

    /**
     * Created only when a claim request is sent, so it can still be null when onDestroy passes it
     * to UtilGeneral.dismissProgress.
     */
    public ProgressDialog progressDialog;

    public GeneralPresenter presenter;

    /**
     * Used in place of "Expired Date" when the saved font setting is not "eng". The two fields
     * below do the same for the manufacture and point labels.
     */
    public String myanExpiredLabel = "\u101e\u1000\u103a\u1010\u1019\u103a\u1038\u1000\u102f\u1014\u103a\u1006\u102f\u1036\u1038\u101b\u1000\u103a";
    public String myanManufactureLabel = "\u1011\u102f\u1010\u103a\u101c\u102f\u1015\u103a\u101e\u100a\u1037\u103a\u101b\u1000\u103a";
    public String myanPointLabel = "\u1019\u103e\u1010\u103a";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_info_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        TextView tbTitle = findViewById(R.id.toolbar_title);

        // Picks the English or Myanmar title resource by the "eng" font setting. Both are shown
        // through setMMText.
        if(UtilFont.getFont(getApplicationContext()).equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.engproductinfo), tbTitle, getApplicationContext());
        }
        else{
            UtilFont.setMMText(getResources().getString(R.string.myanproductinfo), tbTitle, getApplicationContext());
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        expireLabel = findViewById(R.id.expire);
        manufactureLabel = findViewById(R.id.manufacture);
        pointText = findViewById(R.id.point);
        pointLabel = findViewById(R.id.pointlabel);
        starText = findViewById(R.id.star);
        pointRow = findViewById(R.id.rowpoint);
        noPromoLayout = findViewById(R.id.noprmotion);
        prizeImage = findViewById(R.id.prize);
        luckyButton = findViewById(R.id.lucky);
        productName = findViewById(R.id.pname);
        productCode = findViewById(R.id.pdescription);
        expireDate = findViewById(R.id.pexpire);
        noPromoText = findViewById(R.id.nopromo);
        manufactureDate = findViewById(R.id.pmanufacture);
        instructionText = findViewById(R.id.instructionanduse);
        progressBar = findViewById(R.id.progressBar);
        logoImage = findViewById(R.id.logo);

        prizeImage.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_rewards,this));

        // The presenter is scoped to this activity through ViewModelProviders, and
        // initPresenter(this) runs on each onCreate.
        presenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        presenter.initPresenter(this);
        Intent intent = getIntent();
        // The launching intent must supply a "productinfo" extra holding an RpScanResult, because
        // its getters are used straight away below.
        scanResult = (RpScanResult) intent.getExtras().getSerializable("productinfo");

        dmCode = intent.getStringExtra("dmcode");

        // The prize button shows when the token is non-null, not "0" in any case and not empty, or
        // when the point is non-zero. For example, token "0" with point 5 still shows the button,
        // while token null with point 0 hides it.
        luckyButton.setVisibility(((scanResult.getToken() != null && (!scanResult.getToken().equalsIgnoreCase("0") && !scanResult.getToken().isEmpty())) || scanResult.getPoint() != 0) ? View.VISIBLE : View.GONE);
        // The exact complement of the condition above, so exactly one of the button and the
        // no-promotion layout is visible. The server's fail message is written into the layout
        // either way.
        noPromoLayout.setVisibility((scanResult.getToken() == null || (scanResult.getToken().equalsIgnoreCase("0") || scanResult.getToken().isEmpty()) ) && scanResult.getPoint() == 0 ? View.VISIBLE : View.GONE);
        UtilFont.setMMText(scanResult.getFailMessage(), noPromoText, getApplicationContext());
        pointRow.setVisibility(View.GONE);

        UtilFile.setVectorForPreLollipop(instructionText,R.drawable.ic_keyboard_arrow_right_black_24dp,getApplicationContext(),"RIGHT");
        UtilFile.setVectorForPreLollipop(luckyButton,R.drawable.white_icon_rewards,getApplicationContext(),"LEFT");

        luckyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so a second tap cannot start another claim. Each branch that
                // stops without sending a request enables it again.
                luckyButton.setEnabled(false);
                // Users whose session type is "fb" or "guest" get the registration dialog instead
                // of a claim.
                if(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getType()
                        .equalsIgnoreCase("fb")
                        || SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getType()
                        .equalsIgnoreCase("guest")){
                    luckyButton.setEnabled(true);
                    DialogFragment dialogFragment = new RegisterFragment();
                    dialogFragment.show(getSupportFragmentManager(), "update");
                }
                else if(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equalsIgnoreCase("")
                        ||SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getState().trim().equalsIgnoreCase("")
                        ||SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getTownship().trim().equalsIgnoreCase("")
                        ||SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getMcrop().trim().equalsIgnoreCase("")
                        ||SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getScrop().trim().equalsIgnoreCase(""))
                {
                    // A name, state, township or either crop field that is blank after trimming
                    // opens the profile dialog instead.
                    luckyButton.setEnabled(true);
                    DialogFragment dialogFragment = new UserInfoFragment();
                    dialogFragment.show(getSupportFragmentManager(), "profile");
                }
                else{

                    // goClaimProduct runs straight after verifyPhone is called, without waiting
                    // for any result from it.
                    presenter.verifyPhone(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone(),SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey());

                    goClaimProduct();
                }

            }
        });

        // The bar is handed to loadLoyaltyImage together with the logo view and the photo URL.
        progressBar.setVisibility(View.VISIBLE);
        UtilFile.loadLoyaltyImage(logoImage, scanResult.getPhotoUrl(), getApplicationContext(), progressBar);

        if(SessionManager.getObjectInstance(getApplicationContext()).getFont().equals("eng")){
            expireLabel.setText("Expired Date");
            manufactureLabel.setText("Manufactured Date");
            starText.setText("+");
            // The singular "point" is used only for exactly 1, so both 0 and 2 read "points".
            pointLabel.setText(scanResult.getPoint() == 1 ? "point" : "points");

        }
        else{
            UtilFont.setMMText(myanExpiredLabel, expireLabel, getApplicationContext());
            UtilFont.setMMText(myanManufactureLabel, manufactureLabel, getApplicationContext());
            UtilFont.setMMText(myanPointLabel, pointLabel, getApplicationContext());
        }
        // changeDDMMYYYY can throw ParseException. A bad expiry date leaves both date fields
        // unset, while the name and code set above stay filled.
        try {
            UtilFont.setMMText(scanResult.getProductName(), productName, getApplicationContext());
            UtilFont.setMMText(scanResult.getProductCode(), productCode, getApplicationContext());
            // For fonts other than "eng", the digits of the formatted date go through
            // FontConverter.convertUniNumber before display.
            UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? UtilDateTime.changeDDMMYYYY(scanResult.getExpiredDate()) : FontConverter.convertUniNumber(UtilDateTime.changeDDMMYYYY(scanResult.getExpiredDate())), expireDate, getApplicationContext());
            UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? UtilDateTime.changeDDMMYYYY(scanResult.getManufacturedDate()) : FontConverter.convertUniNumber(UtilDateTime.changeDDMMYYYY(scanResult.getManufacturedDate())), manufactureDate, getApplicationContext());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        UtilFont.setMMText(getResources().getString(R.string.instruction), instructionText, getApplicationContext());
        pointRow.setVisibility(View.VISIBLE);
        UtilFont.setMMText(getResources().getString(R.string.getprize), luckyButton, getApplicationContext());
        // Shows "+ " followed by the count, so point 3 gives "+ 3" in English. Other fonts convert
        // the digits first.
        UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? "+ " + scanResult.getPoint() : "+ " + FontConverter.convertUniNumber(String.valueOf(scanResult.getPoint())), pointText, getApplicationContext());

        // Runs after the font branch, so the star text ends as "*" for both fonts.
        starText.setText("*");

        instructionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same scan result on under the same "productinfo" key.
                Intent intentNext = new Intent(ProductInfoDetailActivity.this, ingredientActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("productinfo", scanResult);
                intentNext.putExtras(bundle);
                startActivity(intentNext);
            }
        });

        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The zoom screen gets a one-element URL array, start index 0 and the "product"
                // tag under "userprofile".
                if(scanResult.getPhotoUrl()!=null){
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("UploadUrl",new String[]{scanResult.getPhotoUrl()});
                    bundle.putInt("selectPhotoIndex", 0);
                    bundle.putString("userprofile","product");
                    Intent intentNext = new Intent(getApplicationContext(), ZoomActivity.class);
                    intentNext.putExtras(bundle);
                    startActivity(intentNext);
                }
            }
        });

    }

    /**
     * Hands the claim reply, not the scan result, to the wheel under "productinfo". It then
     * finishes this screen, so going back does not return here.
     */
    private void goLuckyWheel(){

        Intent intentNext = new Intent(ProductInfoDetailActivity.this, LuckyWheelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("productinfo", claimProduct);
        intentNext.putExtras(bundle);
        startActivity(intentNext);
        finish();

    }

    /**
     * Runs only after the session checks in the button handler pass. Without network, a GPS fix or
     * a usable location it re-enables the button and returns. Otherwise it refreshes the user's
     * location, shows a blocking dialog and posts the claim asynchronously.
     */
    private void goClaimProduct() {

        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {

            GPSTracker gps = GPSTracker.getObjectInstance();

            if (gps.getCurrentLocation(this)) {
                // Coordinates are truncated to int before the test, so any latitude or longitude
                // strictly between -1 and 1 counts as zero and is rejected. For example, latitude
                // 0.7 becomes 0 and shows "Invalid Location".
                if(((int) gps.getLatitude(this)) != 0 && ((int) gps.getLongitude(this)) != 0){

                    // The location is sent as one "latitude,longitude" string.
                    presenter.locationRefresh(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone(), String.valueOf(GPSTracker.getObjectInstance().getLatitude(this) +","+ GPSTracker.getObjectInstance().getLongitude(this)));

                    progressDialog = ProgressDialog.show(this, "", "Loading ...", true);

                    LoyaltyService service = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);

                    RqScanInfo  scanInfo = new RqScanInfo();
                    scanInfo.setDmCode(dmCode);
                    scanInfo.setLatitude(gps.getLatitude(this));
                    scanInfo.setLongitude(gps.getLongitude(this));
                    scanInfo.setPhoneNo(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone());
                    scanInfo.setName(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName());
                    scanInfo.setOccupation(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getOccupation());
                    scanInfo.setState(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getState());
                    scanInfo.setTownship(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getTownship());
                    // The main and secondary crops are joined with a comma, for example
                    // "rice,beans".
                    scanInfo.setCrop(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getMcrop() + "," + SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getScrop());

                    // Retrofit's enqueue delivers these callbacks on the Android main thread,
                    // which lets them update views directly.
                    service.claimProduct(scanInfo).enqueue(new Callback<ClaimProduct>() {
                        @Override
                        public void onFailure(Call<ClaimProduct> call, Throwable t) {

                            // On a network failure the dialog is closed and the button is enabled
                            // again so the user can retry.
                            progressDialog.cancel();
                            luckyButton.setEnabled(true);

                        }

                        @Override
                        public void onResponse(Call<ClaimProduct> call, Response<ClaimProduct> response) {
                            try {
                                if (response.isSuccessful()) {

                                    ClaimProduct model = response.body();
                                    claimProduct = response.body();

                                    // Status 2 is the only status that can lead to a draw. Any
                                    // other status shows the messages and swaps the button for the
                                    // no-promotion layout.
                                    if (model.getStatus() == 2) {

                                        progressDialog.cancel();
                                        MMToast.INSTANCE.showLongToast(getApplicationContext(), model.getMessage()+"\n"+model.getRespMessage());
                                        // A non-zero draw status routes by type. Type 1 opens the
                                        // wheel, and type 2 finishes this screen and opens the
                                        // coupon screen with the token and prize description. Any
                                        // other type leaves this screen with the dialog closed and
                                        // the button still disabled.
                                        if (model.getLuckyDrawStatus() != 0) {

                                            if (model.getLuckyDrawType() == 1) {
                                                goLuckyWheel();
                                            } else if (model.getLuckyDrawType() == 2) {
                                                finish();
                                                startActivity(CouponActivity.newIntent(getApplicationContext(), model.getToken(), "", model.getPrizeDescription()));
                                            }

                                        } else {

                                            // luckyDrawStatus = 0: no prize, show the no-promotion message
                                            luckyButton.setVisibility(View.GONE);
                                            noPromoLayout.setVisibility(View.VISIBLE);

                                            UtilFont.setMMText(model.getMessage(), noPromoText, getApplicationContext());
                                        }

                                    } else {

                                        progressDialog.cancel();
                                        MMToast.INSTANCE.showLongToast(getApplicationContext(), model.getMessage()+"\n"+model.getRespMessage());
                                        luckyButton.setVisibility(View.GONE);
                                        noPromoLayout.setVisibility(View.VISIBLE);

                                        UtilFont.setMMText(model.getMessage(), noPromoText, getApplicationContext());
                                    }

                                } else {

                                    // A non-2xx HTTP reply closes the dialog and re-enables the
                                    // button for a retry.
                                    progressDialog.cancel();
                                    luckyButton.setEnabled(true);

                                }
                            } catch (Exception e) {
                                // Any exception thrown while handling the reply, such as from a
                                // null body, gets the same recovery as an unsuccessful reply.
                                progressDialog.cancel();
                                luckyButton.setEnabled(true);
                                e.printStackTrace();
                            }
                        }
                    });



                }else{
                    luckyButton.setEnabled(true);
                    UtilGeneral.showMsg("Invalid Location",getApplicationContext());
                }

            } else {
                luckyButton.setEnabled(true);
                // Without a GPS fix the button is re-enabled and the GPS settings prompt is shown.
                // Its cancel callback does nothing.
                gps.showSettingsAlert(ProductInfoDetailActivity.this, new GPSSettingPopUp.GPSSettingClickListener() {
                    @Override
                    public void onCancel() {

                    }
                });

            }
        }else{
            // With no network the button is re-enabled and no message is shown.
            luckyButton.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {

        // Dismisses a dialog still open from a claim in flight before the window goes away.
        UtilGeneral.dismissProgress(progressDialog);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
