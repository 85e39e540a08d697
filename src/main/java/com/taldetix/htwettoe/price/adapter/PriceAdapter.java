/*
 * Shows one card per PriceListData group in a RecyclerView, and PriceViewHolder builds each card
 * from the crop_list layout. The dateField TextView passed to the constructor is shared by every
 * holder. On the English path, each holder reads that view's current text as its date source, so
 * the view should already show the date when rows bind.
 */
package com.taldetix.htwettoe.price.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.cropprice.PriceListData;
import com.taldetix.htwettoe.price.holder.PriceViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;

public class PriceAdapter extends BaseRecyclerAdapter<PriceViewHolder, PriceListData>{

    public Activity context;
    public TextView dateField;

    public PriceAdapter(Context context, TextView updateDate) {
        super(context);
        // Callers must pass an Activity here, because any other Context makes this cast throw
        // ClassCastException.
        this.context = (Activity) context;
        this.dateField = updateDate;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.crop_list, parent, false);

        return new PriceViewHolder(v, context, dateField);
    }
}
