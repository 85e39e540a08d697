/*
 * Links `DrawerActivity`'s view fields to views looked up by resource ID, and clears those fields
 * again on unbind. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches any root view it is given. Each lookup is required, so a missing ID or
 * a view of another class throws right away and names the field in its message. `unbind` may run
 * only once per binding: it nulls `target` first, so a second call throws `IllegalStateException`.
 */
package com.taldetix.htwettoe.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.view.HtwetToeViewPager;
import com.taldetix.htwettoe.drawer.view.Search.MaterialSearchView;
import com.taldetix.htwettoe.drawer.view.navigation.HtwetToeNavView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrawerActivity_ViewBinding implements Unbinder {
  public DrawerActivity target;

  @UiThread
  public DrawerActivity_ViewBinding(DrawerActivity target) {
    // The decor view is the root of the whole window, so the layout must already be set when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawerActivity_ViewBinding(DrawerActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error thrown when the view is missing or of the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.contntviewpager, "field 'viewPager'", HtwetToeViewPager.class);
    target.mainToolbarTitle = Utils.findRequiredViewAsType(source, R.id.main_toolbar_title, "field 'mainToolbarTitle'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.materialSearch = Utils.findRequiredViewAsType(source, R.id.material_search, "field 'materialSearch'", MaterialSearchView.class);
    target.htNavView = Utils.findRequiredViewAsType(source, R.id.ht_nav_view, "field 'htNavView'", HtwetToeNavView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", ImageView.class);
    target.search_imagbtn = Utils.findRequiredViewAsType(source, R.id.search_imagbtn, "field 'search_imagbtn'", ImageView.class);
    target.search_textview = Utils.findRequiredViewAsType(source, R.id.search_textview, "field 'search_textview'", TextView.class);
    target.search_imagelogo = Utils.findRequiredViewAsType(source, R.id.search_imagelogo, "field 'search_imagelogo'", ImageView.class);
    target.searchuserphoto = Utils.findRequiredViewAsType(source, R.id.search_user_photo, "field 'searchuserphoto'", CircleImageView.class);
    target.search_img_roll = Utils.findRequiredViewAsType(source, R.id.search_img_roll, "field 'search_img_roll'", ImageView.class);
    target.searchbadge_borderlayout = Utils.findRequiredViewAsType(source, R.id.searchbadge_borderlayout, "field 'searchbadge_borderlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerActivity target = this.target;
    // A null target means `unbind` has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer holds the
    // activity and a repeat call fails at the check above.
    this.target = null;

    // Each field is nulled so the activity no longer refers to these views after unbinding.
    target.toolbar = null;
    target.viewPager = null;
    target.mainToolbarTitle = null;
    target.drawerLayout = null;
    target.materialSearch = null;
    target.htNavView = null;
    target.search_view = null;
    target.search_imagbtn = null;
    target.search_textview = null;
    target.search_imagelogo = null;
    target.searchuserphoto = null;
    target.search_img_roll = null;
    target.searchbadge_borderlayout = null;
  }
}
