/*
 * Connects a PlotDetail to its layout. The constructor looks up each bound view by id under a
 * source view, stores it in the matching public field of the activity, and attaches click
 * listeners that forward edit, back and delete taps to the activity's handlers. unbind undoes this
 * exactly once, clearing those fields and listeners so the views no longer point back at the
 * activity.
 */
package com.taldetix.htwettoe.cropDiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;

public class PlotDetail_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call then throws.
   */
  public PlotDetail target;

  /**
   * Kept so unbind can detach the click listeners installed on these views.
   */
  public View editPlotView;
  public View backView;
  public View deleteView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set with
   * setContentView.
   */
  @UiThread
  public PlotDetail_ViewBinding(PlotDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlotDetail_ViewBinding(final PlotDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.plot_name = Utils.findRequiredViewAsType(source, R.id.plot_name, "field 'plot_name'", TextView.class);
    target.plot_loc = Utils.findRequiredViewAsType(source, R.id.plot_loc, "field 'plot_loc'", TextView.class);
    target.plot_arc = Utils.findRequiredViewAsType(source, R.id.plot_arc, "field 'plot_arc'", TextView.class);
    View view;
    // Views with click handlers are fetched untyped first, so the same View can be cast into its
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.edit_plot, "field 'edit_plot' and method 'onEditPlotClick'");
    target.edit_plot = Utils.castView(view, R.id.edit_plot, "field 'edit_plot'", TextView.class);
    editPlotView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
    // calls onEditPlotClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditPlotClick();
      }
    });
    target.crop_on_this_plot = Utils.findRequiredViewAsType(source, R.id.crop_on_this_plot, "field 'crop_on_this_plot'", TextView.class);
    target.crop_edit = Utils.findRequiredViewAsType(source, R.id.crop_edit, "field 'crop_edit'", TextView.class);
    target.crop_list_view = Utils.findRequiredViewAsType(source, R.id.crop_list_view, "field 'crop_list_view'", RecyclerView.class);
    target.crops_by_season = Utils.findRequiredViewAsType(source, R.id.crops_by_season, "field 'crops_by_season'", TextView.class);
    target.crops_season_list = Utils.findRequiredViewAsType(source, R.id.crops_season_list, "field 'crops_season_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
    target.mainPage = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainPage'", NestedScrollView.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmerlayout, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LinearLayout.class);
    target.crop_on_plot_no_data = Utils.findRequiredViewAsType(source, R.id.crop_on_plot_no_data, "field 'crop_on_plot_no_data'", TextView.class);
    target.crop_by_season_no_data = Utils.findRequiredViewAsType(source, R.id.crop_by_season_no_data, "field 'crop_by_season_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDeleteClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    // Debouncing also keeps a fast double tap from opening two delete dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlotDetail target = this.target;
    // Rejects a repeated unbind instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plot_name = null;
    target.plot_loc = null;
    target.plot_arc = null;
    target.edit_plot = null;
    target.crop_on_this_plot = null;
    target.crop_edit = null;
    target.crop_list_view = null;
    target.crops_by_season = null;
    target.crops_season_list = null;
    target.back = null;
    target.showMessageViewPod = null;
    target.mainPage = null;
    target.mShimmerViewContainer = null;
    target.placeholder = null;
    target.crop_on_plot_no_data = null;
    target.crop_by_season_no_data = null;
    target.delete = null;

    // Listeners are removed through the saved views, because the target's fields were already set
    // to null above.
    editPlotView.setOnClickListener(null);
    editPlotView = null;
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
