/*
 * Connects a HomeFragment to its inflated layout: the constructor looks up eight views by ID and
 * writes each into a field of the fragment, and unbind later clears those same fields. The binder
 * keeps the fragment as target between the two calls, so unbind can run only once per
 * construction.
 */
package com.taldetix.htwettoe.home;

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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent from source or the view is not of the given
        // class, and the quoted text names the field in that error. So the fragment never receives
        // a null or wrongly typed view here.
        target.mainPageList = Utils.findRequiredViewAsType(source, R.id.main_page_list, "field 'mainPageList'", RecyclerView.class);
        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
        target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
        target.adsHomeBottom = Utils.findRequiredViewAsType(source, R.id.adsHomeBottom, "field 'adsHomeBottom'", AdsBannerView.class);
        target.adsHomeUpper = Utils.findRequiredViewAsType(source, R.id.adshomeUpper, "field 'adsHomeUpper'", AdsBannerView.class);
        target.top_adContainer = Utils.findRequiredViewAsType(source, R.id.top_banner_container, "field 'top_adContainer'", LinearLayout.class);
        target.bottom_adContainer = Utils.findRequiredViewAsType(source, R.id.bottom_banner_container, "field 'bottom_adContainer'", LinearLayout.class);
        target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab_task_accept, "field 'floatingActionButton'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call hit the check above and
        // throw instead of running again.
        this.target = null;

        target.mainPageList = null;
        target.navigation = null;
        target.pullToRefresh = null;
        target.adsHomeBottom = null;
        target.adsHomeUpper = null;
        target.top_adContainer = null;
        target.bottom_adContainer = null;
        target.floatingActionButton = null;
    }
}
