/*
 * Binds SettingActivity's views by id and connects four clickable views to the activity's click
 * methods. It keeps those four views so unbind can detach their listeners. The one-argument
 * constructor searches from the window's decor view. Each required lookup throws when an id is
 * missing or the view has another type, so the layout and the fields must match. unbind clears
 * every bound field on the activity and can succeed only once.
 */
package com.taldetix.htwettoe.profile;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  /**
   * The logout label, kept so unbind can remove its click listener. The next three fields do the
   * same for the deactivate label and the two language buttons.
   */
  public View view7f090451;

  public View view7f090448;

  public View view7f0904f1;

  public View view7f090300;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'toolbarTitle'", TextView.class);
    // One lookup fills both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.lbl_logout, "field 'lbl_logout' and method 'onLogoutClick'");
    target.lbl_logout = Utils.castView(view, R.id.lbl_logout, "field 'lbl_logout'", TextView.class);
    view7f090451 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a quick
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lbl_deactivate, "field 'lbl_deactivate' and method 'onDeactivateClick'");
    target.lbl_deactivate = Utils.castView(view, R.id.lbl_deactivate, "field 'lbl_deactivate'", TextView.class);
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeactivateClick();
      }
    });
    // Views with no click handler are only looked up and cast to their field type.
    target.lbl_account = Utils.findRequiredViewAsType(source, R.id.lbl_account, "field 'lbl_account'", TextView.class);
    target.lbl_language = Utils.findRequiredViewAsType(source, R.id.lbl_language, "field 'lbl_language'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myanmar, "field 'myanmar' and method 'onMyanmarClick'");
    target.myanmar = Utils.castView(view, R.id.myanmar, "field 'myanmar'", RadioButton.class);
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyanmarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.english, "field 'english' and method 'onEnglishClick'");
    target.english = Utils.castView(view, R.id.english, "field 'english'", RadioButton.class);
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnglishClick();
      }
    });
    target.private_switch = Utils.findRequiredViewAsType(source, R.id.private_switch, "field 'private_switch'", Switch.class);
    target.lbl_make_private = Utils.findRequiredViewAsType(source, R.id.lbl_make_private, "field 'lbl_make_private'", TextView.class);
    target.lbl_privacy = Utils.findRequiredViewAsType(source, R.id.lbl_privacy, "field 'lbl_privacy'", TextView.class);
    target.lbl_desc = Utils.findRequiredViewAsType(source, R.id.lbl_desc, "field 'lbl_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.lbl_logout = null;
    target.lbl_deactivate = null;
    target.lbl_account = null;
    target.lbl_language = null;
    target.myanmar = null;
    target.english = null;
    target.private_switch = null;
    target.lbl_make_private = null;
    target.lbl_privacy = null;
    target.lbl_desc = null;

    // Listeners are removed so these views no longer refer back to the activity.
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f090300.setOnClickListener(null);
    view7f090300 = null;
  }
}
