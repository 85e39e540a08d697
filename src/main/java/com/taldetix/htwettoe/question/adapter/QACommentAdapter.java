/*
 * Lists Comments in RecyclerView rows alongside a parallel list of DeepLinkPreview entries, one
 * per comment index. setNewData seeds empty placeholders, setDeepLinkPreview swaps in a loaded
 * preview and redraws its row, and binding passes each comment with its preview to a
 * QACommentViewHolder that reports feedback taps to the listener.
 */
package com.taldetix.htwettoe.question.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.question.holder.QACommentViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class QACommentAdapter extends BaseRecyclerAdapter<QACommentViewHolder, Comments> {

    public CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackListener;

    public QACommentAdapter(Context mContext, CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackListener) {
        super(mContext);
        this.commentFeedbackListener = commentFeedbackListener;

    }

    public List<DeepLinkPreview> deepLinkPreviews = new ArrayList<>();

    @Override
    public void onBindViewHolder(QACommentViewHolder holder, int position) {
        // A position without a preview entry gets a fresh empty placeholder, so binding works even
        // before any previews exist.
        holder.bindData(items.get(position), position, position < deepLinkPreviews.size() ?
                deepLinkPreviews.get(position) : new DeepLinkPreview(null, null, null, position));
    }

    @Override
    public QACommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View commentListItem = inflater.inflate(R.layout.comment_list_item, parent, false);
        return new QACommentViewHolder(commentListItem, commentFeedbackListener);
    }

    public void setCommentLikeData(int position, Comments comments) {
        // Passes the comment as the change payload; no offset is added because rows map one to one
        // onto comments.
        notifyItemChanged(position, comments);
    }

    public void setDeepLinkPreview(DeepLinkPreview deepLinkPreviewList) {
        // The preview's own position picks the slot, so it must be below the size set by the last
        // setNewData, since List.set throws otherwise.
        deepLinkPreviews.set(deepLinkPreviewList.getPosition(), deepLinkPreviewList);
        notifyItemChanged(deepLinkPreviewList.getPosition());
    }

    @Override
    public void setNewData(List<Comments> qaCommentList) {
        // Placeholders are rebuilt only when the count changes. Replacing 5 comments with 5 others
        // keeps the old previews, while 6 comments reset all of them.
        if (deepLinkPreviews.size() != qaCommentList.size()) {
            deepLinkPreviews.clear();
            for (int i = 0; i < qaCommentList.size(); i++) {
                deepLinkPreviews.add(i, new DeepLinkPreview(null, null, null, i));
            }
        }
        super.setNewData(qaCommentList);
    }


}
