/*
 * Holder for one plot row. Each bindData call with a plot_info replaces the row's content with a
 * newly inflated CropPlotItemView. That view receives the plot, the position, the plot-delete,
 * crop-detail and plot-finished listeners, and the language string. Objects of any other type are
 * ignored, and the base bind(T) does nothing.
 */
package com.taldetix.htwettoe.profile.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.CreatePlotActivity;
import com.taldetix.htwettoe.general.entity.user.plot_info;
import com.taldetix.htwettoe.profile.views.CropItemView;
import com.taldetix.htwettoe.profile.views.CropPlotItemView;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropItemViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.crop_item_list)
    public LinearLayout crop_item_list;

    public CropItemViewHolder(View itemView) {

        super(itemView);

        ButterKnife.bind(this, itemView);
        itemView.getContext();
    }

    @Override
    public void bind(T object) {

    }

    public void bindData(T object, int position, CropPlotItemView.PlotDeleleListener plotListener, CropItemView.CropItemDetailListener cropListener, CreatePlotActivity.PlotFinishedListener plotFinishListener, String lang) {
        if (object instanceof plot_info) {
            plot_info plotInfo = (plot_info) object;
            bindView(plotInfo, position, plotListener, cropListener, plotFinishListener, lang);
        }
    }

    private void bindView(plot_info plotInfo, int position, CropPlotItemView.PlotDeleleListener plotListener, CropItemView.CropItemDetailListener cropListener, CreatePlotActivity.PlotFinishedListener plotFinishListener, String lang) {

        // Removing the old child first means a recycled holder shows only the current plot.
        crop_item_list.removeAllViews();
        // The view is inflated without attaching it, so it can be bound before it is added. The
        // cast requires the layout's root to be a CropPlotItemView.
        CropPlotItemView cropPlotItemView = (CropPlotItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.crop_dashboard_layout, crop_item_list, false);

        // All listeners and lang pass through unchanged, so the plot view decides how they are
        // used.
        cropPlotItemView.bind(plotInfo, position, plotListener, cropListener, plotFinishListener, lang);

        crop_item_list.addView(cropPlotItemView);
    }

    @Override
    public void onClick(View v) {

    }
}
