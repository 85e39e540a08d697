/*
 * Html.fromHtml asks for each image once and needs a Drawable back at once. getDrawable therefore
 * returns an empty UrlDrawable with zero bounds and fills it later from Glide's callback, which
 * runs on the main thread. That callback works out the size, sets bounds on both drawables, and
 * resets the text.
 */
package com.taldetix.htwettoe.general.view.HTMLTextView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.ImageGetter for &lt;img&gt; tags with web addresses. Each image starts as an empty
 * drawable; Glide loads the picture, scales it down to the text view's width when wider, and the
 * text is set again so the line gets its height.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {
    public TextView container;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        // Loading through the application context ties the request to the app's lifecycle instead
        // of a screen's, so leaving the screen does not cancel it.
        Glide.with(container.getContext().getApplicationContext())
                .asBitmap()
                .load(source)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Before layout the view's width is 0, which makes available 0 or below,
                        // and the bitmap then keeps its own size.
                        int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                        if (available > 0 && width > available) {
                            // Height keeps the aspect ratio, and the math is done in long to avoid
                            // int overflow: a 2000x1000 bitmap with 800 px available becomes
                            // 800x400.
                            height = (int) ((long) height * available / width);
                            width = available;
                        }
                        BitmapDrawable drawable = new BitmapDrawable(container.getResources(), resource);
                        drawable.setBounds(0, 0, width, height);
                        urlDrawable.drawable = drawable;
                        // The wrapper needs bounds too, because the text layout reads the size of
                        // the drawable it was given, not the size of the inner one.
                        urlDrawable.setBounds(0, 0, width, height);
                        container.setText(container.getText());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        return urlDrawable;
    }

    /**
     * Holds the loaded picture; draws nothing until it arrives.
     */
    public static class UrlDrawable extends Drawable {
        /**
         * Stays null if the load fails, since no failure callback is overridden, and the image
         * then takes no space.
         */
        public Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
