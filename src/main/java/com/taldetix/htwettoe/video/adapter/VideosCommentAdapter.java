/*
 * Lists comments in a RecyclerView with one row layout per comment. Every holder receives the
 * feedback listener given to the constructor, and binding passes it the comment at the row's
 * position. View types are ignored, so all rows look alike.
 */
package com.taldetix.htwettoe.video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.video.holder.VideosCommentViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;

import io.reactivex.annotations.NonNull;

public class VideosCommentAdapter extends BaseRecyclerAdapter<VideosCommentViewHolder, Comments> {

    public CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackListener;

    public VideosCommentAdapter(Context context, CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackListener) {
        super(context);
        this.commentFeedbackListener = commentFeedbackListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideosCommentViewHolder holder, int position) {
        // There are no header rows, so the row position is the item index directly.
        holder.bind(items.get(position));
    }

    @Override
    public VideosCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.comment_list_item, parent, false);
        return new VideosCommentViewHolder(view, commentFeedbackListener);
    }
}
