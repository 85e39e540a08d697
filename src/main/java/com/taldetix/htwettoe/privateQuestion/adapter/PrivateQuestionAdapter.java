/*
 * Feeds a RecyclerView list of private questions, where a null entry in items shows a progress row
 * and any other entry shows a question row. getItemViewType picks the row type from whether the
 * entry is null, and onCreateViewHolder inflates the matching layout. Question holders receive the
 * constructor's feedback, highlight and profile listeners. onBindViewHolder passes the item, its
 * position and the media listener to PrivateQuestionVH.bindData. compareAndNotify swaps in a new
 * list and tells the RecyclerView what to redraw.
 */
package com.taldetix.htwettoe.privateQuestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.privateQuestion.holder.PrivateQuestionVH;
import com.taldetix.htwettoe.privateQuestion.view.PrivateQuestionItemView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PrivateQuestionAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * Returned by getItemViewType and compared in onCreateViewHolder; any type other than 1 gets a
     * progress row.
     */
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public PrivateQuestionItemView.MediaClickListener mediaClickListener;
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackClickListener;
    public PrivateQuestionItemView.CommentHighlightListener commentHighlightListener;
    public Context context;
    public ProfileClickListener profileClickListener;

    public PrivateQuestionAdapter(Context context, PrivateQuestionItemView.MediaClickListener mediaClickListener, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackClickListener, PrivateQuestionItemView.CommentHighlightListener commentHighlightListener, ProfileClickListener profileClickListener) {
        super(context);
        this.context = context;
        this.mediaClickListener = mediaClickListener;
        this.singleCommentFeedbackClickListener = singleCommentFeedbackClickListener;
        this.commentHighlightListener = commentHighlightListener;
        this.profileClickListener = profileClickListener;
        // The inherited inflater is used only for question rows; progress rows inflate through the
        // parent's context.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View view = inflater.inflate(R.layout.privatequestion_holder_layout, parent, false);
            return (T) new PrivateQuestionVH(view, context, singleCommentFeedbackClickListener, commentHighlightListener, profileClickListener);
        } else {
            View cv = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_view, parent, false);
            return (T) new ListProgressViewHolder(cv);
        }
    }

    @Override
    public int getItemViewType(int position) {
        {
            // A null entry acts as a placeholder that renders the progress row instead of a
            // question.
            if (items.get(position) != null)
                return VIEW_ITEM;
            else
                return VIEW_PROG;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Progress holders are left unbound because they show no item data.
        if (holder instanceof PrivateQuestionVH) {
            ((PrivateQuestionVH) holder).bindData(items.get(position), position, mediaClickListener);
        }
    }

    public void compareAndNotify(List<W> newList) {
        // The cast assumes items is an ArrayList; any other List type throws ClassCastException
        // here.
        List<PrivateQuestionOffline> oldList = (ArrayList<PrivateQuestionOffline>) items;
        // remove(null) drops only the first null entry. oldList keeps pointing at the old list after
        // items is reassigned.
        oldList.remove(null);
        // items becomes newList itself, so later changes made through that list also reach
        // the adapter.
        items = newList;
        // Every visible row is redrawn first; the loop below then adds per-position change notices
        // on top.
        notifyDataSetChanged();

        for (int k = 0; k < newList.size(); k++) {
            // Every entry of newList must be a non-null PrivateQuestionOffline, since a null would
            // fail at getPrivateQuestion.
            PrivateQuestionOffline newItem = (PrivateQuestionOffline) newList.get(k);

            // A position k is notified only when no old entry passes isEquals against its
            // question. The break stops the search at the first match.
            boolean found = false;
            for (int j = 0; j < oldList.size(); j++) {
                if (oldList.get(j).isEquals(newItem.getPrivateQuestion())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                notifyItemChanged(k);
            }
        }
    }
}
