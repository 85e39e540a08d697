/*
 * Shows a link preview card with an HTML title and a small image, and opens the preview's deep
 * link when either one is tapped. No constructor inflates a layout, so the preview_image and
 * preview_title children must already exist under this view when onFinishInflate binds them. bind
 * copies the link and the context into fields that the tap handlers read, so taps work only after
 * a bind call. A tap starts SplashActivity with the deep link as an extra.
 */
package com.taldetix.htwettoe.general.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlHttpImageGetter;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlTextView;
import com.taldetix.htwettoe.splash.SplashActivity;
import com.taldetix.htwettoe.utils.UtilFile;

public class DeepLinkPreviewView extends LinearLayout {

    public String deeplink;
    public Context context;
    @BindView(R.id.preview_image)
    public ImageView previewImage;
    @BindView(R.id.preview_title)
    public HtmlTextView previewTitle;

    public DeepLinkPreviewView(Context context) {
        super(context);
    }

    public DeepLinkPreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DeepLinkPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(DeepLinkPreview deepLinkPreview) {
        context = getContext();
        deeplink = deepLinkPreview.getDeeplink();
        String data = deepLinkPreview.getLink_title();

        // Every [#img] and [#banner] marker is stripped by splitting on them and joining the
        // pieces, so "Hello[#img] world[#banner]" becomes "Hello world". A null title throws here.
        String[] imageTypeArrays = data.split("\\[#img]|\\[#banner]");
        StringBuffer imgaeBuffer = new StringBuffer();
        for (int i = 0; i < imageTypeArrays.length; i++) {
            imgaeBuffer.append(imageTypeArrays[i]);
        }
        String finalBody = imgaeBuffer.toString();

        previewTitle.setHtml(getContext(), finalBody, new HtmlHttpImageGetter(previewTitle));
        // The image is fetched from img_url by UtilFile.loadSmallImage.
        UtilFile.loadSmallImage(previewImage, deepLinkPreview.getImg_url(), getContext());
    }

    @OnClick({R.id.preview_image})
    public void clickedImage() {
        linkIntent();
    }

    @OnClick({R.id.preview_title})
    public void clickedTitle() {
        linkIntent();
    }

    /**
     * Uses the context saved by bind, which is null before any bind call. FLAG_ACTIVITY_CLEAR_TOP
     * brings an existing SplashActivity in the task forward and closes the activities above it.
     * The extras carry the link, a forced-new-session flag and "app" as the origin.
     */
    private void linkIntent() {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("branch", deeplink);
        intent.putExtra("branch_force_new_session", true);
        intent.putExtra("from", "app");
        context.startActivity(intent);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

}
