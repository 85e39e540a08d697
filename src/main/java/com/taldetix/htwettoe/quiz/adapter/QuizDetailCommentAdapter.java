/*
 * Feeds a list that has one quiz header row followed by comment rows. Position 0 is always the
 * header, bound from the quiz fields stored by setQuizDatas and from showloading. Each later
 * position p shows items.get(p - 1), and a null entry there becomes a progress row. Comment rows
 * also take a DeepLinkPreview from the same zero-based comment index, which setDeepLinkPreview
 * fills in. Because of the header, callers pass comment indexes and the methods add 1 before
 * notifying.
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
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.taldetix.htwettoe.quiz.holder.QuizCommentVH;
import com.taldetix.htwettoe.quiz.holder.QuizItemHolder;
import com.taldetix.htwettoe.quiz.model.QuizClickListener;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QuizDetailCommentAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * These are the view type codes that getItemViewType returns and onCreateViewHolder checks: 2
     * is the header, 1 is a comment, and 0 is a null placeholder.
     */
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public final int VIEW_CONTENT = 2;
    /**
     * Indexed by comment, not by adapter row; each entry stays an empty placeholder until
     * setDeepLinkPreview replaces it.
     */
    public List<DeepLinkPreview> deepLinkPreviews = new ArrayList<>();
    public CommentFeedbackView.onCommentFeedbackClickListener listener;
    public String profileImage;
    public String postTitle, quizPostType, quizImage, resultTitle;
    public String question;
    public String resultBody;
    public long videoStatus;
    public long resultStatus, likeStatus, likeCount, shareStatus, commentStatus;
    public String userName;
    public String post_type;
    public long sysKey, commentCount;
    public String alertType;
    public ArrayList<Quiz> quizList;
    public boolean showloading;
    public LikeView.LikeActionListener postLikeActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public QuizClickListener quizClickListener;

    public QuizDetailCommentAdapter(Context context, String post_type,
                                    CommentFeedbackView.onCommentFeedbackClickListener listener,
                                    LikeView.LikeActionListener postLikeActionListener,
                                    ShareView.ShareActionListener shareActionListener,
                                    QuizClickListener quizClickListener) {
        super(context);
        this.listener = listener;
        this.post_type = post_type;
        this.postLikeActionListener = postLikeActionListener;
        this.shareActionListener = shareActionListener;
        this.quizClickListener = quizClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Swaps in a new comment list, then asks for a refresh of each row whose comment differs from
     * the old comment at the same index.
     */
    public void compareAndNotify(List<W> items) {
        // The old list is kept so its comments can be compared after this.items is replaced.
        // remove(null) drops the first null entry, such as a loading placeholder, before the
        // comparison.
        List<W> dataSet = (ArrayList) this.items;
        dataSet.remove(null);
        this.items = items;
        notifyDataSetChanged();
        // Comments are compared only at equal indexes, for example new item 3 with old item 3, and
        // a mismatch refreshes adapter row 4 because of the header. New items past the old list's
        // length are not compared, and every item must be a Comments or the casts throw.
        for (int i = 0; i < items.size(); i++) {
            Comments m = (Comments) items.get(i);
            for (int j = 0; j < dataSet.size(); j++) {
                Comments comments = (Comments) dataSet.get(j);
                if (j == i && !comments.equals(m)) {
                    notifyItemChanged(i + 1);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header, so an empty comment list still shows the quiz.
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return VIEW_CONTENT;
        // Row p maps to items.get(p - 1), so row 1 is the first comment.
        return this.items.get(position - 1) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof QuizCommentVH) {
            QuizCommentVH vh = (QuizCommentVH) holder;
            // When no preview exists yet at that comment index, an empty one carrying the index is
            // passed instead.
            vh.bind(this.items.get(position - 1), position - 1, commentStatus,
                    position - 1 < deepLinkPreviews.size() ? deepLinkPreviews.get(position - 1) : new DeepLinkPreview(null, null, null, position - 1));
        } else if (holder instanceof QuizItemHolder) {
            ((QuizItemHolder<W>) holder).bindData(sysKey, userName, profileImage, postTitle, videoStatus,
                    question, resultStatus, resultTitle, resultBody, quizList,
                    quizImage, quizPostType, alertType, commentCount, showloading,
                    quizClickListener, likeStatus, likeCount,
                    shareStatus, commentStatus);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each call appends one placeholder per current item, so once any holder exists
        // deepLinkPreviews is at least as long as items. setDeepLinkPreview depends on this,
        // because List.set throws for an index past the end.
        for (int i = 0; i < this.items.size(); i++) {
            deepLinkPreviews.add(new DeepLinkPreview(null, null, null, i));
        }
        if (viewType == VIEW_ITEM) {
            View v = this.inflater.inflate(R.layout.comment_list_item, parent, false);
            return (T) new QuizCommentVH(v, this.listener, this.post_type);
        } else if (viewType == VIEW_CONTENT) {
            View v = this.inflater.inflate(R.layout.quiz_item_view_holder, parent, false);
            return (T) new QuizItemHolder<W>(v, this.postLikeActionListener, this.shareActionListener);
        } else {
            View v = this.inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder(v);
        }
    }

    public void setCommentLikeData(int position, Comments data) {
        // Sends the comment as a change payload for row position + 1, since the header takes row
        // 0.
        notifyItemChanged(position + 1, data);
    }

    public void setDeepLinkPreview(DeepLinkPreview data) {
        // data.getPosition() is a comment index, so the row that is refreshed is one further down.
        deepLinkPreviews.set(data.getPosition(), data);
        notifyItemChanged(data.getPosition() + 1);
    }

    /**
     * Stores the header values that onBindViewHolder reads and refreshes only row 0, leaving the
     * comment rows as they are.
     */
    public void setQuizDatas(Context context, long sysKey, String userName, String profileImage,
                             String postTitle, long videoStatus, String question,
                             ArrayList<UploadedPhoto> photos, long resultStatus,
                             String resultTitle, String resultBody,
                             ArrayList<Quiz> quizList, String quizImage,
                             String quizPostType, String alertType, long commentCount,
                             long likeStatus, long likeCount, long shareStatus, long commentStatus) {
        this.sysKey = sysKey;
        this.quizList = quizList;
        this.profileImage = profileImage;
        this.userName = userName;
        this.postTitle = postTitle;
        this.videoStatus = videoStatus;
        this.alertType = alertType;
        this.question = question;
        this.resultStatus = resultStatus;
        this.resultTitle = resultTitle;
        this.resultBody = resultBody;
        this.quizImage = quizImage;
        this.quizPostType = quizPostType;
        this.commentCount = commentCount;
        this.likeStatus = likeStatus;
        this.likeCount = likeCount;
        this.shareStatus = shareStatus;
        this.commentStatus = commentStatus;
        notifyItemChanged(0);
    }

    /**
     * The flag reaches QuizItemHolder.bindData the next time row 0 binds.
     */
    public void showShimmerloading(boolean showloading) {
        this.showloading = showloading;
        notifyItemChanged(0);
    }
}
