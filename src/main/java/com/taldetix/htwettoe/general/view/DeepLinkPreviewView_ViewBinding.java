/*
 * Butter Knife binding for DeepLinkPreviewView. It finds preview_image and preview_title in the
 * source view, casts them to ImageView and HtmlTextView, and sets debounced click listeners that
 * call clickedImage and clickedTitle. Either lookup throws if the id is absent or the view has
 * another type. unbind nulls the fields and removes both listeners, and it may run only once.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlTextView;

public class DeepLinkPreviewView_ViewBinding implements Unbinder {
    public DeepLinkPreviewView target;

    /**
     * Kept so unbind can detach each click listener from the exact view it was set on.
     */
    public View previewImageView;
    public View previewTitleView;

    @UiThread
    public DeepLinkPreviewView_ViewBinding(DeepLinkPreviewView target) {
        // The target's own children are searched.
        this(target, target);
    }

    @UiThread
    public DeepLinkPreviewView_ViewBinding(DeepLinkPreviewView target, View source) {
        this.target = target;

        // One variable is reused for both lookups, and each listener is set before view is
        // reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.preview_image, "field 'previewImage' and method 'clickedImage'");
        target.previewImage = Utils.castView(view, R.id.preview_image, "field 'previewImage'", ImageView.class);
        previewImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickedImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.preview_title, "field 'previewTitle' and method 'clickedTitle'");
        target.previewTitle = Utils.castView(view, R.id.preview_title, "field 'previewTitle'", HtmlTextView.class);
        previewTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickedTitle();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeepLinkPreviewView target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.previewImage = null;
        target.previewTitle = null;

        previewImageView.setOnClickListener(null);
        previewImageView = null;
        previewTitleView.setOnClickListener(null);
        previewTitleView = null;
    }
}
