/*
 * Lists Comments entries, one NewsCommentViewHolder per row, each inflated from the comment list
 * layout and bound to the comment at its position.
 */
package com.taldetix.htwettoe.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.news.holder.NewsCommentViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;

import io.reactivex.annotations.NonNull;

public class NewsCommentAdapter extends BaseRecyclerAdapter<NewsCommentViewHolder, Comments> {

    public CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackClickListener;

    /**
     * The feedback listener is stored once and handed to every holder created, so feedback clicks
     * on any row reach the same callback.
     */
    public NewsCommentAdapter(Context context, CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackClickListener) {
        super(context);
        this.commentFeedbackClickListener = commentFeedbackClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull NewsCommentViewHolder holder, int position) {
        // There is no header here, so the adapter position is used directly as the list index.
        holder.bind (items.get (position));

    }

    @Override
    public NewsCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.comment_list_item, parent, false);
        return new NewsCommentViewHolder (v, commentFeedbackClickListener);
    }
}
