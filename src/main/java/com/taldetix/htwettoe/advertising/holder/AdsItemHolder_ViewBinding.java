/*
 * Links an AdsItemHolder to its row view. The constructor looks up the header container, the
 * shimmer container and the placeholder list by id and assigns them to the holder's three fields.
 * unbind clears the same fields.
 */
package com.taldetix.htwettoe.advertising.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AdsItemHolder_ViewBinding implements Unbinder {
    public AdsItemHolder target;

    @UiThread
    public AdsItemHolder_ViewBinding(AdsItemHolder target, View source) {
        this.target = target;

        target.adsItem = Utils.findRequiredViewAsType(source, R.id.ads_item_header, "field 'adsItem'", LinearLayout.class);
        target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.myShimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
        target.shimmerItemLayout = Utils.findRequiredViewAsType(source, R.id.myShimmerItemLayout, "field 'shimmerItemLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AdsItemHolder target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means any later bindData, bindWeather or clearShimmer on this holder
        // throws NullPointerException.
        target.adsItem = null;
        target.mShimmerViewContainer = null;
        target.shimmerItemLayout = null;
    }
}
