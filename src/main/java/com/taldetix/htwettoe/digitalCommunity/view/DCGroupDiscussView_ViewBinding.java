/*
 * Finds five child views by id and assigns them to DCGroupDiscussView's public fields; unbind()
 * sets them back to null. No click wiring happens here, because setEmptyData attaches the
 * listeners itself.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DCGroupDiscussView_ViewBinding implements Unbinder {
  public DCGroupDiscussView target;

  @UiThread
  public DCGroupDiscussView_ViewBinding(DCGroupDiscussView target) {
    // The view serves as its own search root, so ids are resolved among its descendants.
    this(target, target);
  }

  @UiThread
  public DCGroupDiscussView_ViewBinding(DCGroupDiscussView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all five ids with these types.
    target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
    target.userphoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userphoto'", CircleImageView.class);
    target.pedit_Txt = Utils.findRequiredViewAsType(source, R.id.pedit_Txt, "field 'pedit_Txt'", TextView.class);
    target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
    target.icon_search = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'icon_search'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCGroupDiscussView target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badge_borderlayout = null;
    target.userphoto = null;
    target.pedit_Txt = null;
    target.badge_image = null;
    target.icon_search = null;
  }
}
