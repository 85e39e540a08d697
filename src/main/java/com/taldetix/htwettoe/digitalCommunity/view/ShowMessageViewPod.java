/*
 * A LinearLayout that, once inflated, binds its image, text and clickable layout children through
 * ButterKnife and then fills them in one of two ways. setUpNoPostViewPodData shows only a message
 * and hides the image. setUpViewPodData sets both the image and the message and forwards clicks on
 * the bound layout to a ShowMessageViewItemListener. Both setters depend on onFinishInflate having
 * run first, because the view fields stay null until then.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class ShowMessageViewPod extends LinearLayout {

    @BindView(R.id.viewpod_image)
    public ImageView imageView;

    @BindView(R.id.viewpod_text)
    public TextView textView;

    @BindView(R.id.showMessageLayout)
    public ShowMessageViewPod showMessageViewPod;

    public ShowMessageViewPod(Context context) {
        super(context);
    }

    public ShowMessageViewPod(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowMessageViewPod(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ShowMessageViewPod(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding must wait until inflation has finished, because the child views only exist from
        // that point. The view is both the target and the root that is searched.
        ButterKnife.bind(this, this);
    }

    public void setUpNoPostViewPodData(String message) {
        // This hides the image for good: setUpViewPodData changes the drawable but never makes the
        // image visible again.
        imageView.setVisibility(GONE);
        UtilFont.setMMText(message, textView, getContext());

    }

    /**
     * The listener is called without a null check, so it must be non-null or a click throws. Each
     * call replaces the previous click listener.
     */
    public void setUpViewPodData(String message, int drawable, final ShowMessageViewItemListener listener) {
        imageView.setImageDrawable(UtilFile.setVectorForPreLollipop(drawable, getContext()));
        UtilFont.setMMText(message, textView, getContext());
        showMessageViewPod.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                listener.showMessageViewClick();

            }
        });

    }

    /**
     * This callback lets the hosting screen react to a tap on the message layout without knowing
     * which view was pressed.
     */
    public interface ShowMessageViewItemListener {
        void showMessageViewClick();
    }
}
