/*
 * Binds the crop tile's image and title views by id and clears both on unbind. Because target is
 * nulled first, a repeat unbind throws.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

public class SeasonCropItemViewHolder_ViewBinding implements Unbinder {
  public SeasonCropItemViewHolder target;

  @UiThread
  public SeasonCropItemViewHolder_ViewBinding(SeasonCropItemViewHolder target, View source) {
    this.target = target;

    // The image must be a RatioImageView and the title a TextView; a missing id or a view of
    // another type throws with the field name.
    target.crop_item_ratio_imageview = Utils.findRequiredViewAsType(source, R.id.crop_item_ratio_imageview, "field 'crop_item_ratio_imageview'", RatioImageView.class);
    target.crop_title = Utils.findRequiredViewAsType(source, R.id.crop_title, "field 'crop_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonCropItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crop_item_ratio_imageview = null;
    target.crop_title = null;
  }
}
