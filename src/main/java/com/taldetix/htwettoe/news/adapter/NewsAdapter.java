/*
 * Shows a list of NewsOffline entries in a RecyclerView, where a null entry stands for a loading
 * row at that spot. getItemViewType turns that null check into a view type. onCreateViewHolder
 * uses the type to build either a NewsViewHolder or a ListProgressViewHolder, and onBindViewHolder
 * fills only the news holders. The listeners given to the constructor are handed to each
 * NewsViewHolder it creates. compareAndNotify swaps in a new list, first dropping the loading
 * marker from the old one.
 */
package com.taldetix.htwettoe.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.taldetix.htwettoe.news.holder.NewsViewHolder;
import com.taldetix.htwettoe.news.view.NewsItemView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * W must in practice be NewsOffline, because compareAndNotify casts every non-null element to it.
 * T must accept both holder kinds, which reach callers through unchecked casts in
 * onCreateViewHolder.
 */
public class NewsAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * getItemViewType returns VIEW_ITEM for a non-null slot and VIEW_PROG for a null loading slot.
     */
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public AdsListener adsListener;
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener commentFeedbackClickListener;
    public NewsItemView.CommentHighlightListener commentHighlightListener;

    public NewsAdapter(Context context,
                       CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                       BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                       InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                       AdsListener adsListener,
                       SingleCommentFeedbackView.onSingleCommentFeedbackClickListener commentFeedbackClickListener,
                       NewsItemView.CommentHighlightListener commentHighlightListener) {
        super(context);
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = adsListener;
        this.commentFeedbackClickListener = commentFeedbackClickListener;
        this.commentHighlightListener = commentHighlightListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Installs the new list and refreshes every row. It then calls notifyItemChanged(i) for each
     * non-null new item i whose inner scan finds an old item failing isEquals, stopping that scan
     * at the first such mismatch. Example: old [a], new [a, b]: b at index 1 is notified only if
     * a.isEquals(b.getNews()) is false.
     */
    public void compareAndNotify(List<W> list) {

        // Remove the progress view
        List<W> oldList = (ArrayList<W>) items;
        // List.remove(Object) drops only the first null, so one loading marker leaves the old list
        // before the loops below cast its elements.
        oldList.remove(null);
        items = list;
        // The full refresh is queued before the per-item change events that the loop adds.
        notifyDataSetChanged();

        // Refresh each new item that differs from any of the old items
        for (int i = 0; i < list.size(); i++) {
            NewsOffline news = (NewsOffline) list.get(i);
            // Null entries in the new list are loading markers and have nothing to compare
            // against.
            if (news == null) {
                continue;
            }
            for (int j = 0; j < oldList.size(); j++) {
                NewsOffline oldNews = (NewsOffline) oldList.get(j);
                if (!oldNews.isEquals (news.getNews())) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        // Progress holders carry no data, so only NewsViewHolder instances are bound.
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            newsViewHolder.bind(items.get(position));
        }
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View v = inflater.inflate(R.layout.news_holder_layout, parent, false);
            // Every news holder gets all six listeners stored by the constructor, so ad and
            // comment actions on any row reach the same callbacks.
            return (T) new NewsViewHolder(v, adsCarouselClickListener, adsBannerClickListener, inlineClickListener, adsListener, commentFeedbackClickListener, commentHighlightListener);
        } else {
            View v_prog = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_view, parent, false);
            return (T) new ListProgressViewHolder(v_prog);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView holder) {
        super.onDetachedFromRecyclerView(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull T holder) {
        super.onViewDetachedFromWindow(holder);
        // Marks the holder recyclable again whenever it leaves the window, so the pool can reuse
        // it whatever flag was set on it earlier.
        holder.setIsRecyclable(true);
    }
}
