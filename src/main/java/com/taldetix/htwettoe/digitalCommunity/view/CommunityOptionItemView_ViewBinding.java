/*
 * Connects CommunityOptionItemView's @BindView fields to the matching children under a source view
 * and releases them in unbind(). Construction performs all six lookups and throws if any id is
 * missing or has the wrong class. unbind() may be called once, after which the fields are null.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

public class CommunityOptionItemView_ViewBinding implements Unbinder {
  public CommunityOptionItemView target;

  @UiThread
  public CommunityOptionItemView_ViewBinding(CommunityOptionItemView target) {
    // Uses the target itself as the lookup root, matching ButterKnife.bind(this, this) in the
    // view.
    this(target, target);
  }

  @UiThread
  public CommunityOptionItemView_ViewBinding(CommunityOptionItemView target, View source) {
    this.target = target;

    target.optionOptionLayout = Utils.findRequiredViewAsType(source, R.id.option_item_layout, "field 'optionOptionLayout'", CommunityOptionItemView.class);
    target.optionImage = Utils.findRequiredViewAsType(source, R.id.community_option_image, "field 'optionImage'", RatioImageView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.community_option_text, "field 'optionText'", TextView.class);
    // noti_holder is checked as a LinearLayout, the type the view declares, so the view with this
    // id in the option layout has to be one.
    target.noti_holder = Utils.findRequiredViewAsType(source, R.id.noti_holder, "field 'noti_holder'", LinearLayout.class);
    target.noti_count = Utils.findRequiredViewAsType(source, R.id.noti_count, "field 'noti_count'", TextView.class);
    // holder is the view whose layout params the first tile replaces in bind().
    target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityOptionItemView target = this.target;
    // Guards against a second unbind(); the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionOptionLayout = null;
    target.optionImage = null;
    target.optionText = null;
    target.noti_holder = null;
    target.noti_count = null;
    target.holder = null;
  }
}
