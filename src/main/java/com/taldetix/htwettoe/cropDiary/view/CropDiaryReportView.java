/*
 * Shows a list of summary caption and value pairs as wrapping items in a FlowLayout. The
 * constructors inflate the report layout into this view; onFinishInflate binds the holder, and
 * bind rebuilds the items, one for each entry in list order.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SummaryActivityData;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

public class CropDiaryReportView extends LinearLayout {


    @BindView(R.id.report_items_holder)
    public FlowLayout reportItemsHolder;


    public CropDiaryReportView(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.crop_diary_report_view, this);
    }

    public CropDiaryReportView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.inflate(context, R.layout.crop_diary_report_view, this);
    }

    public CropDiaryReportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(context, R.layout.crop_diary_report_view, this);
    }

    /**
     * reportItemsHolder is null until this binding runs, so bind must come after inflation.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * Clears the old items first, so repeated binds replace the items rather than add to them; an
     * empty list leaves the holder empty.
     */
    public void bind(List<SummaryActivityData> summary) {
        reportItemsHolder.removeAllViews();
        for (int i = 0; i < summary.size(); i++) {
            // Inflated without attaching, so the holder supplies the layout params, then added
            // explicitly after its text is set.
            CropReportedItemView cropReportedItemView = (CropReportedItemView) LayoutInflater.from(getContext()).inflate(R.layout.report_item_layout, reportItemsHolder, false);
            cropReportedItemView.bind(summary.get(i).getCaption(), summary.get(i).getValue());
            reportItemsHolder.addView(cropReportedItemView);
        }
    }
}
