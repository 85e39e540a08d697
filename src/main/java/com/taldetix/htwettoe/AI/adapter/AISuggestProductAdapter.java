/*
 * Lists Product items in a RecyclerView: each row inflates ai_related_product_item and is filled
 * by AISuggestProductHolder.
 */
package com.taldetix.htwettoe.AI.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.AI.holder.AISuggestProductHolder;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.ai.Product;
import com.sample.shared.adapters.BaseRecyclerAdapter;

public class AISuggestProductAdapter extends BaseRecyclerAdapter<AISuggestProductHolder, Product> {

    public Context context;

    public AISuggestProductAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AISuggestProductHolder aiSuggestProductHolder, int i) {
        // items and layoutInflater come from BaseRecyclerAdapter, and position i indexes items
        // directly.
        aiSuggestProductHolder.bind(items.get(i));
    }



    @NonNull
    @Override
    public AISuggestProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the row itself. Each holder gets the constructor's context.
        final View view = layoutInflater.inflate(R.layout.ai_related_product_item, viewGroup, false);
        return new AISuggestProductHolder(view, context);
    }

}
