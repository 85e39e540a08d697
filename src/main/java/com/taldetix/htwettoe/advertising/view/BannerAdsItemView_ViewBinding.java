/*
 * Wires a BannerAdsItemView to its layout in the form ButterKnife uses. It looks up each required
 * child view by id, stores it in the matching field of the target, and attaches the three click
 * handlers through DebouncingOnClickListener. unbind reverses all of this. The one-argument
 * constructor uses the view itself as the search root. Each required lookup throws if the id is
 * missing or the view has the wrong type, so the layout must contain every listed id.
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

public class BannerAdsItemView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind be detected.
     */
    public BannerAdsItemView target;

    /**
     * These three views are kept only so that unbind can remove the click listeners it attached.
     */
    public View adsDescClickView;
    public View commentClickView;
    public View companyLogoClickView;

    @UiThread
    public BannerAdsItemView_ViewBinding(BannerAdsItemView target) {
        this(target, target);
    }

    @UiThread
    public BannerAdsItemView_ViewBinding(final BannerAdsItemView target, View source) {
        this.target = target;
        View view;

        target.advertisorImage = Utils.findRequiredViewAsType(source, R.id.advertisor_image, "field 'advertisorImage'", RoundedImageView.class);
        target.adsCompany = Utils.findRequiredViewAsType(source, R.id.ads_company, "field 'adsCompany'", TextView.class);
        target.adsType = Utils.findRequiredViewAsType(source, R.id.ads_type, "field 'adsType'", TextView.class);
        target.adsItemTitle = Utils.findRequiredViewAsType(source, R.id.ads_item_title, "field 'adsItemTitle'", TextView.class);
        target.adsItemDesc =Utils.findRequiredViewAsType(source, R.id.ads_item_desc, "field 'adsItemDesc'", TextView.class);
        target.adsGoDetail =Utils.findRequiredViewAsType(source, R.id.ads_go_detail, "field 'adsGoDetail'", Button.class);
        target.baner_image_view = Utils.findRequiredViewAsType(source, R.id.baner_image_view, "field 'baner_image_view'", ImageView.class);
        // A single lookup serves both the field and its click handler; the message names both so
        // that a failure points to either use.
        view = Utils.findRequiredView(source, R.id.ads_desc, "field 'adsDesc' and method 'onAdsDescriptionClick'");
        target.adsDesc = Utils.castView(view, R.id.ads_desc, "field 'adsDesc'", TextView.class);
        adsDescClickView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before its reset has
        // run on the main thread, so fast double taps call the handler once.
        adsDescClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAdsDescriptionClick();
            }
        });
        target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
        view = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onViewPagerClick'");
        target.commentView = Utils.castView(view, R.id.comment_view, "field 'commentView'", CommentView.class);
        commentClickView = view;
        commentClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewPagerClick();
            }
        });
        target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
        target.socialActionLayout = Utils.findRequiredViewAsType(source, R.id.social_action_layout, "field 'socialActionLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.banner_logo_layout, "field 'companyLogoLayout' and method 'onCompanyLogoClick'");
        target.companyLogoLayout = Utils.castView(view, R.id.banner_logo_layout, "field 'companyLogoLayout'", LinearLayout.class);
        companyLogoClickView = view;
        companyLogoClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCompanyLogoClick();
            }
        });
        target.go_redirect = Utils.findRequiredViewAsType(source, R.id.go_redirect, "field 'go_redirect'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BannerAdsItemView target = this.target;
        // Unbinding twice is rejected, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the guard above holds for any
        // later call.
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

        // Detaching the listeners stops these views from calling back into a target whose fields
        // are now null.
        adsDescClickView.setOnClickListener(null);
        adsDescClickView = null;
        commentClickView.setOnClickListener(null);
        commentClickView = null;
        companyLogoClickView.setOnClickListener(null);
        companyLogoClickView = null;
    }
}
