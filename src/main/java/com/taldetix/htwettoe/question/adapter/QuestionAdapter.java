/*
 * Shows question entries in a RecyclerView, where a null entry stands for a loading row at that
 * position. Non-null entries get a QuestionViewHolder wired to the four listeners from the
 * constructor, and nulls get a ListProgressViewHolder. compareAndNotify swaps in a new list,
 * refreshes everything, then marks single positions by comparing each new entry against the old
 * list.
 */
package com.taldetix.htwettoe.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.holder.QuestionViewHolder;
import com.taldetix.htwettoe.question.view.QuestionsItemView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public QuestionsItemView.MediaClickListener mediaClickListener;
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener;
    public QuestionsItemView.CommentHighlightListener commentHighlightListener;
    public ProfileClickListener profileClickListener;

    public QuestionAdapter(Context context, QuestionsItemView.MediaClickListener mediaClickListener,
                           SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener,
                           QuestionsItemView.CommentHighlightListener commentHighlightListener, ProfileClickListener profileClickListener) {
        super(context);
        this.mediaClickListener = mediaClickListener;
        this.singleCommentFeedbackListener = singleCommentFeedbackListener;
        this.commentHighlightListener = commentHighlightListener;
        this.profileClickListener = profileClickListener;
        inflater = (LayoutInflater.from(context));
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
            if (questionViewHolder != null) {
                questionViewHolder.bindData(items.get(position), position);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields the progress row type, wherever it sits in the list.
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    public void compareAndNotify(List<W> newList) {
        // Assumes items is an ArrayList of QuestionOfflineData. The first null is removed from
        // that old list object itself, so the progress row takes no part in the comparison.
        List<QuestionOfflineData> originalList = (ArrayList<QuestionOfflineData>) items;
        originalList.remove(null);//remove Progress View

        // From here on the old list serves only for comparison, and the full refresh comes before
        // the per-row notifications.
        items = newList;// Replacing new Data to Current List
        this.notifyDataSetChanged();

        boolean isEquals = false;
        // Entry i is notified unless every old entry reports isEquals true for its questions, and
        // the scan stops at the first old entry that does not. Example: with old [X] and new [X2,
        // Y], if X matches X2's questions but not Y's, only position 1 is notified.
        for (int i = 0; i < newList.size(); i++) {
            QuestionOfflineData question = (QuestionOfflineData) newList.get(i);
            for (int j = 0; j < originalList.size(); j++) {
                isEquals = originalList.get(j).isEquals(question.getQuestions());
                if (!isEquals) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        // Question rows use the inflater from the constructor's context, while the progress row
        // inflates with the parent's context; both casts to T are unchecked.
        if (viewType == VIEW_ITEM) {
            View view = inflater.inflate(R.layout.questions_holder_layout, parent, false);
            return (T) new QuestionViewHolder(view, mediaClickListener, singleCommentFeedbackListener,
                    commentHighlightListener, profileClickListener);
        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_view, parent, false);
            return (T) new ListProgressViewHolder<>(view);
        }
    }

}
