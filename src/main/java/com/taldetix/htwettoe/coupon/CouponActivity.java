/*
 * Shows a coupon screen. The intent from newIntent carries a key, a message and a discount.
 * onCreate binds the views, sets a toolbar title chosen by the font setting, loads a QR image from
 * a remote URL built from the key, and fills in the message and discount text. Leaving through
 * back or any toolbar item posts a prize-loaded event tagged COUPON to the default EventBus before
 * the activity finishes.
 */
package com.taldetix.htwettoe.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.bumptech.glide.Glide;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.qrcode)
    public ImageView imgqr;

    @BindView(R.id.textview_msg)
    public TextView textmessage;

    @BindView(R.id.textview_instruction)
    public TextView instruction;

    @BindView(R.id.textview_discount)
    public TextView textdiscount;

    public String couponKey;

    public String couponMessage;

    public String couponDiscount;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context; the
     * extras are read back under the same three keys in onCreate.
     */
    public static Intent newIntent(Context context, String key, String message, String discount) {
        Intent intent = new Intent(context, CouponActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("message",message);
        intent.putExtra("discount",discount);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    public void loadQrCode(String key)
    {
        // nextInt(900000) yields 0 to 899999, so a ranges from 100000000 to 100899999, and
        // successive calls usually build different URLs.
        int a = new Random().nextInt(900000) + 100000000;

        String url = "https://qrservice.example/media/qr?a=" + a + "&b=" + key;
        // Glide is given the application context, so the request follows the application's
        // lifecycle rather than this activity's.
        Glide.with(getApplicationContext()).load(url).into(imgqr);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The event is posted after the superclass back handling, and finish is then called
        // explicitly.
        EventBus.getDefault().post(new ResultEvent.PrizeLoadedEvent("COUPON"));
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_activity);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);

        // The "eng" font setting picks the English title resource; any other value picks the other
        // one.
        if (UtilFont.getFont(this.getApplicationContext()).equals("eng")) {
            UtilFont.setMMText( getResources().getString(R.string.engchangeprize), toolbarTitle, this.getApplicationContext() );
        } else {
            UtilFont.setMMText( getResources().getString(R.string.myanchangeprize), toolbarTitle, this.getApplicationContext() );
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();

        // A missing extra yields null, which is then passed on to loadQrCode and the text setters.
        couponKey = intent.getStringExtra("key");
        couponMessage = intent.getStringExtra("message");
        couponDiscount = intent.getStringExtra("discount");

        this.loadQrCode(couponKey);

        UtilFont.setMMText(couponMessage, textmessage, this.getApplicationContext());
        UtilFont.setMMText(couponDiscount, textdiscount, this.getApplicationContext());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every menu item, including the home-up arrow enabled in onCreate, is handled as a back
        // press.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
