/*
 * Finds the nested RecyclerView, the MMTextView title and the date TextView of a PriceViewHolder
 * by id in the card view and assigns them to its fields. unbind sets those fields back to null.
 * Each lookup fails, with a message naming the field, when the id is absent or the view has the
 * wrong type.
 */
package com.taldetix.htwettoe.price.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import me.myatminsoe.mdetect.MMTextView;

public class PriceViewHolder_ViewBinding implements Unbinder {
  public PriceViewHolder target;

  @UiThread
  public PriceViewHolder_ViewBinding(PriceViewHolder target, View source) {
    this.target = target;

    target.croptitleList = Utils.findRequiredViewAsType(source, R.id.title_crop_list, "field 'croptitleList'", RecyclerView.class);
    target.cropName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'cropName'", MMTextView.class);
    target.cropDate = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'cropDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceViewHolder target = this.target;
    // Unbinding works only once: the target reference is cleared before the fields, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.croptitleList = null;
    target.cropName = null;
    target.cropDate = null;
  }
}
