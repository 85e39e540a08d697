/*
 * Holder for a crop tile. bindData loads the crop image with rounded corners and sets the title to
 * either the English or the other crop name, depending on the font setting.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.user.CropData;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class SeasonCropItemViewHolder <T> extends BaseViewHolder<T> {

    @BindView(R.id.crop_item_ratio_imageview)
    public RatioImageView crop_item_ratio_imageview;

    @BindView(R.id.crop_title)
    public TextView crop_title;

    /**
     * Cached once from the item view in the constructor and reused by every bind.
     */
    public Context context;

    public SeasonCropItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(T object) {

    }

    public void bindData(T object){
        // Objects that are not CropData leave the tile unchanged.
        if (object instanceof CropData) {
            CropData data = (CropData) object;
            UtilFile.loadCornerRoundedImage(crop_item_ratio_imageview, data.getCrop_img(), context);
            // When UtilFont.getFont returns "eng" the getCrop_eng name is shown; any other value
            // shows getCrop_mm. Both pass through setMMText.
            UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? data.getCrop_eng() : data.getCrop_mm(), crop_title, context);
        }
    }

    @Override
    public void onClick(View view) {

    }
}
