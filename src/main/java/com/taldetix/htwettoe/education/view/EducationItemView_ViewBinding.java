/*
 * Connects EducationItemView's view fields and its two click handlers to views in the layout, and
 * clears them again. The constructor looks each view up by id under source, casts it to the
 * field's type and fails if any view is absent. txtStatusMsg and continuereading also get click
 * listeners that call onTxtStatusMsg and onContinueReadingClick. unbind undoes all of this once:
 * it nulls the target's fields, detaches both listeners and throws on a second call.
 */
package com.taldetix.htwettoe.education.view;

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

public class EducationItemView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where setting it to null marks the binding as
     * cleared.
     */
    public EducationItemView target;

    /**
     * Kept only so that unbind can remove the listener; the view also appears as
     * target.txtStatusMsg.
     */
    public View txtStatusMsgView;
    public View continueReadingView;

    @UiThread
    public EducationItemView_ViewBinding(EducationItemView target) {
        this(target, target);
    }

    @UiThread
    public EducationItemView_ViewBinding(final EducationItemView target, View source) {
        this.target = target;

        target.txtStatusTitle = Utils.findRequiredViewAsType(source, R.id.txtStatusTitle, "field 'txtStatusTitle'", TextView.class);
        // A single lookup serves both the field and the click handler, so the error message names
        // both.
        View view = Utils.findRequiredView(source, R.id.txtStatusMsg, "field 'txtStatusMsg' and method 'onTxtStatusMsg'");
        target.txtStatusMsg = Utils.castView(view, R.id.txtStatusMsg, "field 'txtStatusMsg'", TextView.class);
        txtStatusMsgView = view;
        // A DebouncingOnClickListener suppresses rapid repeat clicks before forwarding a click to
        // the target's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTxtStatusMsg();
            }
        });
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_view, "field 'adsLayout'", ImageView.class);
        target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
        target.edu_like_view = Utils.findRequiredViewAsType(source, R.id.edu_like_view, "field 'edu_like_view'", LikeView.class);
        target.edu_share_view = Utils.findRequiredViewAsType(source, R.id.edu_share_view, "field 'edu_share_view'", ShareView.class);
        target.edu_save_view = Utils.findRequiredViewAsType(source, R.id.edu_save_view, "field 'edu_save_view'", SaveView.class);
        target.date_company_layout = Utils.findRequiredViewAsType(source, R.id.date_company_technical, "field 'date_company_layout'", LinearLayout.class);
        target.tdate = Utils.findRequiredViewAsType(source, R.id.tdate, "field 'tdate'", TextView.class);
        target.tName = Utils.findRequiredViewAsType(source, R.id.tName, "field 'tName'", TextView.class);
        target.techincal = Utils.findRequiredViewAsType(source, R.id.techincal, "field 'techincal'", TextView.class);
        // tNameDot and bottomLine are plain View fields, so they are found without a type cast.
        target.tNameDot = Utils.findRequiredView(source, R.id.tNameDot, "field 'tNameDot'");
        target.text_save = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'text_save'", TextView.class);
        target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", CommentView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.tMainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'tMainTitle'", TextView.class);
        target.tTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tTitle'", TextView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'profileImage'", ImageView.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
        target.singleComment = Utils.findRequiredViewAsType(source, R.id.single_comment_feedback, "field 'singleComment'", SingleCommentFeedbackView.class);
        target.single_image_layout = Utils.findRequiredViewAsType(source, R.id.single_image_layout, "field 'single_image_layout'", RelativeLayout.class);
        target.dataListImage = Utils.findRequiredViewAsType(source, R.id.data_list_image, "field 'dataListImage'", RatioImageView.class);
        // continuereading has no field on the target. It is looked up only to attach its click
        // handler.
        view = Utils.findRequiredView(source, R.id.continuereading, "method 'onContinueReadingClick'");
        continueReadingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueReadingClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EducationItemView target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the target's fields are nulled, so any later call fails the
        // check above.
        this.target = null;

        target.txtStatusTitle = null;
        target.txtStatusMsg = null;
        target.timestamp = null;
        // After this, an ad response that arrives late sees a null adsLayout in EducationItemView
        // and does nothing.
        target.adsLayout = null;
        target.imageLayout = null;
        target.edu_like_view = null;
        target.edu_share_view = null;
        target.edu_save_view = null;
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
        target.bottomLine = null;
        target.singleComment = null;
        target.single_image_layout = null;
        target.dataListImage = null;

        // Removing the listeners stops the views from calling into the target after it has been
        // released.
        txtStatusMsgView.setOnClickListener(null);
        txtStatusMsgView = null;
        continueReadingView.setOnClickListener(null);
        continueReadingView = null;
    }
}
