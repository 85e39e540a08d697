/*
 * Pages a carousel of ad items as cards. Each card is 70% of the pager's width, so neighbouring
 * cards show at the edges. addCardItem appends an item together with a null slot in mViews.
 * instantiateItem inflates and binds a card and stores its CardView in that slot, and destroyItem
 * sets the slot back to null, so getCardViewAt returns null for pages that are not currently
 * created. Tapping either the card or its button reports the ad id, link and target browser to the
 * listener.
 */
package com.taldetix.htwettoe.advertising.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    public List<AdItem> mData;
    /**
     * A single id overwritten by every addCardItem, so all cards report the id given last.
     */
    public long ads_id;
    public CarouselAdsItemView.AdsCarouselClickListener listener;
    public List<CardView> mViews;
    public float mBaseElevation;

    public CardPagerAdapter(CarouselAdsItemView.AdsCarouselClickListener listener) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.listener=listener;
    }

    public void addCardItem(long ads_id, AdItem item) {
        // Keeps mViews the same size as mData, so the set calls in instantiateItem and destroyItem
        // find a valid index.
        mViews.add(null);
        mData.add(item);
        this.ads_id=ads_id;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ads_adapter, container, false);

        container.addView(view);
        // A null item leaves the inflated card unbound, with the layout's default content and no
        // click listeners.
        if(mData!=null && mData.get(position)!=null)
            bind(ads_id,mData.get(position), view);
        CardView cardView = view.findViewById(R.id.cardView);

        // Captured from the first card with a nonzero elevation. While the elevation is 0, the
        // value is read again for every new card.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // Max elevation is four times the base; a base of 2 gives 8.
        cardView.setMaxCardElevation(mBaseElevation * CardAdapter.MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        return view;
    }

    private void bind(final long ads_id, final AdItem item, View view) {
        RatioImageView ads_item_image = view.findViewById(R.id.ads_item_image);
        TextView ads_title = view.findViewById(R.id.ads_title);
        TextView ads_description = view.findViewById(R.id.ads_description);
        Button ads_go_detail = view.findViewById(R.id.ads_go_detail);
        CardView cardView = view.findViewById(R.id.cardView);

        // Null name and description are shown as empty text.
        UtilFont.setMMText(item.getAds_name()!=null?item.getAds_name():"", ads_title, view.getContext());
        UtilFont.setMMText(item.getAds_item_description()!=null?item.getAds_item_description():"", ads_description, view.getContext());
        // The button label follows the app's font setting: "eng" selects the English string, and
        // any other value selects the default ads_detail string.
        if( UtilFont.getFont(view.getContext()).equals("eng"))
            UtilFont.setMMText(view.getContext().getString(R.string.eng_ads_go_detail), ads_go_detail, view.getContext());
        else
            UtilFont.setMMText(view.getContext().getString(R.string.ads_detail), ads_go_detail, view.getContext());
        // A null image path is passed as an empty string.
        UtilFile.loadSmallImage(ads_item_image,item.getAds_image()!=null?item.getAds_image()   :"", view.getContext());

        ads_go_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //open browser
                listener.onAdsCarouselClick(ads_id,item.getAds_link()!=null?item.getAds_link():"",item.getTarget_browser()!=null?item.getTarget_browser():"");

            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //open browser
                listener.onAdsCarouselClick(ads_id,item.getAds_link()!=null?item.getAds_link():"",item.getTarget_browser()!=null?item.getTarget_browser():"");


            }
        });
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the inflated view itself.
        return (view == object);
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clears the slot so getCardViewAt no longer returns the removed card.
        mViews.set(position, null);
    }

    @Override
    public float getPageWidth(int position) {
        // Every page takes 0.7 of the pager's width, whatever the position.
        return 0.7f;
    }


}
