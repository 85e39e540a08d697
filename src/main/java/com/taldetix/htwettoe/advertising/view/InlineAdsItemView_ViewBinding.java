/*
 * Connects an InlineAdsItemView to the child views of its layout. The constructor looks up each
 * required child by id, stores it in the target's fields and wires three of them to click
 * handlers, and unbind reverses this. The three clickable views are also kept in this object's own
 * fields, so unbind can still detach their listeners after the target's fields are cleared. unbind
 * may run only once per binding; a second call throws.
 */
package com.taldetix.htwettoe.advertising.view;

import android.view.View;
import android.widget.Button;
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
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.sample.shared.roundedimageview.RoundedImageView;

public class InlineAdsItemView_ViewBinding implements Unbinder {
  public InlineAdsItemView target;

  /**
   * Holds the ads description view so unbind can remove its click listener; the same view is also
   * stored in target.adsDesc.
   */
  public View adsDescClick;

  public View commentClick;

  public View companyLogoClick;

  @UiThread
  public InlineAdsItemView_ViewBinding(InlineAdsItemView target) {
    // The item view is itself the layout root, so it is the source for every lookup.
    this(target, target);
  }

  @UiThread
  public InlineAdsItemView_ViewBinding(final InlineAdsItemView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class, and the error names the quoted field, so the layout must contain all of these ids.
    target.advertisorImage = Utils.findRequiredViewAsType(source, R.id.advertisor_image, "field 'advertisorImage'", RoundedImageView.class);
    target.adsCompany = Utils.findRequiredViewAsType(source, R.id.ads_company, "field 'adsCompany'", TextView.class);
    target.adsType = Utils.findRequiredViewAsType(source, R.id.ads_type, "field 'adsType'", TextView.class);
    target.adsItemTitle = Utils.findRequiredViewAsType(source, R.id.ads_item_title, "field 'adsItemTitle'", TextView.class);
    target.adsItemDesc = Utils.findRequiredViewAsType(source, R.id.ads_item_desc, "field 'adsItemDesc'", TextView.class);
    target.adsGoDetail = Utils.findRequiredViewAsType(source, R.id.ads_go_detail, "field 'adsGoDetail'", Button.class);
    target.baner_image_view = Utils.findRequiredViewAsType(source, R.id.baner_image_view, "field 'baner_image_view'", ImageView.class);
    // Lookup and cast are split here because the same view is both stored as a field and given a
    // click listener; the description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.ads_desc, "field 'adsDesc' and method 'onAdsDescriptionClick'");
    target.adsDesc = Utils.castView(view, R.id.ads_desc, "field 'adsDesc'", TextView.class);
    adsDescClick = view;
    // The debouncing listener drops a click that follows too soon after the previous one, so a
    // rapid double tap calls onAdsDescriptionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAdsDescriptionClick();
      }
    });
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    // A click on the comment view is routed to onViewPagerClick.
    view = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onViewPagerClick'");
    target.commentView = Utils.castView(view, R.id.comment_view, "field 'commentView'", CommentView.class);
    commentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewPagerClick();
      }
    });
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
    target.socialActionLayout = Utils.findRequiredViewAsType(source, R.id.social_action_layout, "field 'socialActionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.inline_ads_logo_layout, "field 'companyLogoLayout' and method 'onCompanyLogoClick'");
    target.companyLogoLayout = Utils.castView(view, R.id.inline_ads_logo_layout, "field 'companyLogoLayout'", LinearLayout.class);
    companyLogoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCompanyLogoClick();
      }
    });
    target.go_redirect = Utils.findRequiredViewAsType(source, R.id.go_redirect, "field 'go_redirect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InlineAdsItemView target = this.target;
    // A null target means unbind already ran; clearing it first makes any second call fail here
    // before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertisorImage = null;
    target.adsCompany = null;
    target.adsType = null;
    target.adsItemTitle = null;
    target.adsItemDesc = null;
    target.adsGoDetail = null;
    target.baner_image_view = null;
    target.adsDesc = null;
    target.likeView = null;
    target.commentView = null;
    target.shareView = null;
    target.socialActionLayout = null;
    target.companyLogoLayout = null;
    target.go_redirect = null;

    // Listeners are removed through the saved views because the target's fields were nulled above;
    // otherwise the views would keep referencing the target through the anonymous listeners.
    adsDescClick.setOnClickListener(null);
    adsDescClick = null;
    commentClick.setOnClickListener(null);
    commentClick = null;
    companyLogoClick.setOnClickListener(null);
    companyLogoClick = null;
  }
}
