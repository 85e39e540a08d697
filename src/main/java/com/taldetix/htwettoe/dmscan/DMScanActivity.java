/*
 * The camera runs between onResume and onPause. When ScannerView hands over a code, handleResult
 * sends it through DMScanPresenter, and the answer arrives on one of the two LiveData the activity
 * observes. dmCode and progressDialog carry the scan from handleResult to those observers: success
 * passes dmCode on and finishes, while an error restarts the camera. Each path that ends the wait
 * dismisses the dialog, and onDestroy does too.
 */
package com.taldetix.htwettoe.dmscan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lormebex.ScannerView;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.dmscan.presenter.DMScanPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.dmscan.RpScanResult;
import com.taldetix.htwettoe.general.entity.dmscan.RqScanInfo;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

/**
 * Scans a product's code with the camera and has the loyalty server verify it. A verified product
 * opens ProductInfoDetailActivity with the result and the scanned code; a failed check shows the
 * message and scanning goes on.
 */
public class DMScanActivity extends BaseActivity implements ScannerView.ResultHandler {

    public ScannerView scannerView;
    public DMScanPresenter presenter;
    public ProgressDialog progressDialog;
    /**
     * Set in handleResult before the request is sent, so the success observer can forward the code
     * that was verified.
     */
    public String dmCode;

    /**
     * A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start a screen.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, DMScanActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmscan);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        UtilFont.setMMText(getResources().getString(R.string.engcoupon), (TextView) findViewById(R.id.toolbar_title), getApplicationContext());

        scannerView = findViewById(R.id.scanner_view);
        scannerView.setResultHandler(this);

        presenter = ViewModelProviders.of(this).get(DMScanPresenter.class);
        presenter.initPresenter(this);
        // The result goes as a Serializable under "productinfo" and the code under "dmcode".
        // Calling finish means Back from the detail screen does not return to the scanner.
        presenter.getRpScanResult().observe(this, new Observer<RpScanResult>() {
            @Override
            public void onChanged(RpScanResult rpScanResult) {
                UtilGeneral.dismissProgress(progressDialog);
                Intent intent = new Intent(DMScanActivity.this, ProductInfoDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("productinfo", rpScanResult);
                intent.putExtras(bundle);
                intent.putExtra("dmcode", dmCode);
                startActivity(intent);
                finish();
            }
        });
        presenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(ErrorData errorData) {
                UtilGeneral.dismissProgress(progressDialog);
                // Falls back to "Scan Failed" when the error carries no text.
                UtilGeneral.showMsg(errorData.getErrorString() != null ? errorData.getErrorString() : "Scan Failed", getApplicationContext());
                // The scanner stopped when it read the code, so it has to be restarted before the
                // user can scan again.
                scannerView.startCamera();
            }
        });
    }

    /**
     * The camera runs while the screen is in front, once the camera permission is granted; the
     * answer to the request comes to onRequestPermissionsResult.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AndroidPermission.checkPermission(this, AndroidPermission.CAMERA_PERMISSION)) {
            scannerView.startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Scanning is all this screen does, so a refused camera permission closes it.
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            scannerView.startCamera();
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        // The camera is stopped before super.onPause, so it is released as soon as the screen
        // leaves the front.
        scannerView.stopCamera();
        super.onPause();
    }

    /**
     * The scanner stopped on a code: it is sent with the user's phone number for verification.
     * Without a network the message is shown and scanning goes on.
     */
    @Override
    public void handleResult(String text) {
        // Checked before dmCode or the dialog are touched, so a scan made offline leaves the
        // earlier state unchanged.
        if (!UtilHttp.isNetworkAvailable(getApplicationContext())) {
            UtilGeneral.showMsg(getResources().getString(R.string.con_network), getApplicationContext());
            scannerView.startCamera();
            return;
        }
        dmCode = text;
        RqScanInfo scanInfo = new RqScanInfo();
        scanInfo.setDmCode(text);
        scanInfo.setPhoneNo(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone());
        // An indeterminate dialog that stays until one of the two observers, or onDestroy,
        // dismisses it.
        progressDialog = ProgressDialog.show(this, "", "Loading ...", true);
        presenter.verifyProduct(scanInfo);
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a dialog still open during a request from outliving the activity's
        // window.
        UtilGeneral.dismissProgress(progressDialog);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the toolbar's up arrow included, leaves the screen the same way as the
        // Back key.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
