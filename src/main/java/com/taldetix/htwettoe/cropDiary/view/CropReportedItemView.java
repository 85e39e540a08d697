/*
 * Shows one label and value row. bind writes the label unchanged. It writes the value unchanged
 * when the font setting is "eng" and otherwise passes it through UtilFont.convertUniNumber first.
 * The fields used by bind are filled in onFinishInflate, so bind must run after inflation.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;

public class CropReportedItemView extends LinearLayout {

    @BindView(R.id.report_item_name)
    public TextView report_item_name;

    @BindView(R.id.report_item_value)
    public TextView report_item_value;

    /**
     * Only the value is converted, never the name; with the "eng" setting the value appears
     * exactly as passed in.
     */
    public void bind(String name,String value){
        UtilFont.setMMText(name,report_item_name,getContext());
        if (UtilFont.getFont(getContext()).equals("eng")){
            UtilFont.setMMText(value,report_item_value,getContext());
        }else{
            UtilFont.setMMText(UtilFont.convertUniNumber(value),report_item_value,getContext());
        }
    }

    public CropReportedItemView(Context context) {
        super(context);
    }

    public CropReportedItemView(Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CropReportedItemView(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Until this runs, report_item_name and report_item_value are null.
        ButterKnife.bind(this,this);
    }
}
