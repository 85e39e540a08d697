/*
 * Looks up the six views of an exchange grid row and stores each in the matching field of a
 * GridViewHolder, checking that the view exists and has the expected class. The constructor fills
 * the fields and unbind clears them. The stored target doubles as a once-only guard, so unbinding
 * twice fails.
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

public class ExchangedGirdAdapter$GridViewHolder_ViewBinding implements Unbinder {
  public ExchangedGirdAdapter.GridViewHolder target;

  @UiThread
  public ExchangedGirdAdapter$GridViewHolder_ViewBinding(ExchangedGirdAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not the given
    // class; the quoted field name goes into that error message.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.exchange_token_card, "field 'mCardView'", CardView.class);
    target.brand_text = Utils.findRequiredViewAsType(source, R.id.exbrand_text, "field 'brand_text'", TextView.class);
    target.discount_txt = Utils.findRequiredViewAsType(source, R.id.exdiscount_txt, "field 'discount_txt'", TextView.class);
    target.change_marks = Utils.findRequiredViewAsType(source, R.id.exchange_marks, "field 'change_marks'", TextView.class);
    target.change_txt = Utils.findRequiredViewAsType(source, R.id.exchange_txt, "field 'change_txt'", TextView.class);
    target.token_image = Utils.findRequiredViewAsType(source, R.id.extoken_image, "field 'token_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangedGirdAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call hits the null check above and throws,
    // instead of silently nulling fields again.
    this.target = null;

    target.mCardView = null;
    target.brand_text = null;
    target.discount_txt = null;
    target.change_marks = null;
    target.change_txt = null;
    target.token_image = null;
  }
}
