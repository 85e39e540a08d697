/*
 * Fills the coupon layout from the ChangedItem passed in the Intent. It picks an English or
 * Myanmar toolbar title from the saved font setting. Every text goes through UtilFont.setMMText.
 * For items that are not top-ups, the QR image is fetched with Glide using the item's syskey; for
 * top-ups, the QR view is hidden.
 */
package com.taldetix.htwettoe.prize;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.luckydraw.ChangedItem;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.Random;

/**
 * Shows a prize the user exchanged points for (the ChangedItem under "prizeobj"): what it is, from
 * which company, for how many points, and, unless it is a phone top-up, the QR code to redeem it.
 */
public class DetailActivity extends BaseActivity {

    public ChangedItem changedItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        // A font setting of "eng" selects the English title string; any other value selects the
        // Myanmar one.
        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.engchangeprize), toolbarTitle, getApplicationContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myanchangeprize), toolbarTitle, getApplicationContext());
        }

        // The launching Intent must carry a ChangedItem under "prizeobj"; the rest of onCreate
        // reads from it.
        changedItem = (ChangedItem) getIntent().getExtras().getSerializable("prizeobj");
        UtilFont.setMMText(changedItem.getPrizeDescription(), (TextView) findViewById(R.id.textview_discount), getApplicationContext());
        UtilFont.setMMText(changedItem.getCompanyName(), (TextView) findViewById(R.id.textview_instruction), getApplicationContext());
        // Builds one line from company name, points, the point label and the detail text, joined
        // by spaces, e.g. company, then "50", then the label.
        UtilFont.setMMText(changedItem.getCompanyName() + " " + changedItem.getPoint() + " " + getResources().getString(R.string.point)
                + " " + getResources().getString(R.string.detailexcontent), (TextView) findViewById(R.id.textview_msg), getApplicationContext());

        ImageView qrImage = findViewById(R.id.qrcode);
        // The value 1 marks a top-up, which has no QR code, so the view is removed from the layout
        // rather than left blank.
        if (changedItem.getIsTopUp() == 1) {
            qrImage.setVisibility(View.GONE);
        } else {
            // As in PrizeActivity, a random first parameter keeps Glide from reusing an older image.
            int n = new Random().nextInt(900000) + 100000000;
            Glide.with(getApplicationContext())
                    .load("https://rewards.example/media/qr?a=" + n + "&b=" + changedItem.getSyskey())
                    .into(qrImage);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, closes the screen as Back does.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
