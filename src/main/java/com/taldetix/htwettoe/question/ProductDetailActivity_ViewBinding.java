/*
 * Links the view fields of ProductDetailActivity to views by resource id. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * given root view. Each lookup throws an exception naming the field if the id is missing or the
 * view has another type. unbind sets the same fields back to null, and a second call throws.
 */
package com.taldetix.htwettoe.question;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlTextView;
import com.nex3z.flowlayout.FlowLayout;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind to mark the bindings as cleared.
   */
  public ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Searches from the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // The quoted names are used only in the exception message when a view is missing or of the
    // wrong type.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ptitle = Utils.findRequiredViewAsType(source, R.id.ptitle, "field 'ptitle'", TextView.class);
    target.pcategory = Utils.findRequiredViewAsType(source, R.id.pcategory, "field 'pcategory'", FlowLayout.class);
    target.pdescription = Utils.findRequiredViewAsType(source, R.id.pdescription, "field 'pdescription'", HtmlTextView.class);
    target.imageviewPager = Utils.findRequiredViewAsType(source, R.id.imageviewPager, "field 'imageviewPager'", ViewPager.class);
    target.slidedotspanel = Utils.findRequiredViewAsType(source, R.id.slideDots, "field 'slidedotspanel'", LinearLayout.class);
    target.shopbtn = Utils.findRequiredViewAsType(source, R.id.pbutton, "field 'shopbtn'", Button.class);
    target.buy_button = Utils.findRequiredViewAsType(source, R.id.buy_button, "field 'buy_button'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollViewSection, "field 'scrollView'", ScrollView.class);
    target.backtohome = Utils.findRequiredViewAsType(source, R.id.backtohome, "field 'backtohome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Calling unbind twice fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the bindings are
    // cleared.
    target.toolbar_title = null;
    target.toolbar = null;
    target.ptitle = null;
    target.pcategory = null;
    target.pdescription = null;
    target.imageviewPager = null;
    target.slidedotspanel = null;
    target.shopbtn = null;
    target.buy_button = null;
    target.scrollView = null;
    target.backtohome = null;
  }
}
