/*
 * Shows a news detail screen as one RecyclerView. Position 0 is a header with the story, its ads
 * and like/save/share controls. Each later position shows the comment one index lower, or a
 * loading row when that comment slot is null. Header content comes from setters that store news,
 * ads or shimmer state and rebind position 0. Comment rows are bound from items plus a matching
 * DeepLinkPreview held in deepLinkPreviews by comment index. Every notification aimed at a comment
 * therefore adds 1 to the comment index.
 */
package com.taldetix.htwettoe.news.adapter;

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
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.taldetix.htwettoe.news.holder.NCHeaderHolder;
import com.taldetix.htwettoe.news.holder.NCViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailCommentAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public final int VIEW_CONTENT = 2;
    /**
     * The header uses this object when isHome is true and newsOffline otherwise.
     */
    public HomeOffline newsOfflineList;
    public AdsData adsData;
    public boolean isHome;
    /**
     * Forwarded on every header bind so the header can show a loading state; showShimmerloading
     * toggles it.
     */
    public boolean shimmerLoading;
    public NewsOffline newsOffline;
    /**
     * Indexed by comment position, not adapter position. onCreateViewHolder fills it with
     * placeholders, setDeepLinkPreview replaces entries and setNewData empties it.
     */
    public List<DeepLinkPreview> deepLinkPreviews = new ArrayList<>();
    public CommentFeedbackView.onCommentFeedbackClickListener listener;
    public Boolean commentsEnabled;
    public LikeView.LikeActionListener postLikeActionListener;
    public SaveView.SaveActionListener saveActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public AdsListener adsListener;

    public NewsDetailCommentAdapter(Context context,
                                    Boolean commentsEnabled, CommentFeedbackView.onCommentFeedbackClickListener listener,
                                    LikeView.LikeActionListener postLikeActionListener,
                                    SaveView.SaveActionListener saveActionListener,
                                    ShareView.ShareActionListener shareActionListener,
                                    CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                                    BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                                    InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                                    AdsListener adsListener
    ) {
        super(context);
        this.listener = listener;
        this.postLikeActionListener = postLikeActionListener;
        this.saveActionListener = saveActionListener;
        this.shareActionListener = shareActionListener;
        this.commentsEnabled = commentsEnabled;
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = adsListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * W must be Comments here, since each element is cast to it. The method replaces items and
     * refreshes all rows. For each new comment it then scans the old list and calls
     * notifyItemChanged(i + 1) only when the scan reaches the last old element without an equals
     * match. Example: old [a, b], new [a, c]: for c at i = 1 neither a nor b matches, j reaches 1
     * = size - 1, and position 2 is notified. An empty old list runs no inner loop, so nothing
     * extra is notified.
     */
    public void compareAndNotify(List<W> data) {
        // Remove the progress view
        List<W> oldList = (ArrayList<W>) items;
        // remove(Object) takes out only the first null, which is the loading marker.
        oldList.remove(null);
        items = data;
        notifyDataSetChanged();

        // Refresh each new item that differs from any of the old items
        for (int i = 0; i < data.size(); i++) {
            Comments comments = (Comments) data.get(i);
            for (int j = 0; j < oldList.size(); j++) {
                Comments oldNews = (Comments) oldList.get(j);
                if (oldNews.equals(comments)) {
                    break;
                }
                if (j == oldList.size() - 1) {
                    notifyItemChanged(i + 1);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header at position 0, so an empty comment list still shows the
        // header.
        return items.size() + 1;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return VIEW_CONTENT;
        }
        // Subtracts one to skip the header; a null comment slot shows the progress row.
        return items.get(position - 1) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof NCViewHolder) {
            NCViewHolder newsDetailCommentViewHolder = (NCViewHolder) holder;
            // When deepLinkPreviews has no entry at this comment index yet, bind receives an empty
            // preview carrying that index instead.
            newsDetailCommentViewHolder.bind(
                    items.get(position - 1),
                    position - 1,
                    position - 1 < deepLinkPreviews.size() ?
                            deepLinkPreviews.get(position - 1) :
                            new DeepLinkPreview(null, null, null, position - 1));
        } else if (holder instanceof NCHeaderHolder) {
            NCHeaderHolder ncHeaderHolder = (NCHeaderHolder) holder;
            // isHome picks which stored news object feeds the header; ads and shimmer state are
            // passed along on every header bind.
            ncHeaderHolder.bindData(isHome ? newsOfflineList : newsOffline, adsData, shimmerLoading);
        }
    }

    @Override
    @NonNull
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Runs on every holder creation and appends one placeholder per current comment each time.
        // The first call covers indexes 0 to items.size() - 1, and later calls only add entries
        // past those.
        for (int i = 0; i < items.size(); i++) {
            deepLinkPreviews.add(new DeepLinkPreview(null, null, null, i));
        }
        if (viewType == VIEW_ITEM) {
            View v = inflater.inflate(R.layout.comment_list_item, parent, false);
            return (T) new NCViewHolder<>(v, listener);
        } else if (viewType == VIEW_CONTENT) {
            View v = inflater.inflate(R.layout.news_content_header_holder, parent, false);
            return (T) new NCHeaderHolder<>(v, commentsEnabled, postLikeActionListener, saveActionListener, shareActionListener, adsCarouselClickListener, adsBannerClickListener, inlineClickListener, adsListener);
        } else {
            View v_prog = inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder<>(v_prog);
        }
    }

    public void setAdsData(AdsData adsData) {
        this.adsData = adsData;
        // Only the header shows ads, so only position 0 is rebound.
        notifyItemChanged(0);
    }

    public void setCommentLikeData(int postion, Comments comment) {
        // Sends the comment as a payload to row postion + 1, because postion is a comment index
        // and the header sits at 0.
        notifyItemChanged(postion + 1, comment);
    }

    public void setDeepLinkPreview(DeepLinkPreview deepLinkPreview) {
        // A preview whose position has no slot yet is dropped without any notification, for
        // example after setNewData emptied the list and before placeholders are appended again.
        if (deepLinkPreviews.size() > deepLinkPreview.getPosition()) {
            deepLinkPreviews.set(deepLinkPreview.getPosition(), deepLinkPreview);
            notifyItemChanged(deepLinkPreview.getPosition() + 1);
        }
    }

    @Override
    public void setNewData(List<W> data) {
        // Old previews are cleared because their indexes refer to the previous comments; until
        // placeholders are added again, rows bind with the empty fallback preview.
        deepLinkPreviews.clear();
        items = data;
        notifyDataSetChanged();
    }

    public void setNewsData(HomeOffline newsOfflineList, boolean isHome) {
        this.newsOfflineList = newsOfflineList;
        // The caller's flag decides whether the header reads newsOfflineList or newsOffline, so
        // both news setters overwrite it.
        this.isHome = isHome;
        notifyItemChanged(0);
    }

    public void setNewsOffineData(NewsOffline newsOffineData, boolean isHome) {
        this.newsOffline = newsOffineData;
        this.isHome = isHome;
        notifyItemChanged(0);
    }

    public void showShimmerloading(boolean shimmerLoading) {
        this.shimmerLoading = shimmerLoading;
        // Only the header uses the shimmer state, so position 0 alone is rebound.
        notifyItemChanged(0);
    }

}
