/*
 * Feeds a list of PriceData rows into a RecyclerView. Each row inflates crop_list_location and is
 * handed to CropDetailLocationViewHolder.bind. The rows come from the base adapter's items field,
 * which PriceViewHolder fills through setNewData with a header row followed by the group's price
 * entries.
 */
package com.taldetix.htwettoe.price.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.cropprice.PriceData;
import com.taldetix.htwettoe.price.holder.CropDetailLocationViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;

public class CropDetailLocationAdapter extends BaseRecyclerAdapter<CropDetailLocationViewHolder, PriceData>{

    public final Context context;

    public CropDetailLocationAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CropDetailLocationViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public CropDetailLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.crop_list_location, parent, false);

        // The holder receives the context stored at construction, not the parent's, and uses it
        // for its UtilFont text calls.
        return new CropDetailLocationViewHolder(v, context);

    }
}
