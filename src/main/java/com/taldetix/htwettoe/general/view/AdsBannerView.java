/*
 * Banner advert container. Each constructor inflates ads_banner_view into this layout, and
 * ButterKnife binds adsImg and the close-click handler in onFinishInflate. Tapping the cross image
 * sets the whole banner to GONE, so it stops taking layout space. getBannerImage exposes the image
 * so callers can load an advert into it.
 */
package com.taldetix.htwettoe.general.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;

public class AdsBannerView extends RelativeLayout {

    @BindView(R.id.ads_img)
    public ImageView adsImg;

    public AdsBannerView(Context context) {
        super(context);
        inflate(context, R.layout.ads_banner_view, this);
    }

    public AdsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ads_banner_view, this);
    }

    public AdsBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ads_banner_view, this);
    }

    @OnClick(R.id.crossimg)
    public void onCrossImgClick() {
        setVisibility(GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // adsImg is filled only by this binding; before it runs, getBannerImage returns null.
        ButterKnife.bind(this, this);
    }

    public ImageView getBannerImage() {
        return adsImg;
    }
}
