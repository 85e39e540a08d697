/*
 * Connects CarouselAdsItemView's annotated fields and tap methods to the views in its layout;
 * ButterKnife.bind in the view's onFinishInflate creates one of these. The constructor finds each
 * required view by id, casts it, and stores it on the target. For three of those views it also
 * installs debounced click listeners that forward to onDescriptionClick, onCompanyLogoClick and
 * onViewPagerClick. unbind undoes all of this exactly once.
 */
package com.taldetix.htwettoe.advertising.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.sample.shared.roundedimageview.RoundedImageView;

public class CarouselAdsItemView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to reject a second call.
     */
    public CarouselAdsItemView target;

    /**
     * Kept so that unbind can detach the listeners it installed.
     */
    public View descriptionClickView;
    public View logoClickView;
    public View commentClickView;

    @UiThread
    public CarouselAdsItemView_ViewBinding(CarouselAdsItemView target) {
        // Uses the view itself as the lookup root, matching ButterKnife.bind(this, this).
        this(target, target);
    }

    @UiThread
    public CarouselAdsItemView_ViewBinding(final CarouselAdsItemView target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or has the wrong type, naming the field in
        // the message.
        target.advertisorImage = Utils.findRequiredViewAsType(source, R.id.advertisor_image, "field 'advertisorImage'", RoundedImageView.class);
        target.adsCompany = Utils.findRequiredViewAsType(source, R.id.ads_company, "field 'adsCompany'", TextView.class);
        target.adsType = Utils.findRequiredViewAsType(source, R.id.ads_type, "field 'adsType'", TextView.class);
        // The lookup and the cast are split so that the same View reference can also receive the
        // click listener.
        descriptionClickView = Utils.findRequiredView(source, R.id.ads_description, "field 'ads_description' and method 'onDescriptionClick'");
        target.ads_description = Utils.castView(descriptionClickView, R.id.ads_description, "field 'ads_description'", TextView.class);
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // triggers the handler once.
        descriptionClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDescriptionClick();
            }
        });
        logoClickView = Utils.findRequiredView(source, R.id.item_layout, "field 'adsLogoView' and method 'onCompanyLogoClick'");
        target.adsLogoView = Utils.castView(logoClickView, R.id.item_layout, "field 'adsLogoView'", LinearLayout.class);
        logoClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompanyLogoClick();
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
        // The comment view forwards to onViewPagerClick, despite the handler's name.
        commentClickView = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onViewPagerClick'");
        target.commentView = Utils.castView(commentClickView, R.id.comment_view, "field 'commentView'", CommentView.class);
        commentClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewPagerClick();
            }
        });
        target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
        target.socialActionLayout = Utils.findRequiredViewAsType(source, R.id.social_action_layout, "field 'socialActionLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarouselAdsItemView target = this.target;
        // A second call throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the view keeps no references to its children.
        target.advertisorImage = null;
        target.adsCompany = null;
        target.adsType = null;
        target.ads_description = null;
        target.adsLogoView = null;
        target.mViewPager = null;
        target.likeView = null;
        target.commentView = null;
        target.shareView = null;
        target.socialActionLayout = null;

        // Each listener is removed before its reference is dropped.
        descriptionClickView.setOnClickListener(null);
        descriptionClickView = null;
        logoClickView.setOnClickListener(null);
        logoClickView = null;
        commentClickView.setOnClickListener(null);
        commentClickView = null;
    }
}
