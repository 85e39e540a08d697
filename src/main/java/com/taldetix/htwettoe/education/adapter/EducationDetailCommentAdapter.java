/*
 * Drives an education detail list whose adapter position 0 is a header bound by
 * EducationHeaderHolder and whose later positions are comments, so adapter position p maps to list
 * index p - 1. The header shows either a HomeOffline or an EducationOffline entry depending on
 * isHome, together with adsData and the shimmer flag. Comment rows use ECViewHolder and a parallel
 * deepLinkPreviews list that holds one placeholder per comment index until setDeepLinkPreview
 * fills it in; null entries become progress rows.
 */
package com.taldetix.htwettoe.education.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.education.holder.ECViewHolder;
import com.taldetix.htwettoe.education.holder.EducationHeaderHolder;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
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

public class EducationDetailCommentAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * Selects whether the header binds homeOffline or educationOffline; it is set together with
     * the data by setHomeData or setEducationOffineData.
     */
    public boolean isHome;
    public HomeOffline homeOffline;
    public EducationOffline educationOffline;
    public CommentFeedbackView.onCommentFeedbackClickListener listener;
    public LikeView.LikeActionListener postLikeActionListener;
    public SaveView.SaveActionListener saveActionListener;
    public ShareView.ShareActionListener shareActionListener;
    /**
     * Indexed by comment list index, not by adapter position; entries stay placeholders until
     * setDeepLinkPreview replaces them.
     */
    public List<DeepLinkPreview> deepLinkPreviews = new ArrayList<>();
    public AdsData adsData;
    public Boolean headerEnabled;
    public boolean isShimmerLoading;

    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public AdsListener adsListener;

    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    /**
     * Type of the header row at position 0.
     */
    public final int VIEW_CONTENT = 2;


    public EducationDetailCommentAdapter(Context context, Boolean headerEnabled, CommentFeedbackView.onCommentFeedbackClickListener listener, LikeView.LikeActionListener postLikeActionListener, SaveView.SaveActionListener saveActionListener, ShareView.ShareActionListener shareActionListener, CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener, BannerAdsItemView.AdsBannerClickListener adsBannerClickListener, InlineAdsItemView.AdsInlineClickListener inlineClickListener, AdsListener adsListener) {
        super(context);
        this.listener = listener;
        this.postLikeActionListener = postLikeActionListener;
        this.saveActionListener = saveActionListener;
        this.shareActionListener = shareActionListener;
        this.headerEnabled = headerEnabled;
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = adsListener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Old and new comments are compared only where j == i, and a mismatch notifies adapter row i +
     * 1 to step past the header. Example: old [c0, c1] and new [c0, d1] flag row 2. New items
     * beyond the old list's length are not compared.
     */
    public void compareAndNotify(List<W> new_data) {
        List<Comments> _oldComments = (ArrayList<Comments> ) this.items;
        // Drops the first null entry from the old list before comparing, which moves later old
        // entries down by one index.
        _oldComments.remove(null);

        this.items = new_data;
        notifyDataSetChanged();
        for(int i=0;i<new_data.size();i++){
            Comments _newComment = (Comments) new_data.get(i);
            for(int j=0;j<_oldComments.size();j++){
                if(j == i && !_oldComments.get(j).equals(_newComment)){
                    notifyItemChanged(i + 1);
                    break;
                }
            }
        }
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    // one extra row for the content header at position 0
    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return VIEW_CONTENT;

        // Example: items [c0, null] give position 0 the header, position 1 VIEW_ITEM for c0 and
        // position 2 VIEW_PROG for the null.
        return items.get(position -1) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Each comment gets its own list index and the matching preview, or a fresh placeholder
        // for that index when deepLinkPreviews is shorter than the list.
        if (holder instanceof ECViewHolder) {
            ((ECViewHolder) holder).bind(this.items.get(position -1), position -1, (position - 1)<deepLinkPreviews.size() ? deepLinkPreviews.get((position - 1)) : new DeepLinkPreview(null, null, null, (position -1)));
        }else if (holder instanceof EducationHeaderHolder) {
            ((EducationHeaderHolder) holder).bindData(isHome ? homeOffline: educationOffline, adsData, isShimmerLoading);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        T holder;

        View view;
        // Pads deepLinkPreviews up to the item count on every holder creation, since
        // compareAndNotify replaces items without touching the previews.
        for (int i = deepLinkPreviews.size(); i < items.size(); i++) {
            deepLinkPreviews.add(new DeepLinkPreview(null, null, null, i));
        }

        if (viewType == VIEW_ITEM) {

            view = inflater.inflate(R.layout.comment_list_item, parent, false);
            holder = (T) new ECViewHolder(view, listener);
        } else if(viewType == VIEW_CONTENT) {
            view = this.inflater.inflate(R.layout.edu_content_header_holder, parent, false);
            holder = (T) new EducationHeaderHolder(view, headerEnabled, postLikeActionListener, saveActionListener, shareActionListener, adsCarouselClickListener,adsBannerClickListener,inlineClickListener,adsListener);
        } else {

            view = inflater.inflate(R.layout.list_progress_view, parent, false);

            holder = (T) new ProgressViewHolder(view);
        }
        return holder;
    }

    /**
     * Both data setters rebind the whole list, not just the header, and also switch isHome.
     */
    public void setHomeData(HomeOffline homeData, boolean isHome) {
        this.homeOffline = homeData;
        this.isHome = isHome;
        notifyDataSetChanged();
    }

    public void setEducationOffineData(EducationOffline educationOffline, boolean isHome) {
        this.educationOffline = educationOffline;
        this.isHome = isHome;
        notifyDataSetChanged();
    }

    /**
     * Takes a list index and shifts it past the header; the comment is sent as the change payload.
     */
    public void setCommentLikeData(int position, Comments comments) {
        notifyItemChanged(position + 1, comments);
    }

    /**
     * Removes the first entry equal to comments and notifies the given position unshifted, so
     * callers pass the adapter row here, unlike setCommentLikeData; deepLinkPreviews is not
     * shortened.
     */
    public void removeCommentData(int position, Comments comments) {
        items.remove(comments);
        notifyItemRemoved(position);
    }

    /**
     * Replaces the list and rebuilds the previews one per index, so previews from the old list
     * never carry over.
     */
    @Override
    public void setNewData(List<W> data) {
        this.deepLinkPreviews.clear();
        items = data;
        for (int i = 0; i < items.size(); i++) {
            deepLinkPreviews.add(new DeepLinkPreview(null, null, null, i));
        }
        notifyDataSetChanged();
    }

    public void setAdsData(AdsData adsData) {
        this.adsData = adsData;
        notifyItemChanged(0);
    }

    public void setDeepLinkPreview(DeepLinkPreview deepLinkPreview) {
        // A preview whose position lies beyond the current list is ignored; a stored one refreshes
        // adapter row position + 1.
        if(deepLinkPreviews.size()>deepLinkPreview.getPosition()){
            deepLinkPreviews.set(deepLinkPreview.getPosition(), deepLinkPreview);
            notifyItemChanged(deepLinkPreview.getPosition() + 1);
        }
    }

    /**
     * Only the header reads this flag, so only position 0 is refreshed.
     */
    public void showShimmerloading(boolean isShimmerLoading) {
        this.isShimmerLoading = isShimmerLoading;
        notifyItemChanged(0);
    }
}
