/*
 * Shows the base adapter's items as one kind of season crop row, inflating the same layout for
 * every view type and binding items at their own index.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.holder.SeasonCropItemViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class SeasonCropAdapter<T extends BaseViewHolder, W>  extends BaseRecyclerAdapter<T, W> {

    public SeasonCropAdapter(Context mContext) {
        super(mContext);
        // Sets the inflater field that onCreateViewHolder uses.
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int i) {
        // Holders of any other type are left unbound.
        if (holder instanceof SeasonCropItemViewHolder){
            ((SeasonCropItemViewHolder) holder).bindData(items.get(i));
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = this.inflater.inflate(R.layout.season_crop_item_view, parent, false);
        // Unchecked cast: T must fit SeasonCropItemViewHolder.
        return (T) new SeasonCropItemViewHolder(view);
    }
}
