/*
 * Copies the grid cell's card, four text labels and logo image from an inflated item view into the
 * public fields of ChangeGridViewAdapter.GridViewHolder, and clears them again on unbind. The
 * constructor must run before the holder's fields are read, and unbind may run only once.
 */
package com.taldetix.htwettoe.prize.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ChangeGridViewAdapter$GridViewHolder_ViewBinding implements Unbinder {
  public ChangeGridViewAdapter.GridViewHolder target;

  @UiThread
  public ChangeGridViewAdapter$GridViewHolder_ViewBinding(ChangeGridViewAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view has no such id or holds a view of another
    // type, so the item layout must contain all six ids.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.change_token_card, "field 'mCardView'", CardView.class);
    target.brand_text = Utils.findRequiredViewAsType(source, R.id.brand_text, "field 'brand_text'", TextView.class);
    target.discount_txt = Utils.findRequiredViewAsType(source, R.id.discount_txt, "field 'discount_txt'", TextView.class);
    target.change_marks = Utils.findRequiredViewAsType(source, R.id.change_marks, "field 'change_marks'", TextView.class);
    target.change_txt = Utils.findRequiredViewAsType(source, R.id.change_txt, "field 'change_txt'", TextView.class);
    target.token_image = Utils.findRequiredViewAsType(source, R.id.token_image, "field 'token_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeGridViewAdapter.GridViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.mCardView = null;
    target.brand_text = null;
    target.discount_txt = null;
    target.change_marks = null;
    target.change_txt = null;
    target.token_image = null;
  }
}
