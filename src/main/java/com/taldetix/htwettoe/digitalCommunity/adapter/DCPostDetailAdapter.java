/*
 * Lays out a post detail screen as one list. Position 0 is the post body, position 1 is its like,
 * comment and share bar, and positions from 2 onward are comments from items, where a null entry
 * shows a loading row. Comment index i therefore lives at adapter position i + 2, and the bind,
 * removal and notify methods all use that offset. The post and its like and comment counters sit
 * in fields set by setCommunityPost, changeLikeData and changeCommentData. deepLinkPreviews holds
 * one preview per comment index, and setDeepLinkPreview fills these in as they arrive.
 */
package com.taldetix.htwettoe.digitalCommunity.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.holder.DCHeaderOneViewHolder;
import com.taldetix.htwettoe.digitalCommunity.holder.DCHeaderZeroViewHolder;
import com.taldetix.htwettoe.digitalCommunity.holder.DcCommentViewHolder;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ConnectOwnerView;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.holder.MediaViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DCPostDetailAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; both places
     * must change together.
     */
    public final int VIEW_ITEM                                             = 1;
    public final int VIEW_PROG                                             = 0;
    public final int VIEW_CONTENT                                             = 2;
    public final int VIEW_SOCIAL                                             = 3;
    public CommentFeedbackView.onCommentFeedbackClickListener              commentFeedbackClickListener;
    public LikeView.LikeActionListenerfromCommunity                        postLikeActionListener;
    public ShareView.ShareActionListener                                   shareActionListener;
    public ConnectOwnerView.ConnectOwnerListener                           connectOwnerListener;
    public MediaViewHolder.postOnItemClickListener                         postOnItemClickListener;
    public ProfileClickListener                                            profileClickListener;
    public CommunityPostItemView.CommunityPostActionListener               communityPostActionListener;
    /**
     * Counters shown by the position-1 bar; seeded from the post in setCommunityPost and later
     * replaced by changeLikeData or changeCommentData.
     */
    public long                                                            likeCount;
    public long                                                            likeStatus;
    public long                                                            commentCount;
    /**
     * Indexed by comment index, not by adapter position; setNewData rebuilds it with one empty
     * preview per item.
     */
    public List<DeepLinkPreview> deepLinkPreviews                          = new ArrayList<>();
    /**
     * Source of the body row and of the ids and text passed to the social bar.
     */
    public CommunityPost communityPost;
    public DCPostDetailAdapter(Context context,
                               CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackClickListener,
                               LikeView.LikeActionListenerfromCommunity postLikeActionListener,
                               ShareView.ShareActionListener shareActionListener,
                               ConnectOwnerView.ConnectOwnerListener connectOwnerListener,
                               MediaViewHolder.postOnItemClickListener postOnItemClickListener,
                               ProfileClickListener profileClickListener,
                               CommunityPostItemView.CommunityPostActionListener communityPostActionListener) {
        super(context);
        inflater    = LayoutInflater.from(context);
        this.commentFeedbackClickListener = commentFeedbackClickListener;
        this.postLikeActionListener       = postLikeActionListener;
        this.shareActionListener          = shareActionListener;
        this.connectOwnerListener         = connectOwnerListener;
        this.postOnItemClickListener      = postOnItemClickListener;
        this.profileClickListener         = profileClickListener;
        this.communityPostActionListener  = communityPostActionListener;
    }
    private boolean isPosition0(final int position) {
        return position == 0;
    }
    private boolean isPosition1(final int position) {
        return position == 1;
    }

    /**
     * The range starts at position 1, the social bar, and spans getItemCount() rows, so the bar
     * and every comment rebind.
     */
    public void changeCommentData(long commentCount) {
        this.commentCount = commentCount;
        notifyItemRangeChanged(1, getItemCount());
    }

    /**
     * Only the social bar at position 1 rebinds; the post body and the comments keep their views.
     */
    public void changeLikeData(long likeStatus, long likeCount){
        this.likeCount = likeCount;
        this.likeStatus = likeStatus;
        notifyItemChanged(1);
    }

    /**
     * The old items list must be an ArrayList of Comments, or the cast fails. The method swaps in
     * newlist and refreshes everything, then also flags each index that existed in the old list
     * (after its first null is removed) whose old entry is not equal to the new one. Example: old
     * [a, b, null] becomes [a, b]; with newlist [a, c, d], only index 1 differs, so position 3 is
     * notified.
     */
    public void compareAndNotify(List<W> newlist) {
        List<Comments> temp = (ArrayList<Comments>) items;
        temp.remove(null);
        items = newlist;
        notifyDataSetChanged();
        for (int m = 0; m < newlist.size(); m++) {
            Comments comment = (Comments)items.get(m);
            for (int k = 0; k < temp.size(); k++) {
                if (k == m && !temp.get(k).equals(comment)) {
                    notifyItemChanged(m + 2);
                    break;
                }
            }
        }
    }

    // the post header and its social bar come before the comments
    @Override
    public int getItemCount() {
        // items must be non-null; an empty list still yields 2 rows, one for each header.
        return items.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 reads items.get(3); a null entry there becomes a loading row.
        if(isPosition0(position)){
            return VIEW_CONTENT;
        }else if(isPosition1(position)){
            return VIEW_SOCIAL;
        }else if ((items.get(position - 2)) != null) {
            return VIEW_ITEM;
        } else {
            return VIEW_PROG;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Header rows bind only once communityPost is set. A comment whose index has no stored
        // preview gets a fresh empty preview tagged with that index, so binding never reads past
        // deepLinkPreviews.
        if(holder instanceof DCHeaderZeroViewHolder && communityPost != null){
            ((DCHeaderZeroViewHolder) holder).bindData(communityPost);
        }else if(holder instanceof DCHeaderOneViewHolder && communityPost != null){
            ((DCHeaderOneViewHolder) holder).bindData(likeStatus,likeCount,1,commentCount,communityPost.getGroup_post_id(),
                    communityPost.getPost_type(),communityPost.getDescription(),
                    communityPost.getDeeplink(),communityPost.getPost_id(),1);
        }else if (holder instanceof DcCommentViewHolder) {
            ((DcCommentViewHolder) holder).bind(items.get(position-2), (position-2),
                    (position-2) < deepLinkPreviews.size() ? deepLinkPreviews.get(position-2) :
                            new DeepLinkPreview(null,null,null, (position-2)));
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for(int index = 0; index < items.size(); index++){
            deepLinkPreviews.add(new DeepLinkPreview(null,null,null,index));
        }
        View view;
        // Any view type not matched below, including VIEW_PROG, falls through to the progress row.
        if (viewType == VIEW_ITEM) {
            view = this.inflater.inflate(R.layout.comment_list_item, parent, false);
            return (T) new DcCommentViewHolder<>(view, commentFeedbackClickListener);
        }else if (viewType == VIEW_CONTENT) {
            view = this.inflater.inflate(R.layout.dc_post_header_0_holder, parent, false);
            return (T) new DCHeaderZeroViewHolder<>(view, postLikeActionListener, shareActionListener, connectOwnerListener, postOnItemClickListener,
                    profileClickListener, communityPostActionListener);
        }else if (viewType == VIEW_SOCIAL) {
            view = this.inflater.inflate(R.layout.dc_post_detail_header_1_holder, parent, false);
            return (T) new DCHeaderOneViewHolder<>(view, postLikeActionListener, shareActionListener,connectOwnerListener, postOnItemClickListener,
                    profileClickListener, communityPostActionListener);
        }else {
            view = this.inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder<>(view);
        }
    }

    @Override
    public void removeData(W data) {
        // The index is read before removal so that the removed row's adapter position, index + 2,
        // can be reported. Data not in the list removes nothing and triggers no notify.
        int index = items.indexOf(data);
        items.remove(data);
        if (index >= 0) {
            notifyItemRemoved(index + 2);
        }
    }

    /**
     * position is a comment index, shifted by 2 past the headers; the comment is sent as the
     * change payload.
     */
    public void setCommentLikeData(int position, Comments comment) {
        notifyItemChanged(position+2, comment);
    }

    public void setCommunityPost(CommunityPost communityPost) {
        this.communityPost = communityPost;
        // communityPost must be non-null. The status and both counters are copied out, so later
        // changeLikeData and changeCommentData calls override them without touching the post.
        this.likeStatus = communityPost.getLike_status();
        communityPost.getShare_status();
        this.likeCount = communityPost.getLike_count();
        this.commentCount = communityPost.getComment_count();
        // Only the two header rows, positions 0 and 1, rebind.
        notifyItemRangeChanged(0, 2);
    }

    public void setDeepLinkPreview(DeepLinkPreview deepLinkPreview) {
        // A preview whose position lies outside the list is dropped; a preview for comment 3
        // replaces slot 3 and refreshes adapter position 5.
        if (deepLinkPreviews.size() > deepLinkPreview.getPosition()) {
            deepLinkPreviews.set(deepLinkPreview.getPosition(), deepLinkPreview);
            notifyItemChanged(deepLinkPreview.getPosition()+2);
        }
    }

    @Override
    public void setNewData(List<W> data) {
        // Cleared first so that the previews match the new data one to one, index for index.
        deepLinkPreviews.clear();
        this.items = data;
        for (int index = 0; index < data.size(); index++) {
            deepLinkPreviews.add(new DeepLinkPreview(null, null, null, index));
        }
        // The full refresh is posted to the calling thread's looper rather than run at once, so it
        // happens after the current work on that thread finishes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                DCPostDetailAdapter.this.notifyDataSetChanged();
            }
        });
    }
}
