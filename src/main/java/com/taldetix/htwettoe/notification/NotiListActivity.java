/*
 * Shows the notification list screen, and open() starts it from any Context. onCreate sets the
 * layout, binds the toolbar views and makes the toolbar the action bar with an up arrow. It takes
 * the title from the font setting and puts a new NotificationFragment into frame_container.
 * Selecting any menu item is handled as back navigation.
 */
package com.taldetix.htwettoe.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.utils.UtilFont;

public class NotiListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public static void open(Context context) {
        Intent intent = new Intent(context, NotiListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noti_list);

        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout; otherwise toolbar would still be null when it is passed to
        // setSupportActionBar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // A font setting of "eng" picks the engnoti string, and any other value picks myannoti;
        // both are drawn through UtilFont.setMMText.
        UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng")
                ? getResources().getString(R.string.engnoti) : getResources().getString(R.string.myannoti), toolbarTitle, getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every onCreate, including after the activity is recreated, so a new
        // fragment instance takes the place of whatever is in frame_container.
        transaction.replace(R.id.frame_container, NotificationFragment.getInstance());
        transaction.commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Back navigation runs for whichever item was selected, and then the superclass result is
        // returned.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
