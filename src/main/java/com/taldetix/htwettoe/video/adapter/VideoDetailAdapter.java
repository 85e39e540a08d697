/*
 * Backs a video detail screen whose RecyclerView shows two header rows followed by comments. Row 0
 * is the video content header and row 1 holds the like, share and comment counts; row n for n ≥ 2
 * shows items[n - 2], or a progress row where that entry is null. The header rows read the
 * adapter's own fields, which setVideoData, setVideoOffineData, setAdsData and the change methods
 * update before notifying row 0 or 1. Comment rows also take a link preview from deepLinkPreviews
 * at the same comment index, so comment notifications add 2 to that index.
 */
package com.taldetix.htwettoe.video.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.taldetix.htwettoe.video.holder.VCViewHolder;
import com.taldetix.htwettoe.video.holder.VideoHDOneVH;
import com.taldetix.htwettoe.video.holder.VideoHDTwoVH;
import com.taldetix.htwettoe.video.view.VideoItemView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * Row types: VIEW_ITEM for a comment, VIEW_PROG for a null entry, VIEW_CONTENT for row 0 and
     * VIEW_SOCIAL for row 1.
     */
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public final int VIEW_CONTENT = 2;
    public final int VIEW_SOCIAL = 3;
    public LikeView.LikeActionListener postLikeActionListener;
    public CommentFeedbackView.onCommentFeedbackClickListener listener;
    public SaveView.SaveActionListener saveActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public Boolean socialEnabled;
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public AdsListener adsListener;

    public AdsData adsData;
    /**
     * When isHome is true, both header rows bind newsOfflineList; otherwise they bind
     * videoOffline.
     */
    public HomeOffline newsOfflineList;
    public VideoOffline videoOffline;

    /**
     * Counts shown by the social header, taken from the video data and later overwritten by the
     * change methods.
     */
    public long likeCount;
    public long likeStatus;
    public long shareStatus;
    public long commentCount;
    public boolean shimmerLoading;
    public boolean isHome;
    /**
     * Indexed by comment index, not by row; onCreateViewHolder fills it with placeholders and
     * setDeepLinkPreview replaces them.
     */
    public List<DeepLinkPreview> deepLinkPreviews = new ArrayList<>();

    public VideoItemView.VideoPlayerListener videoPlayerListener;

    public VideoDetailAdapter(Context context, Boolean socialEnabled,
                              CommentFeedbackView.onCommentFeedbackClickListener listener,
                              LikeView.LikeActionListener postLikeActionListener,
                              SaveView.SaveActionListener saveActionListener, ShareView.ShareActionListener shareActionListener,
                              CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                              BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                              InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                              AdsListener adsListener, VideoItemView.VideoPlayerListener videoPlayerListener) {
        super(context);
        this.listener = listener;
        this.postLikeActionListener = postLikeActionListener;
        this.saveActionListener = saveActionListener;
        this.shareActionListener = shareActionListener;
        this.socialEnabled = socialEnabled;
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = adsListener;
        this.videoPlayerListener = videoPlayerListener;
        inflater = LayoutInflater.from(context);
    }

    public void compareAndNotify(List<W> items) {
        //Store reference to old items
        List<W> oldItems = (ArrayList<W>) this.items;
        // The current list must be an ArrayList or the cast above throws; only its first null
        // entry is removed.
        oldItems.remove(null);
        this.items = items;
        notifyDataSetChanged();
        // The inner loop acts only where j equals i, so each comment is compared with the old
        // comment at the same index, and new comments past the old size are never notified
        // individually. For old [c1, c2] and new [c1, c3], index 1 differs and row 3 is notified.
        for (int i = 0; i < items.size(); i++) {
            Comments newComment = (Comments) items
                    .get(i);

            for (int j = 0; j < oldItems.size(); j++) {
                if (j == i && !((Comments) oldItems.get(j)).equals(newComment)) {
                    notifyItemChanged(i + 2);
                    break;
                }
            }
        }
    }

    @Override
    public void setNewData(List<W> items) {
        this.items = items;
        // The range notice is posted to the current thread's looper, so it runs after this call
        // returns, once the new list is already in place.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyItemRangeChanged(2, getItemCount());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionZero(position))
            return VIEW_CONTENT;
        else if (isPositionOne(position))
            return VIEW_SOCIAL;
        else {
            // Shifts past the two header rows: position 5 reads items[3], and a null there gives a
            // progress row.
            int actualPos = position - 2;
            return items.get(actualPos) != null ? VIEW_ITEM : VIEW_PROG;
        }
    }

    private boolean isPositionZero(int position) {
        return position == 0;
    }

    private boolean isPositionOne(int position) {
        return position == 1;
    }

    @Override
    public int getItemCount() {
        // An empty comment list still yields the two header rows.
        return items.size() + 2;
    }

    @Override
    public void removeData(W item) {
        int index = this.items.indexOf(item);
        this.items.remove(item);
        // indexOf gives -1 for an absent item, and the notice then goes to getItemCount();
        // otherwise it goes to the item's row.
        notifyItemRemoved(index < 0 ? getItemCount() : index + 2);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof VCViewHolder) {
            int actualPos = position - 2;
            // A comment without a stored preview gets a placeholder that carries its own index.
            if (actualPos < deepLinkPreviews.size()) {
                ((VCViewHolder) holder).bind(items.get(actualPos), actualPos, deepLinkPreviews.get(actualPos));
            } else {
                ((VCViewHolder) holder).bind(items.get(actualPos), actualPos,
                        new DeepLinkPreview(null, null, null, actualPos));
            }
        } else if (holder instanceof VideoHDOneVH) {
            ((VideoHDOneVH) holder).bindData(
                    isHome ? newsOfflineList : videoOffline, adsData);
        } else if (holder instanceof VideoHDTwoVH) {
            ((VideoHDTwoVH) holder).bindData(isHome ? newsOfflineList : videoOffline,
                    shimmerLoading,
                    likeStatus, likeCount,
                    shareStatus, commentCount);

        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder creation appends one placeholder per current comment, with indexes 0 to
        // size - 1. Once any holder exists, deepLinkPreviews therefore has at least as many
        // entries as there are comments, and later entries repeat earlier indexes.
        for (int i = 0; i < items.size(); i++) {
            deepLinkPreviews.add(
                    new DeepLinkPreview(null, null, null, i));
        }
        if (viewType == VIEW_ITEM) {
            View v = inflater.inflate(R.layout.comment_list_item, parent, false);
            return (T) new VCViewHolder(v, this.listener);
        } else if (viewType == VIEW_CONTENT) {
            View v = inflater.inflate(R.layout.video_detail_header_view_1_holder, parent, false);
            return (T) new VideoHDOneVH(v, this.postLikeActionListener, this.shareActionListener,
                    this.adsCarouselClickListener, this.adsBannerClickListener,
                    this.inlineClickListener, this.adsListener, this.videoPlayerListener);
        } else if (viewType == VIEW_SOCIAL) {
            View v = inflater.inflate(R.layout.video_detail_header_view_2_holder, parent, false);
            return (T) new VideoHDTwoVH(v, this.socialEnabled,
                    this.postLikeActionListener, this.shareActionListener);
        } else {
            // VIEW_PROG and any unknown type fall through to a progress row.
            View v = inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder(v);
        }
    }

    /**
     * Copies the counts out of the home entry's data for row 1 and redraws row 0; row 1 shows the
     * new counts only when it is next bound.
     */
    public void setVideoData(HomeOffline newsOfflineList, boolean isHome) {
        this.newsOfflineList = newsOfflineList;
        this.likeStatus = newsOfflineList.getHomeData().getLike_status();
        this.shareStatus = newsOfflineList.getHomeData().getShare_status();
        this.likeCount = newsOfflineList.getHomeData().getLike_count();
        this.commentCount = newsOfflineList.getHomeData().getComment_count();
        this.isHome = isHome;
        notifyItemChanged(0);
    }

    public void setVideoOffineData(VideoOffline videoOffline, boolean isHome){
        // Same as setVideoData, but the counts are read from the video entry.
        this.videoOffline = videoOffline;
        this.likeStatus = videoOffline.getVideo().getLike_status();
        this.shareStatus = videoOffline.getVideo().getShare_status();
        this.likeCount = videoOffline.getVideo().getLike_count();
        this.commentCount = videoOffline.getVideo().getComment_count();
        this.isHome = isHome;
        notifyItemChanged(0);
    }

    public void showShimmerloading(boolean shimmerLoading) {
        // Row 1 receives this flag at its next bind.
        this.shimmerLoading = shimmerLoading;
        notifyItemChanged(1);
    }

    public void setAdsData(AdsData adsData) {
        this.adsData = adsData;
        notifyItemChanged(0);
    }

    public void changeLikeData(long likeStatus, long likeCount) {
        this.likeCount = likeCount;
        this.likeStatus = likeStatus;
        notifyItemChanged(1);
    }

    public void changeCommentData(long commentCount) {
        this.commentCount = commentCount;
        // Refreshes the social row together with every comment row from position 1 on.
        notifyItemRangeChanged(1, getItemCount());
    }

    public void changeShareData(long shareStatus) {
        this.shareStatus = shareStatus;
        notifyItemChanged(1);
    }

    public void removeCommentData(Comments comments) {
        // The index is read before removal; nothing is notified if the comment was not in the
        // list.
        int index = this.items.indexOf(comments);
        if (this.items.remove(comments))
            notifyItemRemoved(index + 2);
    }

    public void setCommentLikeData(int i, Comments comments) {
        // Only notifies row i + 2, with the comment as payload; the items list itself is left
        // unchanged.
        notifyItemChanged(i + 2, comments);
    }

    public void setDeepLinkPreview(DeepLinkPreview deepLinkPreview) {
        // The preview's position is a comment index; set throws IndexOutOfBoundsException if
        // deepLinkPreviews has no entry there yet, such as before the first holder is created.
        deepLinkPreviews.set(deepLinkPreview.getPosition(), deepLinkPreview);
        // comments start after the two header rows
        notifyItemChanged(deepLinkPreview.getPosition() + 2);
    }
}
