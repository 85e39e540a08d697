/*
 * Connects PrizeWinnerActivity's two prize lists, its balance and section labels, the change-prize
 * link, the pull-to-refresh container and the reward icon to their views, and detaches them on
 * unbind. Each lookup by id throws, naming the field, if the view is missing or has another type.
 * The layout must therefore contain all nine ids with matching view kinds.
 */
package com.taldetix.htwettoe.prize;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class PrizeWinnerActivity_ViewBinding implements Unbinder {
  public PrizeWinnerActivity target;

  @UiThread
  public PrizeWinnerActivity_ViewBinding(PrizeWinnerActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeWinnerActivity_ViewBinding(PrizeWinnerActivity target, View source) {
    this.target = target;

    target.parentList = Utils.findRequiredViewAsType(source, R.id.parent_list, "field 'parentList'", RecyclerView.class);
    target.claimParentList = Utils.findRequiredViewAsType(source, R.id.clame_parent_list, "field 'claimParentList'", RecyclerView.class);
    target.lbltotalpoint = Utils.findRequiredViewAsType(source, R.id.lbltotalpoint, "field 'lbltotalpoint'", TextView.class);
    target.txt_totalpoint = Utils.findRequiredViewAsType(source, R.id.txt_totalpoint, "field 'txt_totalpoint'", TextView.class);
    target.lblunclaimprize = Utils.findRequiredViewAsType(source, R.id.lblunclaimprize, "field 'lblunclaimprize'", TextView.class);
    target.lblclaimprize = Utils.findRequiredViewAsType(source, R.id.lblclaimprize, "field 'lblclaimprize'", TextView.class);
    target.gochangeprize = Utils.findRequiredViewAsType(source, R.id.gochangeprize, "field 'gochangeprize'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.price_img = Utils.findRequiredViewAsType(source, R.id.price_img, "field 'price_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeWinnerActivity target = this.target;
    // Nulls target first so that a repeated unbind hits this check and throws. Afterwards every
    // bound field in the activity is null again, and any later use of them fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentList = null;
    target.claimParentList = null;
    target.lbltotalpoint = null;
    target.txt_totalpoint = null;
    target.lblunclaimprize = null;
    target.lblclaimprize = null;
    target.gochangeprize = null;
    target.pullToRefresh = null;
    target.price_img = null;
  }
}
