package com.taldetix.htwettoe.qr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lormebex.ScannerView;
import com.sample.shared.permission.AndroidPermission;
import com.taldetix.htwettoe.R;

/**
 * QR scanner screen, opened from the profile menu once the camera permission is granted. The
 * camera's decoder hands each code it reads to onQrScanned, and the screen shows its text.
 */
public class QrScannerActivity extends AppCompatActivity implements ScannerView.ResultHandler {

    public ScannerView scannerView;
    public TextView scanResult;

    public static void open(Context context) {
        context.startActivity(new Intent(context, QrScannerActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        scannerView = findViewById(R.id.scanner_view);
        scannerView.setResultHandler(this);
        scanResult = findViewById(R.id.scan_result);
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
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            scannerView.startCamera();
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        scannerView.stopCamera();
        super.onPause();
    }

    @Override
    public void handleResult(String text) {
        onQrScanned(text);
    }

    public void onQrScanned(String text) {
        scanResult.setText(text);
    }
}
