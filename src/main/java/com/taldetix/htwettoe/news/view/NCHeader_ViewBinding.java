/*
 * Connects the fields of an NCHeader to views found by id in a layout, and later disconnects them.
 * The two-argument constructor looks up each of the thirteen ids under source and stores the
 * result in the matching target field. unbind sets those same fields, and its own target
 * reference, back to null. The constructor must run before NCHeader uses any of these fields, and
 * unbind may run only once per binding.
 */
package com.taldetix.htwettoe.news.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.DetailDescriptionView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class NCHeader_ViewBinding implements Unbinder {
    public NCHeader target;

    @UiThread
    public NCHeader_ViewBinding(NCHeader target) {
        // Uses the header itself as the root to search, so the views must already be its inflated
        // children.
        this(target, target);
    }

    @UiThread
    public NCHeader_ViewBinding(NCHeader target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view is not of the given class, and it names the quoted field in the message. A
        // layout missing any one of these ids therefore fails here rather than later with a null
        // field.
        target.txtStatusTitle = Utils.findRequiredViewAsType(source, R.id.d_news_txt_status_title, "field 'txtStatusTitle'", TextView.class);
        target.likeView = Utils.findRequiredViewAsType(source, R.id.d_news_like_view, "field 'likeView'", LikeView.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.d_news_share_view, "field 'shareView'", ShareView.class);
        target.saveView = Utils.findRequiredViewAsType(source, R.id.d_news_news_detail_save, "field 'saveView'", SaveView.class);
        target.detailDescView = Utils.findRequiredViewAsType(source, R.id.d_news_detail_desc_view, "field 'detailDescView'", DetailDescriptionView.class);
        target.time_stamp = Utils.findRequiredViewAsType(source, R.id.d_news_detail_post_timestamp, "field 'time_stamp'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.d_news_new_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        target.commentView = Utils.findRequiredViewAsType(source, R.id.d_news_news_comment_view, "field 'commentView'", CommentView.class);
        target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.myShimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
        target.shimmerItemLayout =  Utils.findRequiredViewAsType(source, R.id.myShimmerItemLayout, "field 'shimmerItemLayout'", LinearLayout.class);
        target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'",LinearLayout.class );
        // upper_view and lower_view are looked up as plain View, so only their presence is
        // checked, not their type.
        target.upper_view = Utils.findRequiredView(source, R.id.upper_view, "field 'upper_view'");
        target. lower_view = Utils.findRequiredView(source, R.id.lower_view, "field 'lower_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NCHeader target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStatusTitle = null;
        target.likeView = null;
        target.shareView = null;
        target.saveView = null;
        target.detailDescView = null;
        target.time_stamp = null;
        target.bottomLayout = null;
        target.commentView = null;
        target.mShimmerViewContainer=null;
        target.shimmerItemLayout=null;
        target.adsLayout = null;
        target.upper_view  = null;
        target. lower_view = null;
    }
}
