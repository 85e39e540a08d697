/*
 * Connects a BranchViewHolder to the image, name, address, distance and phone views of its row,
 * and releases them on unbind.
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

public class BranchViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value means the bindings have already been
   * cleared.
   */
  public BranchViewHolder target;

  @UiThread
  public BranchViewHolder_ViewBinding(BranchViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the found view has a different type,
    // so binding needs all five views.
    target.sellerImage = Utils.findRequiredViewAsType(source, R.id.seller_img, "field 'sellerImage'", ImageView.class);
    target.sellerName = Utils.findRequiredViewAsType(source, R.id.seller_name, "field 'sellerName'", MMTextView.class);
    target.sellerAddress = Utils.findRequiredViewAsType(source, R.id.seller_address, "field 'sellerAddress'", TextView.class);
    target.sellerDistance = Utils.findRequiredViewAsType(source, R.id.seller_distance, "field 'sellerDistance'", TextView.class);
    target.sellerPhone = Utils.findRequiredViewAsType(source, R.id.seller_phone, "field 'sellerPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchViewHolder target = this.target;
    // Reaching this with target already null means unbind ran before, and that is reported as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this step the holder holds no view references until it is bound again.
    target.sellerImage = null;
    target.sellerName = null;
    target.sellerAddress = null;
    target.sellerDistance = null;
    target.sellerPhone = null;
  }
}
