/*
 * A ButterKnife binding for DirectoryServiceActivity. The constructor finds each required view by
 * id under a root view, checks its type and assigns it to the activity's public fields, which
 * onCreate relies on immediately after binding. unbind clears the reference to the activity and
 * nulls every one of those fields. A second call to unbind throws instead of repeating the work.
 */
package com.taldetix.htwettoe.directory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class DirectoryServiceActivity_ViewBinding implements Unbinder {
  public DirectoryServiceActivity target;

  @UiThread
  public DirectoryServiceActivity_ViewBinding(DirectoryServiceActivity target) {
    // The window's decor view is the top of the activity's hierarchy, so it is used as the root
    // that contains every bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectoryServiceActivity_ViewBinding(DirectoryServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately if an id is absent from the layout or is not of the
    // expected class. The quoted field name appears in that failure message.
    target.departmentRecycler = Utils.findRequiredViewAsType(source, R.id.category_recycler, "field 'departmentRecycler'", RecyclerView.class);
    target.locationtxtView = Utils.findRequiredViewAsType(source, R.id.location_textview, "field 'locationtxtView'", TextView.class);
    target.changeLocBtn = Utils.findRequiredViewAsType(source, R.id.change_loc_btn, "field 'changeLocBtn'", TextView.class);
    target.changeDirLoc = Utils.findRequiredViewAsType(source, R.id.change_dir_loc, "field 'changeDirLoc'", TextView.class);
    target.departmentTxt = Utils.findRequiredViewAsType(source, R.id.department_text, "field 'departmentTxt'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectoryServiceActivity target = this.target;
    // A repeated unbind throws because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it no longer needs
    // them.
    target.departmentRecycler = null;
    target.locationtxtView = null;
    target.changeLocBtn = null;
    target.changeDirLoc = null;
    target.departmentTxt = null;
    target.pullToRefresh = null;
    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
