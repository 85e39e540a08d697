/*
 * Photo pager with a row of indicator dots that wraps around at its ends. bind filters the photos,
 * builds a PhotoViewPagerAdapter, creates one dot per page and installs a page listener. That
 * listener moves the active dot and jumps between the first and last pages. The view's context has
 * to be an Activity, because bind reads the screen width from its window manager. pageScrollState
 * carries the last scroll state between callbacks, so the wrap jump fires only when the pager
 * stops without a settling phase.
 */
package com.taldetix.htwettoe.general.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.adapter.PhotoViewPagerAdapter;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.utils.UtilFile;

import java.util.ArrayList;
import java.util.List;

public class CircularViewpagerWithIndicators extends RelativeLayout {

    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.viewPager_indicator)
    public LinearLayout indicatorDots;
    @BindView(R.id.play)
    public ImageView play;

    /**
     * The scroll state from the previous callback. It tells a completed swipe, which passes
     * through SETTLING, from a drag released without a page change.
     */
    public int pageScrollState;


    public CircularViewpagerWithIndicators(Context context) {
        super(context);
    }

    public CircularViewpagerWithIndicators(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularViewpagerWithIndicators(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(final List<UploadedPhoto> photo, boolean isplay, PhotoViewPagerAdapter.ImageCllickListener listener) {
        final Context context = getContext();

        // keep only photos with status 0 and drop sound files from the list.
        List<UploadedPhoto> newphoto = new ArrayList<>();
        for (int o = 0; o < photo.size(); o++) {
            // The extension check ignores case, so "MP3" files are dropped too. Photos with any
            // status other than 0 are skipped.
            if (photo.get(o).getStatus() == 0 && !UtilFile.getInstance().getFileExtension(photo.get(o).getImage_name()).equalsIgnoreCase("mp3")) {
                newphoto.add(photo.get(o));
            }
        }

        final PhotoViewPagerAdapter adapter = new PhotoViewPagerAdapter(context, newphoto, listener);

        // Clears listeners left by an earlier bind, whose dots array and count would no longer
        // match the new adapter.
        viewPager.clearOnPageChangeListeners();
        viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page alive, so no page is destroyed and
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        // When isplay is false the play icon keeps whatever visibility it already had.
        if (isplay) {
            play.setVisibility(View.VISIBLE);
            play.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play));
        }

        final int count = adapter.getCount();
        final ImageView[] dots = new ImageView[count];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // width is the screen width in pixels and sets the dot spacing below.
        int width = displayMetrics.widthPixels;
        indicatorDots.removeAllViews();
        for (int i = 0; i < count; i++) {
            dots[i] = new ImageView(context);
            dots[i].setImageDrawable(ContextCompat.getDrawable(context, (i == 0) ? R.drawable.active_dot : R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each side gets a ninetieth of the screen width, so a 1080-pixel screen gives 12
            // pixels of margin on each side.
            params.setMargins(width / 90, 0, width / 90, 0);

            // With one page or none, no dots are added, but the array is still filled so that
            // onPageSelected can index it.
            if (count > 1) {
                indicatorDots.addView(dots[i], params);
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffSetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the dot at position is active; for example, selecting page 2 of 4 marks dot
                // 2 and resets dots 0, 1 and 3.
                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        dots[position].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot));
                    } else
                        dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_active_dot));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A swipe to a new page goes DRAGGING, then SETTLING, then IDLE, so no jump
                // happens. Dragging past page 0 and releasing goes from DRAGGING straight to IDLE,
                // so the pager jumps to the last page. Dragging past the last page jumps to page
                // 0.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (pageScrollState != ViewPager.SCROLL_STATE_SETTLING) {
                        if (viewPager.getCurrentItem() == 0) {
                            // Passing false jumps without animation. The dots still update through
                            // onPageSelected.
                            viewPager.setCurrentItem(adapter.getCount() - 1, false);
                        } else if (viewPager.getCurrentItem() == adapter.getCount() - 1) {
                            viewPager.setCurrentItem(0, false);
                        }
                    }
                }
                // Stored after the check, so the next callback compares against this state.
                pageScrollState = state;
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }
}
