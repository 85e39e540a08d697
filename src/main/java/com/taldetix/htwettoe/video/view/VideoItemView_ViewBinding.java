/*
 * Connects a VideoItemView to the child views under a source view and to its click handlers. The
 * constructor looks up each required view by resource id, casts it to the field's type and stores
 * it on the target. Five of them (thumbnail, name, post date, duration and size) also get a
 * debouncing click listener that calls the matching method on the target. Those five views are
 * also kept in this object's own fields, because unbind nulls the target's fields first and still
 * needs them to remove the listeners. Construction and unbind are marked for the UI thread, and
 * unbind may run only once.
 */
package com.taldetix.htwettoe.video.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoItemView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind reads a null here as a sign that it
     * already ran.
     */
    public VideoItemView target;

    /**
     * The five *View fields hold the views that received click listeners, so unbind can still
     * detach the listeners after the target's own fields are cleared.
     */
    public View videoSizeView;

    public View videoNameView;

    public View videoThumbnailView;

    public View videoDurationView;

    public View videoPostDateView;

    /**
     * Uses the item view itself as the search root, which works because VideoItemView is a View,
     * so every id is looked up in its own subtree.
     */
    @UiThread
    public VideoItemView_ViewBinding(VideoItemView target) {
        this(target, target);
    }

    @UiThread
    public VideoItemView_ViewBinding(final VideoItemView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source and puts the
        // description string in that error message; castView throws in the same way if the view is
        // not an ImageView.
        view = Utils.findRequiredView(source, R.id.video_photo, "field 'videoThumbnail' and method 'videoThumbnailClick'");
        target.videoThumbnail = Utils.castView(view, R.id.video_photo, "field 'videoThumbnail'", ImageView.class);
        videoThumbnailView = view;
        // The debouncing listener drops a click that arrives before the main looper re-enables
        // clicking, so a fast double tap calls videoThumbnailClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.videoThumbnailClick();
            }
        });
        // The play icon is bound to its field but gets no click listener of its own.
        target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.video_file_name, "field 'videoName' and method 'videoTitleClick'");
        target.videoName = Utils.castView(view, R.id.video_file_name, "field 'videoName'", TextView.class);
        videoNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.videoTitleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.video_post_time, "field 'videoPostDate' and method 'videoPostDateClick'");
        target.videoPostDate = Utils.castView(view, R.id.video_post_time, "field 'videoPostDate'", TextView.class);
        videoPostDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.videoPostDateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.video_time, "field 'videoDuration' and method 'videoDurationClick'");
        target.videoDuration = Utils.castView(view, R.id.video_time, "field 'videoDuration'", TextView.class);
        videoDurationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.videoDurationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.video_size, "field 'videoSize' and method 'videoSizeonClick'");
        target.videoSize = Utils.castView(view, R.id.video_size, "field 'videoSize'", TextView.class);
        videoSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.videoSizeonClick();
            }
        });
        target.likeVideoView = Utils.findRequiredViewAsType(source, R.id.like_video_view, "field 'likeVideoView'", LikeView.class);
        target.shareVideoView = Utils.findRequiredViewAsType(source, R.id.share_video_view, "field 'shareVideoView'", ShareView.class);
        target.saveVideoView = Utils.findRequiredViewAsType(source, R.id.save_video_view, "field 'saveVideoView'", SaveView.class);
        target.date_company_layout = Utils.findRequiredViewAsType(source, R.id.date_company_technical, "field 'date_company_layout'", LinearLayout.class);
        target.tdate = Utils.findRequiredViewAsType(source, R.id.tdate, "field 'tdate'", TextView.class);
        target.tName = Utils.findRequiredViewAsType(source, R.id.tName, "field 'tName'", TextView.class);
        target.techincal = Utils.findRequiredViewAsType(source, R.id.techincal, "field 'techincal'", TextView.class);
        // Bound as a plain View with no cast, so a view of any type with this id is accepted;
        // bottomLine below is bound the same way.
        target.tNameDot = Utils.findRequiredView(source, R.id.tNameDot, "field 'tNameDot'");
        target.text_save = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'text_save'", TextView.class);
        target.commentView = Utils.findRequiredViewAsType(source, R.id.video_comment_view, "field 'commentView'", CommentView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.video_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        target.tMainTitle = Utils.findRequiredViewAsType(source, R.id.video_main_title, "field 'tMainTitle'", TextView.class);
        target.tTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'tTitle'", TextView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'profileImage'", ImageView.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
        target.singleComment = Utils.findRequiredViewAsType(source, R.id.single_comment_feedback, "field 'singleComment'", SingleCommentFeedbackView.class);
        target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
        target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", PlayerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_progressbar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before anything is cleared, so a
        // second call finds null and throws instead of clearing twice.
        VideoItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field that the constructor set on the target is reset to null, matching the
        // constructor's list one for one.
        target.videoThumbnail = null;
        target.videoPlayImg = null;
        target.videoName = null;
        target.videoPostDate = null;
        target.videoDuration = null;
        target.videoSize = null;
        target.likeVideoView = null;
        target.shareVideoView = null;
        target.saveVideoView = null;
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
        target.youTubePlayerView = null;
        target.video_view = null;
        target.progressBar = null;

        // The listeners are removed through the retained references because target.videoThumbnail
        // and the others are already null at this point; the references are then dropped as well.
        videoThumbnailView.setOnClickListener(null);
        videoThumbnailView = null;
        videoNameView.setOnClickListener(null);
        videoNameView = null;
        videoPostDateView.setOnClickListener(null);
        videoPostDateView = null;
        videoDurationView.setOnClickListener(null);
        videoDurationView = null;
        videoSizeView.setOnClickListener(null);
        videoSizeView = null;
    }
}
