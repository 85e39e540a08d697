package com.taldetix.htwettoe.qr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * QR scanner screen, opened from the profile menu once the camera permission is granted. The
 * camera's decoder hands each code it reads to onQrScanned, and the screen shows its text.
 */
public class QrScannerActivity extends AppCompatActivity {

    public TextView scanResult;

    public static void open(Context context) {
        context.startActivity(new Intent(context, QrScannerActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanResult = new TextView(this);
        scanResult.setGravity(Gravity.CENTER);
        setContentView(scanResult);
    }

    public void onQrScanned(String text) {
        scanResult.setText(text);
    }
}
