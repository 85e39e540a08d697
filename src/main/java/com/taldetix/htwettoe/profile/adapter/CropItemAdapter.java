/*
 * Recycler adapter for the crop-plot list, where every row is a CropItemViewHolder on the
 * croplist_linearlayout layout. Binding hands each holder the item, its position, the three stored
 * listeners and the source string. Rows are counted from the inherited items list.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.CreatePlotActivity;
import com.taldetix.htwettoe.profile.holder.CropItemViewHolder;
import com.taldetix.htwettoe.profile.views.CropItemView;
import com.taldetix.htwettoe.profile.views.CropPlotItemView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropItemAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public CropPlotItemView.PlotDeleleListener plotDeleteListener;
    public CropItemView.CropItemDetailListener detailListener;
    public CreatePlotActivity.PlotFinishedListener plotFinishedListener;
    public String source;

    /**
     * The count argument is not stored or used. The row count comes from items.
     */
    public CropItemAdapter(Context context,int count,CropPlotItemView.PlotDeleleListener plotDeleleListener,
                           CropItemView.CropItemDetailListener cropItemDetailListener,
                           CreatePlotActivity.PlotFinishedListener plotFinishedListener, String source) {
        super(context);
        this.plotDeleteListener = plotDeleleListener;
        this.detailListener = cropItemDetailListener;
        this.plotFinishedListener = plotFinishedListener;
        this.source = source;
        // Sets the inherited inflater that onCreateViewHolder uses, so it must be set before any
        // row is created.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Holders of any other type are left unbound. onCreateViewHolder only makes
        // CropItemViewHolder, so every row takes this branch.
        if (holder instanceof CropItemViewHolder) {
            ((CropItemViewHolder) holder).bindData(items.get(position), position,plotDeleteListener,
                    detailListener, plotFinishedListener, source);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored, so all rows share one layout. The cast to T assumes the
            // caller's T accepts this holder.
            View v = inflater.inflate(R.layout.croplist_linearlayout, parent, false);
            return (T) new CropItemViewHolder(v);
    }

}
