/*
 * Hosts the saved-content screen. It sets the layout, binds the toolbar views and sets the toolbar
 * title based on the font setting, then places a new SavedFragment in the frame container. Callers
 * start it through open. The up arrow and every other options item go through back handling.
 */
package com.taldetix.htwettoe.saved;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.utils.UtilFont;

public class SavedActivity extends BaseActivity {



    /* Declared Designer For current Class */
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;



    /**
     * Builds an explicit intent with no extras, so the screen takes no arguments.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SavedActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        // Binding must happen before setSupportActionBar, because toolbar stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);


        // Only the exact value "eng" picks the English string resource; any other font setting
        // picks the other resource.
        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.engsavecontent),
                    toolbarTitle, getApplicationContext());
        } else {

            UtilFont.setMMText(getResources().getString(R.string.myansavecontent),
                    toolbarTitle, getApplicationContext());
        }
        //get support bar
        ActionBar supportActionBar = getSupportActionBar();
        //enable home back onlick
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        //set fragment data into fragment
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // replace swaps out whatever fragment is already in frame_container for a fresh
        // SavedFragment.
        fragmentTransaction.replace(R.id.frame_container, SavedFragment.getInstance());
        fragmentTransaction.commit();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any selected item, not only home, triggers back handling before the superclass result is
        // returned.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }




}
