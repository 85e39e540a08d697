/*
 * Binds each view field of FilteredBranchActivity to the view with its id under a root view, and
 * attaches a debounced click on the map icon that calls goToMapView. unbind nulls those fields and
 * detaches that listener. The one-argument constructor uses the activity window's decor view as
 * the root. The layout must already be set, and unbind may be called only once.
 */
package com.taldetix.htwettoe.directory.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.sample.shared.utils.mmfont.components.MMTextView;

public class FilteredBranchActivity_ViewBinding implements Unbinder {
    public FilteredBranchActivity target;

    /**
     * Keeps the map icon so unbind can detach the click listener set on it.
     */
    public View viewMapView;

    @UiThread
    public FilteredBranchActivity_ViewBinding(FilteredBranchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilteredBranchActivity_ViewBinding(final FilteredBranchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is absent under source
        // or the view has a different type.
        target.selectCategory = Utils.findRequiredViewAsType(source, R.id.selectCategory, "field 'selectCategory'", MMTextView.class);
        target.filteredBranchRecycler = Utils.findRequiredViewAsType(source, R.id.filtered_branch_recycler, "field 'filteredBranchRecycler'", RecyclerView.class);
        target.backtoDirectory = Utils.findRequiredViewAsType(source, R.id.backtoDirectory, "field 'backtoDirectory'", ImageView.class);
        // The map icon is looked up once and used both for the map_view field and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.map_view, "field 'map_view' and method 'goToMapView'");
        target.map_view = Utils.castView(view, R.id.map_view, "field 'map_view'", ImageView.class);
        viewMapView = view;
        // A debouncing listener, so rapid repeated taps on the map icon do not each open the map
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToMapView();
            }
        });
        target.shopListLayout = Utils.findRequiredViewAsType(source, R.id.shopList_layout, "field 'shopListLayout'", LinearLayout.class);
        target.mapLinear = Utils.findRequiredViewAsType(source, R.id.mapLinear, "field 'mapLinear'", LinearLayout.class);
        target.mapTxt = Utils.findRequiredViewAsType(source, R.id.mapText, "field 'mapTxt'", TextView.class);
        target.filterLoc = Utils.findRequiredViewAsType(source, R.id.filter_loc, "field 'filterLoc'", TextView.class);
        target.dirNotFound = Utils.findRequiredViewAsType(source, R.id.dirNotFound, "field 'dirNotFound'", RelativeLayout.class);
        target.notFound = Utils.findRequiredViewAsType(source, R.id.notFound, "field 'notFound'", me.myatminsoe.mdetect.MMTextView.class);
        target.notFoundDetail = Utils.findRequiredViewAsType(source, R.id.notFoundDetail, "field 'notFoundDetail'", TextView.class);
        target.resultShop = Utils.findRequiredViewAsType(source, R.id.result_Shop, "field 'resultShop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilteredBranchActivity target = this.target;
        // A second call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity holds no references to views after unbinding.
        target.selectCategory = null;
        target.filteredBranchRecycler = null;
        target.backtoDirectory = null;
        target.map_view = null;
        target.shopListLayout = null;
        target.mapLinear = null;
        target.mapTxt = null;
        target.filterLoc = null;
        target.dirNotFound = null;
        target.notFound = null;
        target.notFoundDetail = null;
        target.resultShop = null;

        // Detaches the click listener so the view no longer refers back to the activity through
        // it.
        viewMapView.setOnClickListener(null);
        viewMapView = null;
    }
}
