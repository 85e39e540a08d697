/*
 * Shows one shop card. The constructors inflate maps_shop into this LinearLayout, and
 * onFinishInflate binds the child views by id. bind fills the card from a Branch and sets two
 * click handlers. The contact button opens the dialer with the branch's first phone number, or
 * shows a not-available message if there is none. Tapping the card opens the branch detail screen
 * with the category.
 */
package com.taldetix.htwettoe.maps.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.activity.BranchDetailActivity;
import com.taldetix.htwettoe.general.entity.directory.Branch;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;

public class ShopView extends LinearLayout {

    @BindView(R.id.shop_name)
    public TextView shop_name;

    @BindView(R.id.shop_address)
    public TextView shop_address;

    @BindView(R.id.contact_phone)
    public Button contact_phone;

    @BindView(R.id.card_layout)
    public LinearLayout card_layout;


    /**
     * Kept so the click handlers can start activities and read resources through the context the
     * view was built with.
     */
    public Context context;

    public ShopView(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.maps_shop, this);
    }

    public ShopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.maps_shop, this);
    }

    public ShopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.maps_shop, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binds the child views by id once inflation has finished, and bind relies on these fields
        // being set.
        ButterKnife.bind(this, this);
    }

    public void bind(final Branch branch, final String category) {
        UtilFont.setMMText(getResources().getString(R.string.contact), contact_phone, context);
        // The font setting is compared ignoring case: "eng" selects the English name and address,
        // and any other value selects the Myanmar ones.
        if (UtilFont.getFont(context).equalsIgnoreCase("eng")) {
            UtilFont.setMMText(branch.getEng_name(), shop_name, context);
            UtilFont.setMMText(branch.getEng_address(), shop_address, context);
        } else {
            UtilFont.setMMText(branch.getMyan_name(), shop_name, context);
            UtilFont.setMMText(branch.getMyan_address(), shop_address, context);
        }


        contact_phone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (branch.getPhone_no() != null && branch.getPhone_no().length() > 0) {
                    // Several numbers may be stored comma-separated, and only the first is dialed,
                    // so "0911,0922" dials 0911. A string made only of commas splits to an empty
                    // array, so the whole string is used instead. ACTION_DIAL only fills in the
                    // dialer and does not place the call.
                    String[] phoneNoArray = branch.getPhone_no().split(",");
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.fromParts("tel", phoneNoArray.length > 0 ? phoneNoArray[0] : branch.getPhone_no(), null));
                    getViewContext(ShopView.this).startActivity(callIntent);
                } else {
                    UtilGeneral.showMsg(getViewContext(ShopView.this).getResources().getString(R.string.phone_notavail), getViewContext(ShopView.this));
                }
            }
        });

        card_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BranchDetailActivity.open(getViewContext(ShopView.this),branch,category);
            }
        });

    }

    /**
     * Returns the context saved at construction, which the click handlers use to reach resources
     * and start activities.
     */
    public static Context getViewContext(ShopView shopView) {
        return shopView.context;
    }


}
