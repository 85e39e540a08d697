/*
 * Connects each view field of an InnerAdapter.ViewHolder to the view with the matching id inside
 * the source view, and later sets those fields back to null. The constructor does every lookup at
 * once.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class InnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InnerAdapter.ViewHolder target;

  @UiThread
  public InnerAdapter$ViewHolder_ViewBinding(InnerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_inner_content, "field 'imgContent'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_inner_content, "field 'tvContent'", TextView.class);
    target.checkimage = Utils.findRequiredViewAsType(source, R.id.checkimage, "field 'checkimage'", ImageView.class);
    target.cropitemcardview = Utils.findRequiredViewAsType(source, R.id.cropitemcardview, "field 'cropitemcardview'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here; the target is dropped
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgContent = null;
    target.tvContent = null;
    target.checkimage = null;
    target.cropitemcardview = null;
  }
}
