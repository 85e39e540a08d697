/*
 * Lists education posts with a loading row. getItemViewType maps a null entry to a progress row
 * and any other entry to a post row built by EducationViewHolder, which receives the ad, feedback
 * and highlight listeners held here. compareAndNotify swaps in a new list and flags changed rows,
 * and it expects the items to be EducationOffline entries in an ArrayList.
 */
package com.taldetix.htwettoe.education.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.education.holder.EducationViewHolder;
import com.taldetix.htwettoe.education.view.EducationItemView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.education.AcademicData;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EducationAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * View type returned for non-null items; VIEW_PROG marks the null placeholder shown as a
     * loading row.
     */
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;

    /**
     * Passed unchanged to every EducationViewHolder created below.
     */
    public AcademicData academicData;
    public Activity activity;

    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public AdsListener adsListener;
    public EducationItemView.CommentHighlightListener commentHighlightListener;
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener;

    public EducationAdapter(Context context, Activity activity, CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener, BannerAdsItemView.AdsBannerClickListener adsBannerClickListener, InlineAdsItemView.AdsInlineClickListener inlineClickListener, AdsListener adsListener, AcademicData academicData, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener, EducationItemView.CommentHighlightListener commentHighlightListener) {
        super(context);
        this.academicData = academicData;
        this.activity = activity;
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = adsListener;
        this.commentHighlightListener = commentHighlightListener;
        this.singleCommentFeedbackListener = singleCommentFeedbackListener;

        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Removes the first null from the old list before replacing it, then calls
     * notifyDataSetChanged. After that, for each new index i it calls notifyItemChanged(i) as soon
     * as any old entry fails isEquals against the new entry's education. Example: with old [A, B]
     * and new [A], i=0 matches A but not B, so position 0 is flagged.
     */
    public void compareAndNotify(List<W> new_data) {
        // The cast needs items to be an ArrayList, otherwise it throws ClassCastException; its
        // elements are then read as EducationOffline.
        List<EducationOffline> _oldOffline = (ArrayList<EducationOffline> ) this.items;
        // remove(null) drops only the first null entry, so the comparison below still meets a null
        // if the old list held more than one.
        _oldOffline.remove(null);

        this.items = new_data;
        notifyDataSetChanged();
        for(int i=0;i<new_data.size();i++){
            EducationOffline _newOffline = (EducationOffline) new_data.get(i);
            for(int j=0;j<_oldOffline.size();j++){
                if(!_oldOffline.get(j).isEquals(_newOffline.getEducation())){
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry, such as a loading placeholder, becomes VIEW_PROG; every other entry is
        // VIEW_ITEM.
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof EducationViewHolder) {
            ((EducationViewHolder) holder).bind(this.items.get(position), activity);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        T holder;

        View view;

        if (viewType == VIEW_ITEM) {

            view = this.inflater.inflate(R.layout.education_layout, parent, false);

            holder = (T) new EducationViewHolder(view, academicData, adsCarouselClickListener, adsBannerClickListener, inlineClickListener, adsListener, singleCommentFeedbackListener, commentHighlightListener);

        } else {

            // Inflated from the parent's context rather than the shared inflater; onBindViewHolder
            // leaves this ListProgressViewHolder unbound.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_view, parent, false);

            holder = (T) new ListProgressViewHolder(view);
        }

        return holder;

    }

}
