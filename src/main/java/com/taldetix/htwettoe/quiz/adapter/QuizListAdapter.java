/*
 * Shows quiz entries one per row, each bound together with the id of the current answer.
 * changeAnswer replaces that id and redraws every row, so each holder can update how it shows the
 * answer. All rows share one layout and one holder type.
 */
package com.taldetix.htwettoe.quiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.quiz.holder.QuizListViewHolder;
import com.taldetix.htwettoe.quiz.view.QuizListItem;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class QuizListAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public QuizListItem.QuizListListener quizListListener;
    public long answerId;

    /**
     * answerId is passed unchanged to every row when it binds.
     */
    public QuizListAdapter(Context context, QuizListItem.QuizListListener quizListListener, long answerId) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.answerId = answerId;
        this.quizListListener = quizListListener;
    }

    public void changeAnswer(long answerId) {
        this.answerId = answerId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Items are read from this.items at the same position, because this list has no header
        // row.
        if (holder instanceof QuizListViewHolder) {
            ((QuizListViewHolder<W>) holder).bindData(this.items.get(position), this.answerId);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = this.inflater.inflate(R.layout.new_quiz_page, parent, false);
        return (T) new QuizListViewHolder<W>(v, this.quizListListener);
    }
}
