/*
 * Shows one crop as a grid cell with its name in the chosen language and a rounded image, and
 * opens AcademicActivity for that crop when tapped. bindData stores the CropsOffline for onClick
 * to use, and onClick does nothing until a bind has stored one.
 */
package com.taldetix.htwettoe.education.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.education.AcademicActivity;
import com.taldetix.htwettoe.general.entity.education.CropsOffline;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.edu_grid_text)
    public TextView eduGridText;
    @BindView(R.id.edu_grid_img)
    public ImageView eduGridImg;

    /**
     * Set by bindData; onClick passes it on, and a null value stops the navigation.
     */
    public CropsOffline cropsOffline;
    public Context context;
    public Activity activity;

    public CropViewHolder(View view, Context context, Activity activity) {
        super(view);

        this.context = context;
        this.activity = activity;

        ButterKnife.bind(this, view);
    }

    private void bindData(CropsOffline cropsOffline) {
        this.cropsOffline = cropsOffline;

        // Reads the name from the nested crops object: the _eng name when the font setting is
        // "eng" ignoring case, otherwise the _myan name.
        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ?
                cropsOffline.getCrops().getCrop_type_eng() : cropsOffline.getCrops().getCrop_type_myan(), eduGridText, context);

        // Same check as for academic rows: "rice.jpg" has its last dot at index 4 and loads, while
        // "" or a URL with no dot after index 0 starts no load.
        if(cropsOffline.getCrops().getUrl() != null && !cropsOffline.getCrops().getUrl().equalsIgnoreCase("")
                && cropsOffline.getCrops().getUrl().lastIndexOf('.') > 0) {
            UtilFile.loadRoundedImage(eduGridImg, cropsOffline.getCrops().getUrl(), context);
        }
    }

    @Override
    public void bind(T data) {
        if (data instanceof CropsOffline)
            bindData((CropsOffline) data);
    }

    private void goToCropDetail(CropsOffline cropsOffline){
        if(cropsOffline != null) {
            AcademicActivity.open(context, cropsOffline);
        }
    }

    @Override
    public void onClick(View v) {
        goToCropDetail(cropsOffline);
    }
}
