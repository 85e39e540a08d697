/*
 * Shows one ad's detail as a list. Position 0 is a header holder for either the ad or a weather
 * card, and each later position shows items at index position minus one. A null entry in items
 * shows as a loading row. The header's data sits in fields set through setAdsDatas,
 * setHomeWeatherData and showShimmerloading, and each of these refreshes only position 0. Link
 * previews are kept in deepLinkPreviewList, indexed by comment index rather than adapter position,
 * and setDeepLinkPreview replaces one entry and refreshes its row.
 */
package com.taldetix.htwettoe.advertising.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.holder.AdsCommentVH;
import com.taldetix.htwettoe.advertising.holder.AdsItemHolder;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdsDetailCommentAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * getItemViewType returns these values to select the holder built in onCreateViewHolder.
     */
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public final int VIEW_CONTENT = 2;
    public boolean isWeather = false;
    /**
     * Indexed by comment index; onBindViewHolder falls back to an empty preview when an index is
     * beyond its end.
     */
    public List<DeepLinkPreview> deepLinkPreviewList = new ArrayList<>();

    public CommentFeedbackView.onCommentFeedbackClickListener listener;
    public LikeView.LikeActionListener postLikeActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public SaveView.SaveActionListener saveActionListener;
    /**
     * Header ad values stored by setAdsDatas and read when position 0 is bound.
     */
    public long adsID, companyID, commentCount, commentStatus, likeCount, shareStatus, likestatus;
    public String description, companyLogo, companyName, adsType,post_type;
    public List<AdItem> adItemList;
    public boolean isClickable;
    /**
     * Passed to the header binding in both the ad case and the weather case.
     */
    public boolean showloading;
    public HomeOffline homeOffline;
    public AdsListener adsListener;


    public AdsDetailCommentAdapter(Context context, CommentFeedbackView.onCommentFeedbackClickListener listener, LikeView.LikeActionListener postLikeActionListener, ShareView.ShareActionListener shareActionListener, SaveView.SaveActionListener saveActionListener, BannerAdsItemView.AdsBannerClickListener adsBannerClickListener, InlineAdsItemView.AdsInlineClickListener inlineClickListener, CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener, AdsListener adsListener) {
        super(context);
        this.listener = listener;
        this.postLikeActionListener = postLikeActionListener;
        this.shareActionListener = shareActionListener;
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.saveActionListener = saveActionListener;
        this.adsListener = adsListener;
        inflater = LayoutInflater.from(context);
    }


    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * @param data notify the list
     */
    public void compareAndNotify(List<W> data) {
        //original list
        List<Comments> oldList = (ArrayList<Comments>) items;
        //removing the loading placeholder
        oldList.remove(null);
        //new list
        items = data;
        // The whole list is redrawn here already. The loop below then compares old and new items
        // only at equal indexes, since the inner loop acts only when j equals i. For example, with
        // old [a, b, null] (becoming [a, b] after the null is removed) and new [a, c, d], index 1
        // differs, so notifyItemChanged(2) runs, while index 2 has no old item and is skipped.
        // List.remove(Object) drops only the first null. The casts require items to hold Comments.
        notifyDataSetChanged();
        for (int i = 0; i < data.size(); i++) {
            //new item variable
            Comments newItem = (Comments) data.get(i);
            for (int j = 0; j < oldList.size(); j++) {
                //old item variable
                Comments oldItem = oldList.get(j);
                //checking variables which is not equal
                if (j == i && !oldItem.equals(newItem)) {
                    // Adds 1 because adapter position 0 is the header.
                    notifyItemChanged(i + 1);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty items list still shows the header.
        return items.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return VIEW_CONTENT;
        } else if (items.get(position - 1) != null) {
            return VIEW_ITEM;
        } else {
            return VIEW_PROG;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Uses the preview stored for this comment index. When the list is too short, a fresh
        // empty preview carrying that index is passed; for example, position 3 with two stored
        // previews gets one for index 2.
        if (holder instanceof AdsCommentVH) {
            ((AdsCommentVH) holder).bind(items.get(position - 1), position - 1, position - 1 < deepLinkPreviewList.size() ? deepLinkPreviewList.get(position - 1) : new DeepLinkPreview(null, null, null, position - 1));
        } else if (holder instanceof AdsItemHolder) {
            // When isWeather is set, the weather card replaces the ad data in the header, and the
            // ad fields are ignored.
            if (isWeather) {
                ((AdsItemHolder) holder).bindWeather(homeOffline, showloading, isWeather);
            } else {
                ((AdsItemHolder) holder).bindData(adsID, description, companyID, companyLogo, companyName, adsType, adItemList, commentCount, commentStatus, likeCount, likestatus, shareStatus, isClickable, showloading,post_type);
            }

        }
    }


    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each time a holder is created, one empty preview per current item is appended, with
        // indexes 0 to size minus one, so the list keeps growing. Lookups and setDeepLinkPreview
        // use the comment index, so they reach only the leading entries.
        for (int i = 0; i < items.size(); i++) {
            deepLinkPreviewList.add(new DeepLinkPreview(null, null, null, i));
        }
        // VIEW_PROG and any unknown type fall through to the progress row.
        if (viewType == VIEW_ITEM) {
            View rowItem = inflater.inflate(R.layout.comment_list_item, parent, false);
            return (T) new AdsCommentVH<>(rowItem, listener);
        } else if (viewType == VIEW_CONTENT) {
            View rowItem = inflater.inflate(R.layout.ads_item_holder, parent, false);
            return (T) new AdsItemHolder<>(rowItem, postLikeActionListener, shareActionListener, saveActionListener, adsCarouselClickListener, adsBannerClickListener, inlineClickListener, adsListener);
        } else {
            View rowItem = inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder<>(rowItem);
        }
    }


    public void setAdsDatas(long adsID, String description, long companyID, String companyLogo, String companyName, String adsType, List<AdItem> adItemList, long commentCount, long commentStatus, long likeCount, long likestatus, long shareStatus,String post_type, boolean isClickable) {
        this.adsID = adsID;
        this.description = description;
        this.companyID = companyID;
        this.companyLogo = companyLogo;
        this.companyName = companyName;
        this.adsType = adsType;
        this.adItemList = adItemList;
        this.isClickable = isClickable;
        this.commentCount = commentCount;
        this.commentStatus = commentStatus;
        this.likeCount = likeCount;
        this.likestatus = likestatus;
        this.shareStatus = shareStatus;
        this.post_type = post_type;
        // Only the header depends on these values, so only position 0 is refreshed.
        notifyItemChanged(0);

    }


    /**
     * position is the comment index. The payload lets the row update its like state without a full
     * rebind, if its holder handles payloads.
     */
    public void setCommentLikeData(int position, Comments commentLikeStatus) {
        //notify the comment like status against the respective details
        notifyItemChanged(position + 1,  commentLikeStatus);
    }


    public void setDeepLinkPreview(DeepLinkPreview deepLinkPreview) {
        // getPosition must be an existing index of deepLinkPreviewList, or set throws; the row
        // refreshed is that index plus 1 for the header.
        deepLinkPreviewList.set(deepLinkPreview.getPosition(), deepLinkPreview);
        notifyItemChanged(deepLinkPreview.getPosition() + 1);
    }


    public void setHomeWeatherData(HomeOffline homedata, boolean isWeather) {
        this.homeOffline = homedata;
        this.isWeather = isWeather;
        // Refreshes only the header, where isWeather switches between the weather card and the ad
        // layout.
        notifyItemChanged(0);
    }

    public void showShimmerloading(boolean showloading) {
        this.showloading = showloading;
        // The loading flag is read only in the header binding, so only position 0 is refreshed.
        notifyItemChanged(0);
    }
}
