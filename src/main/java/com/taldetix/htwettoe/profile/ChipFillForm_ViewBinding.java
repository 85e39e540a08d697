/*
 * Connects a ChipFillForm to its layout through ButterKnife's Unbinder contract. The constructor
 * finds each required view under the source view and stores it in the form's fields, and it
 * attaches click handlers to the back and continue views. unbind later nulls those fields and
 * detaches the handlers. The two views that carry handlers are also kept in this object's own
 * fields, because unbind still needs them after the form's fields are cleared. Binding must happen
 * once the layout is in place, and unbind may succeed only once per instance.
 */
package com.taldetix.htwettoe.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

public class ChipFillForm_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already released.
   */
  public ChipFillForm target;

  /**
   * Kept apart from target.back so that unbind can still remove the click handler after the form's
   * fields are nulled.
   */
  public View backView;

  public View continueView;

  @UiThread
  public ChipFillForm_ViewBinding(ChipFillForm target) {
    // Uses the window's decor view as the search root, so the form's content view must already be
    // set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChipFillForm_ViewBinding(ChipFillForm target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type; the quoted text names
    // the field in that error.
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
    target.mainPage = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainPage'", RelativeLayout.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmerlayout, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LinearLayout.class);
    // Found as a plain View first, so the same object can be cast for the field and can also take
    // the click handler.
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so one double
    // tap does not run onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.chip_layout = Utils.findRequiredViewAsType(source, R.id.chip_layout, "field 'chip_layout'", LinearLayout.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.chip_title = Utils.findRequiredViewAsType(source, R.id.chip_title, "field 'chip_title'", TextView.class);
    target.project_layout = Utils.findRequiredViewAsType(source, R.id.project_layout, "field 'project_layout'", LinearLayout.class);
    target.projectChipGroup = Utils.findRequiredViewAsType(source, R.id.projectChipGroup, "field 'projectChipGroup'", ChipGroup.class);
    target.lbl_project_desc = Utils.findRequiredViewAsType(source, R.id.lbl_project_desc, "field 'lbl_project_desc'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // The local view variable is reused for the continue button, and its reference is copied into
    // continueView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onSaveClick'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChipFillForm target = this.target;
    // A second call finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showMessageViewPod = null;
    target.mainPage = null;
    target.mShimmerViewContainer = null;
    target.placeholder = null;
    target.back = null;
    target.chip_layout = null;
    target.chipGroup = null;
    target.title = null;
    target.chip_title = null;
    target.project_layout = null;
    target.projectChipGroup = null;
    target.lbl_project_desc = null;
    target.input = null;
    target.btn_continue = null;

    // Removing the listeners drops the anonymous handlers, which hold the form as target.
    backView.setOnClickListener(null);
    backView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
