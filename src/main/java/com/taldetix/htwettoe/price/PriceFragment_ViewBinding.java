/*
 * Looks up each view of a PriceFragment by id in the inflated layout and stores it in the matching
 * public field, then clears those fields again on unbind. All lookups run in the constructor and
 * every field is required, so a missing id or a view of the wrong type fails right there, with the
 * field's name in the message. The binding can be released only once, because a second unbind
 * finds no target and throws.
 */
package com.taldetix.htwettoe.price;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.AdsBannerView;

/**
 * Acts as ButterKnife's Unbinder, so whoever holds it can release the fragment's view references.
 */
public class PriceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and uses that to reject a repeated call.
   */
  public PriceFragment target;

  /**
   * Runs on the UI thread with the inflated root, and fills all seventeen view fields from it.
   */
  @UiThread
  public PriceFragment_ViewBinding(PriceFragment target, View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", Spinner.class);
    target.listcrop = Utils.findRequiredViewAsType(source, R.id.list_crop_by_loc, "field 'listcrop'", RecyclerView.class);
    target.selectdate = Utils.findRequiredViewAsType(source, R.id.selectdate, "field 'selectdate'", RelativeLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pricepullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.pricealert = Utils.findRequiredViewAsType(source, R.id.priceinfo, "field 'pricealert'", LinearLayout.class);
    target.datepick = Utils.findRequiredViewAsType(source, R.id.datepicker, "field 'datepick'", TextView.class);
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    target.tv_choosedate = Utils.findRequiredViewAsType(source, R.id.tv_choosedate, "field 'tv_choosedate'", TextView.class);
    target.pricedate = Utils.findRequiredViewAsType(source, R.id.alertpricedate, "field 'pricedate'", android.widget.TextView.class);
    target.upperpriceads = Utils.findRequiredViewAsType(source, R.id.upperpriceads, "field 'upperpriceads'", com.taldetix.htwettoe.general.view.AdsBannerView.class);
    target.adspriceBottom = Utils.findRequiredViewAsType(source, R.id.adspricebottom, "field 'adspriceBottom'", com.taldetix.htwettoe.general.view.AdsBannerView.class);
    target.top_price_fan = Utils.findRequiredViewAsType(source, R.id.top_price_fan, "field 'top_price_fan'", LinearLayout.class);
    target.bottom_price_fan = Utils.findRequiredViewAsType(source, R.id.bottom_price_fan, "field 'bottom_price_fan'", LinearLayout.class);
    target.down_arrow_black = Utils.findRequiredViewAsType(source, R.id.down_arrow_black, "field 'down_arrow_black'", ImageView.class);
    target.down_arrow_black2 = Utils.findRequiredViewAsType(source, R.id.down_arrow_black2, "field 'down_arrow_black2'", ImageView.class);
    target.noprice = Utils.findRequiredViewAsType(source, R.id.noprice, "field 'noprice'", RelativeLayout.class);
    target.nopricetext = Utils.findRequiredViewAsType(source, R.id.nopricetext, "field 'nopricetext'", TextView.class);
  }

  /**
   * Clears every bound field, so the fragment holds no views afterwards; overrides must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    PriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call stops at the null check above.
    this.target = null;

    target.state = null;
    target.listcrop = null;
    target.selectdate = null;
    target.pullToRefresh = null;
    target.pricealert = null;
    target.datepick = null;
    target.tv_choose = null;
    target.tv_choosedate = null;
    target.pricedate = null;
    target.upperpriceads = null;
    target.adspriceBottom = null;
    target.top_price_fan = null;
    target.bottom_price_fan = null;
    target.down_arrow_black = null;
    target.down_arrow_black2 = null;
    target.noprice = null;
    target.nopricetext = null;
  }
}
