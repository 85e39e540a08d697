/*
 * Feeds a survey detail list made of one header row followed by comments. Row 0 binds the survey
 * fields stored by setHeaderData together with the showShimmer flag. Row p shows comment p - 1, or
 * a progress row when that entry is null. Deep link previews are kept by comment index and
 * refreshed one row lower. The constructor's listener and post_type are handed to each comment
 * holder.
 */
package com.taldetix.htwettoe.quiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.taldetix.htwettoe.quiz.holder.SurveyDetailCmtVH;
import com.taldetix.htwettoe.quiz.holder.SurveyDetailHeaderVH;
import com.taldetix.htwettoe.quiz.view.MultiQuizDetailHeaderView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SurveyDetailAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public final int VIEW_CONTENT = 2;
    /**
     * Indexed by comment, not by adapter row.
     */
    public List<DeepLinkPreview> deepLinkPreviews = new ArrayList<>();
    public CommentFeedbackView.onCommentFeedbackClickListener listener;
    public String post_type, profile_image, user_name, title, quiz_img;
    /**
     * setHeaderData stores these header values, and they are passed as they are to
     * SurveyDetailHeaderVH.bindData; comment_status also goes to every comment row.
     */
    public long save_status, share_status, comment_count, like_count, like_status, question_official, comment_status, syskey;

    public String answer_title, answer_body;

    /**
     * Starts as false, so the first header bind has a value even before showShimmerloading runs.
     */
    public Boolean showShimmer = false;


    /**
     * Holds null until setHeaderData supplies a listener.
     */
    public MultiQuizDetailHeaderView.SurveyItemViewListener surveyItemViewListener;


    public SurveyDetailAdapter(Context context, CommentFeedbackView.onCommentFeedbackClickListener listener) {
        super(context);
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }


    @Override
    public int getItemCount() {
        // Adds one row for the header.
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return VIEW_CONTENT;
        // For example, row 1 reads items.get(0), and a null there shows the progress layout.
        return this.items.get(position - 1) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof SurveyDetailCmtVH) {
            SurveyDetailCmtVH vh = (SurveyDetailCmtVH) holder;
            // Falls back to an empty preview carrying the index when deepLinkPreviews is shorter
            // than the comment list.
            vh.bind(this.items.get(position - 1), position - 1, comment_status,
                    position - 1 < deepLinkPreviews.size() ? deepLinkPreviews.get(position - 1) : new DeepLinkPreview(null, null, null, position - 1));
        } else if (holder instanceof SurveyDetailHeaderVH) {
            ((SurveyDetailHeaderVH) holder).bindData(syskey, user_name, title,
                    post_type, like_count, like_status, save_status, share_status, comment_count, profile_image,
                    quiz_img, showShimmer, question_official,
                    answer_title, answer_body, surveyItemViewListener, comment_status);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every call appends one placeholder per item, which keeps deepLinkPreviews long enough
        // for the List.set call in setDeepLinkPreview.
        for (int i = 0; i < this.items.size(); i++) {
            deepLinkPreviews.add(new DeepLinkPreview(null, null, null, i));
        }
        if (viewType == VIEW_ITEM) {
            View v = this.inflater.inflate(R.layout.comment_list_item, parent, false);
            // post_type is read when each comment holder is created, so holders created before
            // setHeaderData get the earlier value, which is null at first.
            return (T) new SurveyDetailCmtVH(v, this.listener, this.post_type);
        } else if (viewType == VIEW_CONTENT) {
            View v = this.inflater.inflate(R.layout.survey_item_holder, parent, false);
            // Unlike the comment holders, the header receives its listener later through bindData
            // rather than here.
            return (T) new SurveyDetailHeaderVH(v);
        } else {
            View v = this.inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder(v);
        }
    }

    /**
     * Stores every header value and refreshes only row 0. Comment rows already on screen keep the
     * comment_status they were bound with until they are rebound.
     */
    public void setHeaderData(long syskey, String user_name, String title, String post_type,
                              long like_count, long like_status, long save_status, long share_status,
                              long comment_count, String profile_image, String quiz_img,
                              long question_official, String answerTitle, String answerBody,
                              MultiQuizDetailHeaderView.SurveyItemViewListener surveyItemViewListener,
                              long comment_status) {

        this.syskey = syskey;
        this.user_name = user_name;
        this.title = title;
        this.post_type = post_type;
        this.like_count = like_count;
        this.like_status = like_status;
        this.save_status = save_status;
        this.share_status = share_status;
        this.comment_count = comment_count;
        this.profile_image = profile_image;
        this.quiz_img = quiz_img;
        this.question_official = question_official;
        this.answer_title = answerTitle;
        this.answer_body = answerBody;
        this.surveyItemViewListener = surveyItemViewListener;
        this.comment_status = comment_status;

        notifyItemChanged(0);
    }

    public void setCommentLikeData(int position, Comments data) {
        // The row is position + 1 because of the header, and the comment travels as a change
        // payload.
        notifyItemChanged(position + 1, data);
    }

    public void setDeepLinkPreview(DeepLinkPreview data) {
        // getPosition is a comment index, so the refreshed row is one lower.
        deepLinkPreviews.set(data.getPosition(), data);
        notifyItemChanged(data.getPosition() + 1);
    }

    /**
     * Refreshes only the header, which reads the flag on its next bind.
     */
    public void showShimmerloading(boolean loading) {
        showShimmer = loading;
        notifyItemChanged(0);
    }
}
