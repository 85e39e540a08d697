/*
 * Finds each view field of EducationActivity by id under the given root, the window's decor view
 * by default, and assigns it after checking its type. findRequiredViewAsType throws if an id is
 * missing from the layout or the view has a different class. unbind clears the same eight fields
 * and can succeed only once.
 */
package com.taldetix.htwettoe.education;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.AdsBannerView;

public class EducationActivity_ViewBinding implements Unbinder {
  private EducationActivity target;

  @UiThread
  public EducationActivity_ViewBinding(EducationActivity target) {
    // Searches the decor view, so it must run after setContentView. onCreate calls
    // ButterKnife.bind right after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationActivity_ViewBinding(EducationActivity target, View source) {
    // target is kept so unbind can clear the same fields. Once it is null, the binding counts as
    // cleared.
    this.target = target;

    target.top_eduads = Utils.findRequiredViewAsType(source, R.id.top_eduads, "field 'top_eduads'", AdsBannerView.class);
    target.bottom_eduads = Utils.findRequiredViewAsType(source, R.id.bottom_eduads, "field 'bottom_eduads'", AdsBannerView.class);
    target.edu_list = Utils.findRequiredViewAsType(source, R.id.edu_list, "field 'edu_list'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.top_edu_fan = Utils.findRequiredViewAsType(source, R.id.top_edu_fan, "field 'top_edu_fan'", LinearLayout.class);
    target.bottom_edu_fan = Utils.findRequiredViewAsType(source, R.id.bottom_edu_fan, "field 'bottom_edu_fan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationActivity target = this.target;
    // Reads target once, then nulls it, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_eduads = null;
    target.bottom_eduads = null;
    target.edu_list = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.pullToRefresh = null;
    target.top_edu_fan = null;
    target.bottom_edu_fan = null;
  }
}
