/*
 * Generated ButterKnife binding for UserBadgeNotification: the constructor looks up each bound
 * view by id and stores it in the activity's public field, and unbind clears those fields again.
 * ButterKnife.bind in the activity's onCreate creates it after setContentView, so the views
 * already exist.
 */
package com.taldetix.htwettoe.notification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.google.android.material.appbar.AppBarLayout;

public class UserBadgeNotification_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It becomes null once unbind has run, which is how a second unbind
   * is detected.
   */
  public UserBadgeNotification target;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity window.
   */
  @UiThread
  public UserBadgeNotification_ViewBinding(UserBadgeNotification target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBadgeNotification_ViewBinding(UserBadgeNotification target, View source) {
    this.target = target;

    // A lookup throws an exception naming the field when the id is absent or the view has another
    // type. A layout that drops any of these twelve ids therefore crashes onCreate at bind time.
    target.aierrorToolbar = Utils.findRequiredViewAsType(source, R.id.userbadge_toolbar, "field 'aierrorToolbar'", Toolbar.class);
    target.userTypeTitle = Utils.findRequiredViewAsType(source, R.id.user_type_title, "field 'userTypeTitle'", TextView.class);
    target.userTypeSubTitle = Utils.findRequiredViewAsType(source, R.id.user_type_subtitle, "field 'userTypeSubTitle'", TextView.class);
    target.userTypeBody = Utils.findRequiredViewAsType(source, R.id.user_type_body, "field 'userTypeBody'", TextView.class);
    target.txtUnderstand = Utils.findRequiredViewAsType(source, R.id.txt_understand, "field 'txtUnderstand'", Button.class);
    target.ai_noti_icon = Utils.findRequiredViewAsType(source, R.id.ai_alert_icon, "field 'ai_noti_icon'", ImageView.class);
    target.UserBdgetoolbarTitle = Utils.findRequiredViewAsType(source, R.id.userbadge_toolbar_title, "field 'UserBdgetoolbarTitle'", TextView.class);
    target.ai_message_layout = Utils.findRequiredViewAsType(source, R.id.ai_message_layout, "field 'ai_message_layout'", LinearLayout.class);
    target.ai_alert_layout = Utils.findRequiredViewAsType(source, R.id.ai_alert_layout, "field 'ai_alert_layout'", LinearLayout.class);
    target.ai_message_text = Utils.findRequiredViewAsType(source, R.id.ai_message_text, "field 'ai_message_text'", TextView.class);
    target.badge_background = Utils.findRequiredViewAsType(source, R.id.badge_background, "field 'badge_background'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  /**
   * Drops the activity reference first and then nulls all twelve views, so a second call throws
   * IllegalStateException. After this, the activity's bound fields read null.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserBadgeNotification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aierrorToolbar = null;
    target.userTypeTitle = null;
    target.userTypeSubTitle = null;
    target.userTypeBody = null;
    target.txtUnderstand = null;
    target.ai_noti_icon = null;
    target.UserBdgetoolbarTitle = null;
    target.ai_message_layout = null;
    target.ai_alert_layout = null;
    target.ai_message_text = null;
    target.badge_background = null;
    target.appBarLayout = null;
  }
}
