/*
 * Feeds a RecyclerView list of videos and shows a progress row wherever the item list holds null.
 * The listeners passed to the constructor are stored and handed to every video row holder the
 * adapter creates. compareAndNotify swaps in a new list and requests a full redraw plus per-row
 * change notices.
 */
package com.taldetix.htwettoe.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.video.holder.VideoListViewHolder;
import com.taldetix.htwettoe.video.view.VideoItemView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * View type for a non-null item; VIEW_LOADING marks a null entry, which is drawn as a progress
     * row.
     */
    public final int VIEW_ITEM = 1;
    public final int VIEW_LOADING = 0;
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public AdsListener adsListener;
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener;
    public VideoItemView.CommentHighlightListener commentHighlightListener;
    public VideoItemView.VideoPlayerListener videoPlayerListener;

    public VideoAdapter(Context context,
                        CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                        BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                        InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                        AdsListener adsListener, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener,
                        VideoItemView.CommentHighlightListener commentHighlightListener,
                        VideoItemView.VideoPlayerListener videoPlayerListener) {
        super(context);
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = adsListener;
        this.singleCommentFeedbackListener = singleCommentFeedbackListener;
        this.commentHighlightListener = commentHighlightListener;
        this.videoPlayerListener = videoPlayerListener;
        // Fills the inherited inflater field, which onCreateViewHolder uses for video rows.
        inflater = LayoutInflater.from(context);
    }

    public void compareAndNotify(List<W> items) {
        //Store reference to old items
        List<W> oldItems = (ArrayList<W>) this.items;
        // The current list must be an ArrayList or the cast above throws; remove(null) takes out
        // only the first null entry.
        oldItems.remove(null);
        this.items = items;
        notifyDataSetChanged();
        // Row i is marked changed as soon as any old item fails isEquals against its video, not
        // only the old item at the same index. For old [A, B] and new [A], j = 0 matches but j = 1
        // does not, so row 0 is notified. New entries must be non-null VideoOffline objects
        // whenever the old list is non-empty.
        for (int i = 0; i < items.size(); i++) {
            VideoOffline newOffline = (VideoOffline) items
                    .get(i);

            for (int j = 0; j < oldItems.size(); j++) {
                if (!((VideoOffline) oldItems.get(j))
                        .isEquals(newOffline.getVideo())) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) != null ? VIEW_ITEM : VIEW_LOADING;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Progress rows carry no data, so only video holders are bound.
        if (holder instanceof VideoListViewHolder) {
            ((VideoListViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than VIEW_ITEM yields a progress row. The cast to T is unchecked, so T
        // must be a type that both holders belong to.
        if (viewType == VIEW_ITEM) {
            View v = inflater.inflate(R.layout.video_holder_layout, parent, false);
            return (T) new VideoListViewHolder(v,
                    this.adsCarouselClickListener, this.adsBannerClickListener,
                    this.inlineClickListener, this.adsListener,
                    this.singleCommentFeedbackListener,
                    this.commentHighlightListener, this.videoPlayerListener);
        } else {
            // This row's layout is inflated with the parent's context rather than the adapter's
            // inflater.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_view, parent, false);
            return (T) new ListProgressViewHolder(v);
        }
    }
}
