/*
 * Binds NewsItemView's view fields to views found by id, wires two debounced click handlers, and
 * undoes both in unbind. ButterKnife.bind, called from NewsItemView.onFinishInflate, locates this
 * class by name and runs the two-argument constructor, so the fields are filled before
 * NewsItemView.bind is used. The constructor fails on the first id missing from the layout. unbind
 * clears the fields and listeners and can run only once.
 */
package com.taldetix.htwettoe.news.view;

import android.view.View;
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
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;

public class NewsItemView_ViewBinding implements Unbinder {
    public NewsItemView target;

    /**
     * Held apart from target.txtStatusMsg so unbind can still remove the listener after the
     * target's fields are cleared.
     */
    public View txtStatusMsgView;


    /**
     * The continue-reading view has no field on the target; this reference exists only so its
     * listener can be removed.
     */
    public View continueReadingView;

    @UiThread
    public NewsItemView_ViewBinding(NewsItemView target) {
        // The item view serves as its own search root.
        this(target, target);
    }

    @UiThread
    public NewsItemView_ViewBinding(final NewsItemView target, View source) {
        this.target = target;
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        // Looked up as a plain View and then cast, because the same view is both stored in a field
        // and given a click listener. The description names both uses, so a missing id reports
        // each of them.
        txtStatusMsgView = Utils.findRequiredView(source, R.id.txtStatusMsg, "field 'txtStatusMsg' and method 'onTxtStatusMsg'");
        target.txtStatusMsg = Utils.castView(txtStatusMsgView, R.id.txtStatusMsg, "field 'txtStatusMsg'", TextView.class);

        // DebouncingOnClickListener ignores a click that arrives immediately after one it handled,
        // so a quick double tap calls onTxtStatusMsg once.
        txtStatusMsgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTxtStatusMsg();
            }
        });
        target.txtStatusTitle = Utils.findRequiredViewAsType(source, R.id.txtStatusTitle, "field 'txtStatusTitle'", TextView.class);
        target.saveOffline = Utils.findRequiredViewAsType(source, R.id.save_offline, "field 'saveOffline'",ImageView.class);
        // Looked up as an ImageView, matching the field that NewsItemView.bind loads ad images
        // into.
        target.adsLayout = Utils.findRequiredViewAsType(source, R.id.adview, "field 'adsLayout'", ImageView.class);
        target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
        target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
        target.saveView = Utils.findRequiredViewAsType(source, R.id.save_view, "field 'saveView'", SaveView.class);
        target.date_company_layout = Utils.findRequiredViewAsType(source, R.id.date_company_technical, "field 'date_company_layout'", LinearLayout.class);
        target.tdate = Utils.findRequiredViewAsType(source, R.id.tdate, "field 'tdate'", TextView.class);
        target.tName = Utils.findRequiredViewAsType(source, R.id.tName, "field 'tName'", TextView.class);
        target.techincal = Utils.findRequiredViewAsType(source, R.id.techincal, "field 'techincal'", TextView.class);
        // tNameDot and bottomLine are plain View lookups, so only their presence is checked.
        target.tNameDot = Utils.findRequiredView(source, R.id.tNameDot, "field 'tNameDot'");
        target.text_save = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'text_save'", TextView.class);
        target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", CommentView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.tMainTitle = Utils.findRequiredViewAsType(source, R.id.new_main_title, "field 'tMainTitle'", TextView.class);
        target.tTitle = Utils.findRequiredViewAsType(source, R.id.new_title, "field 'tTitle'", TextView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'profileImage'", ImageView.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
        target.singleComment = Utils.findRequiredViewAsType(source, R.id.single_comment_feedback, "field 'singleComment'", SingleCommentFeedbackView.class);
        target.single_image_layout = Utils.findRequiredViewAsType(source, R.id.single_image_layout, "field 'single_image_layout'", RelativeLayout.class);
        target.dataListImage = Utils.findRequiredViewAsType(source, R.id.data_list_image, "field 'dataListImage'", RatioImageView.class);
        // Required only for its click method, so a layout without continuereading fails here.
        continueReadingView = Utils.findRequiredView(source, R.id.continuereading, "method 'onContinueReadingClick'");
        continueReadingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueReadingClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsItemView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.timestamp = null;
        target.txtStatusMsg = null;
        target.txtStatusTitle = null;
        target.saveOffline = null;
        target.adsLayout=null;
        target.imageLayout = null;
        target.likeView = null;
        target.shareView = null;
        target.saveView = null;
        target.date_company_layout = null;
        target.tdate = null;
        target.tName = null;
        target.techincal = null;
        target.tNameDot = null;
        target.text_save = null;
        target.commentView = null;
        target.bottomLayout = null;
        target.tMainTitle = null;
        target.tTitle = null;
        target.profileImage = null;
        target.bottomLine=null;
        target.singleComment=null;
        target.single_image_layout=null;
        target.dataListImage=null;

        // Removing the listeners stops later taps from calling methods on a target whose fields
        // are now null.
        txtStatusMsgView.setOnClickListener(null);
        txtStatusMsgView = null;

        continueReadingView.setOnClickListener(null);
        continueReadingView = null;
    }
}
