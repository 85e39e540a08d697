/*
 * Binds a flat list of Comments to comment_list_item rows through EducationCommentViewHolder and
 * hands each holder the feedback click listener given at construction. The item list and the
 * inflater field come from BaseRecyclerAdapter.
 */
package com.taldetix.htwettoe.education.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.education.holder.EducationCommentViewHolder;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.adapters.BaseRecyclerAdapter;

public class EducationCommentAdapter extends BaseRecyclerAdapter<EducationCommentViewHolder, Comments> {
    public CommentFeedbackView.onCommentFeedbackClickListener commentClickListener;
    public EducationCommentAdapter(Context context, CommentFeedbackView.onCommentFeedbackClickListener commentClickListener) {
        super(context);
        this.commentClickListener = commentClickListener;

    }

    @Override
    public void onBindViewHolder(@NonNull EducationCommentViewHolder holder, int position) {
        // Every position is bound as a comment: this adapter has a single view type and no loading
        // row.
        holder.bind(this.items.get(position));

    }

    @NonNull
    @Override
    public EducationCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This constructor does not assign inflater, so row inflation relies on the value the base
        // class holds.
        View view = this.inflater.inflate(R.layout.comment_list_item, parent, false);
        return new EducationCommentViewHolder(view, commentClickListener);
    }
}
