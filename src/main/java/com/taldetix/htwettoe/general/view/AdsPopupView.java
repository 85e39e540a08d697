/*
 * Popup advert view. bind scans the banner list for the first entry whose group name is "popup".
 * It passes that entry's account, zone, width and height, converted to int, to AdsHandler together
 * with this view's image and layout. A tap on the cancel image goes to the AdsPopupListener given
 * to bind, so bind has to run first. The constructors inflate nothing themselves; ButterKnife
 * binds the children in onFinishInflate.
 */
package com.taldetix.htwettoe.general.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.utils.StaticConstants;

import java.util.List;

public class AdsPopupView extends RelativeLayout {

    @BindView(R.id.popup_layout)
    public RelativeLayout popupLayout;
    @BindView(R.id.ads_img)
    public ImageView adsImg;

    public interface AdsPopupListener {
        void onCancelClick();
    }

    public AdsPopupListener listener;

    public AdsPopupView(Context context) {
        super(context);
    }

    public AdsPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdsPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(List<Banner> banner, Activity activity, AdsPopupListener listener) {
        this.listener = listener;

        // A null or empty list leaves the image untouched. The break means only the first popup
        // entry is used, even if later entries also match.
        if (banner != null && banner.size() > 0) {
            for (int i = 0; i < banner.size(); i++) {
                String group_name = banner.get(i).getBanner_group_name();
                if (group_name.equalsIgnoreCase("popup")) {
                    // Each value is turned into text and parsed back to int. A value whose text is
                    // not a whole number, such as null, throws NumberFormatException.
                    AdsHandler.getObjInstance().advertisment(adsImg, Integer.parseInt(banner.get(i).getAcc_id() + ""),
                            Integer.parseInt(banner.get(i).getZone_id() + ""),
                            Integer.parseInt(banner.get(i).getWidth() + ""),
                            Integer.parseInt(banner.get(i).getHeight() + ""), getContext(), popupLayout, popupLayout,
                            group_name, StaticConstants.DETAIL_PAGE, adsImg, activity);
                    break;
                }
            }
        }

    }

    @OnClick(R.id.ads_cancel_img)
    public void onAdsCancelClick() {
        listener.onCancelClick();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }
}
