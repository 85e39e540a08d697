/*
 * Binds BranchActivity's view fields to views found by resource ID in a layout tree, and wires a
 * debounced click on the map view to goToMapView. The constructor looks up each view with Butter
 * Knife's required-view helpers, which fail on a missing or wrong-typed view. It keeps the
 * clickable view so unbind can detach its listener later. unbind nulls the target's fields and
 * that listener, and may run only once per binding.
 */
package com.taldetix.htwettoe.directory.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import me.myatminsoe.mdetect.MMTextView;

public class BranchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already released.
   */
  public BranchActivity target;

  /**
   * Kept so unbind can remove the click listener from the map view after the target's fields are
   * cleared.
   */
  public View view7f0904b7;

  @UiThread
  public BranchActivity_ViewBinding(BranchActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BranchActivity_ViewBinding(final BranchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description that goes into the error thrown when the ID is absent or
    // the view has another type.
    target.sellerLoc = Utils.findRequiredViewAsType(source, R.id.near_seller_loc, "field 'sellerLoc'", TextView.class);
    target.branchRecycler = Utils.findRequiredViewAsType(source, R.id.branch_recycler, "field 'branchRecycler'", RecyclerView.class);
    target.mainNearShop = Utils.findRequiredViewAsType(source, R.id.main_near_shop, "field 'mainNearShop'", AutoCompleteTextView.class);
    target.backtoHome = Utils.findRequiredViewAsType(source, R.id.backtohome, "field 'backtoHome'", ImageView.class);
    target.branchDrawer = Utils.findRequiredViewAsType(source, R.id.branch_drawer, "field 'branchDrawer'", DrawerLayout.class);
    target.filters = Utils.findRequiredViewAsType(source, R.id.filters, "field 'filters'", LinearLayout.class);
    target.filterImage = Utils.findRequiredViewAsType(source, R.id.filter_image, "field 'filterImage'", ImageView.class);
    target.nearLayout = Utils.findRequiredViewAsType(source, R.id.near_layout, "field 'nearLayout'", LinearLayout.class);
    target.branchChooseRecycler = Utils.findRequiredViewAsType(source, R.id.branch_choose_recycler, "field 'branchChooseRecycler'", RecyclerView.class);
    target.categoryRecycler = Utils.findRequiredViewAsType(source, R.id.category_drawer_recycler, "field 'categoryRecycler'", RecyclerView.class);
    target.brandDrawerRecycler = Utils.findRequiredViewAsType(source, R.id.brand_drawer_recycler, "field 'brandDrawerRecycler'", RecyclerView.class);
    target.filterTitle = Utils.findRequiredViewAsType(source, R.id.filter_title, "field 'filterTitle'", TextView.class);
    target.filterBrandTitle = Utils.findRequiredViewAsType(source, R.id.filter_brand_title, "field 'filterBrandTitle'", TextView.class);
    target.filterItemCount = Utils.findRequiredViewAsType(source, R.id.filter_item_count, "field 'filterItemCount'", TextView.class);
    // Looked up untyped first because the same view serves both as a bound field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.map_view, "field 'map_view' and method 'goToMapView'");
    target.map_view = Utils.castView(view, R.id.map_view, "field 'map_view'", ImageView.class);
    view7f0904b7 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls goToMapView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToMapView();
      }
    });
    target.mapTxt = Utils.findRequiredViewAsType(source, R.id.map_txt, "field 'mapTxt'", TextView.class);
    target.dirNotFound = Utils.findRequiredViewAsType(source, R.id.dirNotFound, "field 'dirNotFound'", RelativeLayout.class);
    target.notFound = Utils.findRequiredViewAsType(source, R.id.notFound, "field 'notFound'", MMTextView.class);
    target.notFoundDetail = Utils.findRequiredViewAsType(source, R.id.notFoundDetail, "field 'notFoundDetail'", TextView.class);
    target.resultShop = Utils.findRequiredViewAsType(source, R.id.result_Shop, "field 'resultShop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchActivity target = this.target;
    // A second unbind throws rather than running again, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the activity.
    this.target = null;

    target.sellerLoc = null;
    target.branchRecycler = null;
    target.mainNearShop = null;
    target.backtoHome = null;
    target.branchDrawer = null;
    target.filters = null;
    target.filterImage = null;
    target.nearLayout = null;
    target.branchChooseRecycler = null;
    target.categoryRecycler = null;
    target.brandDrawerRecycler = null;
    target.filterTitle = null;
    target.filterBrandTitle = null;
    target.filterItemCount = null;
    target.map_view = null;
    target.mapTxt = null;
    target.dirNotFound = null;
    target.notFound = null;
    target.notFoundDetail = null;
    target.resultShop = null;

    // Detaching the listener drops the anonymous listener's reference to target, so the map view
    // no longer keeps the activity reachable.
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
  }
}
