/*
 * Shows one question as a header row at position 0, followed by its comments, where a null comment
 * stands for a loading row. Each comment index is therefore one less than its row:
 * setCommentLikeData, setDeepLinkPreview and compareAndNotify add one, and binding subtracts one.
 * The header reads the question, product list, login flag, player, shimmer flag and listeners from
 * fields. Because of this, setQuestionData, setProductList and showShimmerloading each store a
 * value and redraw only row 0. A parallel deepLinkPreviews list keeps one preview per comment
 * index.
 */
package com.taldetix.htwettoe.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.holder.QDHeaderViewHolder;
import com.taldetix.htwettoe.question.holder.QDetailCommentViewHolder;
import com.taldetix.htwettoe.utils.MP3Player;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public final int VIEW_ITEM = 1;

    public final int VIEW_PROG = 0;
    public final int VIEW_CONTENT = 2;

    /**
     * Header data, typed as W; it stays null until setQuestionData runs and is handed to the
     * header holder as it is.
     */
    public W questionOfflineData;
    public boolean shimmerLoading;
    public ArrayList<ProductCatalog> productList = null;
    public int page;
    public Boolean userLoggedIn;
    public MP3Player mp3Player;
    public LikeView.LikeActionListener likeActionListener;
    public SaveView.SaveActionListener saveActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public ProfileClickListener profileClickListener;

    public CommentFeedbackView.onCommentFeedbackClickListener listener;
    /**
     * One preview per comment index, kept at least as long as items by setNewData and
     * onCreateViewHolder.
     */
    public List<DeepLinkPreview> deepLinkPreviews = new ArrayList<>();

    public QuestionDetailAdapter(Context context, Boolean userLoggedIn, MP3Player mp3Player, CommentFeedbackView.onCommentFeedbackClickListener listener,
                                 LikeView.LikeActionListener likeActionListener, SaveView.SaveActionListener saveActionListener,
                                 ShareView.ShareActionListener shareActionListener, ProfileClickListener profileClickListener) {
        super(context);
        this.listener = listener;
        this.userLoggedIn = userLoggedIn;
        this.likeActionListener = likeActionListener;
        this.saveActionListener = saveActionListener;
        this.shareActionListener = shareActionListener;
        this.profileClickListener = profileClickListener;
        this.mp3Player = mp3Player;
        inflater = (LayoutInflater.from(context));
    }

    public void compareAndNotify(List<W> newList) {
        // Expects items to be an ArrayList of Comments; the first null, the loading row, is taken
        // out of that old list object before comparing.
        List<Comments> originalList = (ArrayList<Comments>) items;
        originalList.remove(null);//remove Progress View
        items = newList;// Replacing new Data to Current List
        this.notifyDataSetChanged();
        Comments question;
        boolean isEquals = false;
        // Only the old entry at the same index is compared, using equals, and a mismatch redraws
        // row i + 1 to skip the header. New entries past the old list's end get no per-row call,
        // only the full refresh above. Example: old [A, B] and new [A, C] notifies row 2.
        for (int i = 0; i < newList.size(); i++) {
            question = (Comments) newList.get(i);
            for (int j = 0; j < originalList.size(); j++) {
                isEquals = originalList.get(j).equals(question);
                if (j == i && !isEquals) {
                    notifyItemChanged(i + 1);
                    break;
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty comment list still shows the question; 3
        // comments give 4 rows.
        return items.size() + (1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return VIEW_CONTENT;
        }
        // Row 3 reads comment 2, and a null there yields the progress type.
        return items.get(position - 1) != null ? VIEW_ITEM : VIEW_PROG;
    }

    private boolean isPositionHeader(int position) {
        // position 0 holds the question header, comments follow it
        return position == 0;
    }


    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof QDetailCommentViewHolder) {
            QDetailCommentViewHolder questionDetailViewHolder = (QDetailCommentViewHolder) holder;
            // Row 4 binds comment 3 with preview 3, falling back to an empty placeholder when the
            // preview list is shorter.
            questionDetailViewHolder.bind(items.get(position - 1), position - 1, position - 1 < deepLinkPreviews.size() ?
                    deepLinkPreviews.get(position - 1) : new DeepLinkPreview(null, null, null, position - 1));
        } else if (holder instanceof QDHeaderViewHolder) {
            QDHeaderViewHolder qdHeaderViewHolder = (QDHeaderViewHolder) holder;
            qdHeaderViewHolder.bindData(questionOfflineData, productList, userLoggedIn, mp3Player, shimmerLoading,
                    likeActionListener, saveActionListener, shareActionListener, profileClickListener);
        }

    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Previews are created here and in setNewData, one for each comment that lacks one;
        // setNewData empties the list first.
        for (int i = deepLinkPreviews.size(); i < items.size(); i++) {
            deepLinkPreviews.add(new DeepLinkPreview(null, null, null, i));
        }

        if (viewType == VIEW_ITEM) {
            View commentListItem = inflater.inflate(R.layout.comment_list_item, parent, false);
            return (T) new QDetailCommentViewHolder(commentListItem, listener);
        } else if (viewType == VIEW_CONTENT) {
            View headerlistItem = inflater.inflate(R.layout.question_detail_header_layout, parent, false);
            return (T) new QDHeaderViewHolder(headerlistItem);
        } else {
            View view = inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder<>(view);
        }
    }

    public void setCommentLikeData(int position, Comments comments) {
        // Shifted by one for the header, with the comment as the change payload; comment 0 redraws
        // row 1.
        notifyItemChanged(position + 1, comments);
    }

    public void setProductList(ArrayList<ProductCatalog> productList) {
        this.productList = productList;
        notifyItemChanged(0);
    }

    public void setDeepLinkPreview(DeepLinkPreview deepLinkPreviewList) {
        // A preview whose position has no slot yet is dropped without a redraw instead of
        // throwing.
        if (deepLinkPreviews.size() > deepLinkPreviewList.getPosition()) {
            deepLinkPreviews.set(deepLinkPreviewList.getPosition(), deepLinkPreviewList);
            notifyItemChanged(deepLinkPreviewList.getPosition() + 1);
        }
    }

    @Override
    public void setNewData(List<W> qaCommentList) {
        // Clearing first drops previews loaded for the previous list, so every comment starts with
        // a placeholder indexed to its position.
        deepLinkPreviews.clear();
        super.setNewData(qaCommentList);
        for (int i = deepLinkPreviews.size(); i < items.size(); i++) {
            deepLinkPreviews.add(new DeepLinkPreview(null, null, null, i));
        }
    }

    public void setQuestionData(W updatedData, int currentPage) {
        questionOfflineData = updatedData;
        page = currentPage;
        notifyItemChanged(0);
    }

    public void showShimmerloading(boolean shimmerloading) {
        shimmerLoading = shimmerloading;
        notifyItemChanged(0);
    }

}
