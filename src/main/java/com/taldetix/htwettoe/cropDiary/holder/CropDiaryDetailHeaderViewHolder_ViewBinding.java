/*
 * Looks up the header view in a holder's item view when ButterKnife binds it, and clears that
 * reference again on unbind. Unbind may run only once per binding.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.view.CropDiaryDetailHeader;

public class CropDiaryDetailHeaderViewHolder_ViewBinding implements Unbinder {
  public CropDiaryDetailHeaderViewHolder target;

  @UiThread
  public CropDiaryDetailHeaderViewHolder_ViewBinding(CropDiaryDetailHeaderViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent or the view is of another type.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CropDiaryDetailHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropDiaryDetailHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
