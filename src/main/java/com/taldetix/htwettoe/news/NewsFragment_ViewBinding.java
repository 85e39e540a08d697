/*
 * Sets NewsFragment's six view fields to views found by id under the given root, and clears them
 * again on unbind. Utils.findRequiredViewAsType throws if a view is missing or of another type, so
 * the layout must hold all six ids.
 */
package com.taldetix.htwettoe.news;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.AdsBannerView;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        // The quoted field names appear in the exception message when a lookup fails.
        target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
        target.upperViewads = Utils.findRequiredViewAsType(source, R.id.uppernewsads, "field 'upperViewads'", AdsBannerView.class);
        target.adsNewsBottom = Utils.findRequiredViewAsType(source, R.id.adsnewsbottom, "field 'adsNewsBottom'", AdsBannerView.class);
        target.newsList = Utils.findRequiredViewAsType(source, R.id.news_list, "field 'newsList'", RecyclerView.class);
        target.top_news_fan = Utils.findRequiredViewAsType(source, R.id.top_news_fan, "field 'top_news_fan'", LinearLayout.class);
        target.bottom_news_fan = Utils.findRequiredViewAsType(source, R.id.bottom_news_fan, "field 'bottom_news_fan'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsFragment target = this.target;
        // Each binding unbinds once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so code using them must not run past
        // unbind.
        target.pullToRefresh = null;
        target.upperViewads = null;
        target.adsNewsBottom = null;
        target.newsList = null;
        target.top_news_fan = null;
        target.bottom_news_fan = null;
    }
}
