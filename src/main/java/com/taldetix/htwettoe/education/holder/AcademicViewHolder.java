/*
 * Shows one academic entry as a list row: bind stores the AcademicData, sets a detail arrow icon,
 * shows the title in the chosen language, and loads a circular image when the URL passes a basic
 * check. A click on the row opens EducationActivity for the stored entry, so onClick depends on
 * bind having run first. The context given to the constructor is used for fonts, image loading and
 * opening the next screen.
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
import com.taldetix.htwettoe.education.EducationActivity;
import com.taldetix.htwettoe.general.entity.education.AcademicData;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.roundedimageview.RoundedImageView;
import com.sample.shared.views.holders.BaseViewHolder;

public class AcademicViewHolder<T> extends BaseViewHolder<T> {


    @BindView(R.id.ac_icon)
    public RoundedImageView ac_image;
    @BindView(R.id.ac_data)
    public TextView ac_data;
    @BindView(R.id.detail_image)
    public ImageView detail_image;

    /**
     * Set by bindData and read by onClick; null until the first bind.
     */
    public AcademicData academicData;
    public Context context;
    public Activity activity;

    public AcademicViewHolder(View view, Context context, Activity activity) {

        super(view);

        this.context = context;
        this.activity = activity;

        ButterKnife.bind(this, view);
    }

    private void bindData(AcademicData academicData) {
        this.academicData = academicData;

        detail_image.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.go_detail,
                itemView.getContext()));

        // Uses the _eng text when UtilFont.getFont returns "eng" in any letter case, otherwise the
        // _myan text.
        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ?
                academicData.getAcademic_type_eng() : academicData.getAcademic_type_myan(), ac_data, context);

        // Loads only when the URL has a dot after its first character: "a.png" gives lastIndexOf 1
        // and loads, while ".png" gives 0 and "img" gives -1, and neither starts a load.
        if(academicData.getUrl() != null && !academicData.getUrl().equalsIgnoreCase("")
                && academicData.getUrl().lastIndexOf('.') > 0) {
            UtilFile.loadCircularImage(ac_image, academicData.getUrl(), context);
        }
    }

    @Override
    public void bind(T data) {
        // Data of any other type is ignored and leaves the row as it was.
        if (data instanceof AcademicData)
            bindData((AcademicData) data);
    }

    private void goToEducationLists(AcademicData academicData){

        EducationActivity.open(context, academicData);
    }

    @Override
    public void onClick(View v) {

        goToEducationLists(academicData);
    }
}
