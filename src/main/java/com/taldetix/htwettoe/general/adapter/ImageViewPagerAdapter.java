/*
 * Pages a list of image strings through a ViewPager, building one image view per page on demand
 * and removing it when the pager destroys that page. Each image is loaded with
 * UtilFile.loadSmallImage over a placeholder, and clicks go to ImageCllickListener.photoClicked.
 * On any touch, the page climbs the view tree and tells an enclosing ViewPager not to intercept,
 * so a gesture that starts on this pager stays with it.
 */
package com.taldetix.htwettoe.general.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilFile;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPagerAdapter extends PagerAdapter {

    public Context context;
    public LayoutInflater layoutInflater;
    /**
     * The constructor replaces this with the caller's list without copying it, so getCount and
     * instantiateItem read whatever that list holds at the time.
     */
    public List<String> images = new ArrayList<>();
    public ImageCllickListener clickListener;

    public ImageViewPagerAdapter(Context context, List<String> images, ImageCllickListener clickListener) {
        this.context = context;
        this.images = images;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return images.size();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        RatioImageView image = new RatioImageView(context);
        // The fixed height of 250 is in pixels, because LayoutParams takes pixel sizes.
        image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 250));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder stays visible until loadSmallImage fills the view.
        image.setImageResource(R.drawable.placeholder_imagethumb);
        UtilFile.loadSmallImage(image, images.get(position), context);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.photoClicked();
            }
        });
        image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                disallowParentVPTouch(container);
                // Returning false leaves the event unconsumed, so the click listener still fires.
                return false;
            }

        });


        // The page view is both added to the container and returned as its key, and
        // isViewFromObject compares the two by identity.
        container.addView(image);
        return image;

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public interface ImageCllickListener {
        void photoClicked();
    }

    /**
     * container is the pager itself, so starting three parents above it skips that pager. The loop
     * climbs until a parent's simple class name is ViewPager, which is told not to intercept
     * touches, or ViewRootImpl, the top of the tree. Matching is by the name text, so a ViewPager
     * subclass with a different class name is passed over.
     */
    private void disallowParentVPTouch(View v) {
        ViewParent p = v.getParent().getParent().getParent();
        boolean notTViewRoot = true;
        while (notTViewRoot) {
            if (p.getClass().getName().substring(p.getClass().getName().lastIndexOf(".") + 1).equals("ViewRootImpl")) {
                notTViewRoot = false;           // reached the top parent, Window
            } else if (p.getClass().getName().substring(p.getClass().getName().lastIndexOf(".") + 1).equals("ViewPager")) {
                p.requestDisallowInterceptTouchEvent(true);
                notTViewRoot = false;
            } else {
                p = getMoreParent(p);
            }
        }
    }

    private ViewParent getMoreParent(ViewParent viewParent) {
        return viewParent.getParent();
    }


}
