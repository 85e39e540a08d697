package com.taldetix.htwettoe.advertising.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/**
 * Raises the card in front while the carousel pages: the card being left sinks from its maximum
 * elevation toward the base elevation as the next one rises toward the maximum.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    public ViewPager mViewPager;
    public CardAdapter mAdapter;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float base = mAdapter.getBaseElevation();
        float extra = base * (CardAdapter.MAX_ELEVATION_FACTOR - 1);
        CardView current = mAdapter.getCardViewAt(position);
        if (current != null) {
            current.setCardElevation(base + extra * (1 - positionOffset));
        }
        if (position + 1 < mAdapter.getCount()) {
            CardView next = mAdapter.getCardViewAt(position + 1);
            if (next != null) {
                next.setCardElevation(base + extra * positionOffset);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
