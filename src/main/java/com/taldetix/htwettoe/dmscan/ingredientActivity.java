package com.taldetix.htwettoe.dmscan;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.dmscan.RpScanResult;
import com.taldetix.htwettoe.utils.UtilFont;

/**
 * Shows the scanned product's ingredients and how to use it, from the RpScanResult under
 * "productinfo".
 */
public class ingredientActivity extends BaseActivity {

    public RpScanResult scanResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ingredient);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        UtilFont.setMMText(getResources().getString(R.string.instruction), (TextView) findViewById(R.id.toolbar_title), getApplicationContext());

        scanResult = (RpScanResult) getIntent().getExtras().getSerializable("productinfo");
        UtilFont.setMMText(scanResult.getProductName(), (TextView) findViewById(R.id.pname), getApplicationContext());
        UtilFont.setMMText(scanResult.getIngredient(), (TextView) findViewById(R.id.ingredient_text), getApplicationContext());
        UtilFont.setMMText(scanResult.getHowToUse(), (TextView) findViewById(R.id.how_to_use_text), getApplicationContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
