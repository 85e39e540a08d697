/*
 * Supplies ViewPager pages, one per ProductImage. Each page is a fresh imageslider_view whose
 * product_image view loads that image's name through UtilFile. The page view is added to the
 * container and returned as the page key, matched back by identity, and removed when the pager
 * discards the page.
 */
package com.taldetix.htwettoe.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.ProductImage;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilFile;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    public Context context;
    public LayoutInflater layoutInflater;
    public ArrayList<ProductImage> productImages;

    public ViewPagerAdapter(Context context, ArrayList<ProductImage> productImages) {
        this.context = context;
        this.productImages = productImages;
    }

    @Override
    public int getCount() {
        return productImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity check is
        // enough; the cast expects the layout's root to be a FrameLayout.
        return view == ((FrameLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then attached by addView, so the page becomes a child of
        // the container.
        View view = layoutInflater.inflate(R.layout.imageslider_view, null);
        RatioImageView imageView = view.findViewById(R.id.product_image);

        UtilFile.loadSmallImage(imageView, productImages.get(position).getImage_name(), context);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((FrameLayout) object);
    }

}
