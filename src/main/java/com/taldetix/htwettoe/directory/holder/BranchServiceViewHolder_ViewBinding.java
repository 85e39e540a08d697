/*
 * Connects a BranchServiceViewHolder to the five views of its row layout and releases those
 * references on unbind.
 */
package com.taldetix.htwettoe.directory.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import me.myatminsoe.mdetect.MMTextView;

public class BranchServiceViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets this to null to mark the bindings as cleared.
   */
  public BranchServiceViewHolder target;

  @UiThread
  public BranchServiceViewHolder_ViewBinding(BranchServiceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named type. A
    // layout lacking any one of the five views therefore cannot be bound.
    target.sellerImage = Utils.findRequiredViewAsType(source, R.id.seller_img, "field 'sellerImage'", ImageView.class);
    target.sellerName = Utils.findRequiredViewAsType(source, R.id.seller_name, "field 'sellerName'", MMTextView.class);
    target.sellerAddress = Utils.findRequiredViewAsType(source, R.id.seller_address, "field 'sellerAddress'", TextView.class);
    target.sellerDistance = Utils.findRequiredViewAsType(source, R.id.seller_distance, "field 'sellerDistance'", TextView.class);
    target.sellerPhone = Utils.findRequiredViewAsType(source, R.id.seller_phone, "field 'sellerPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchServiceViewHolder target = this.target;
    // Because target is nulled just below, a repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all five fields leaves the holder with no references to the row's views.
    target.sellerImage = null;
    target.sellerName = null;
    target.sellerAddress = null;
    target.sellerDistance = null;
    target.sellerPhone = null;
  }
}
