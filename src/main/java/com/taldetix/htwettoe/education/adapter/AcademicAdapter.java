/*
 * Inflates crop_detail_recycler rows and binds each item through AcademicViewHolder; the item list
 * and the inflater field come from BaseRecyclerAdapter.
 */
package com.taldetix.htwettoe.education.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.education.holder.AcademicViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class AcademicAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public Context context;
    public Activity activity;

    public AcademicAdapter(Context context, Activity activity){
        super(context);
        this.context = context;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Holders of any other type are left unbound; onCreateViewHolder below only ever creates
        // AcademicViewHolder.
        if (holder instanceof AcademicViewHolder) {
            ((AcademicViewHolder) holder).bind(this.items.get(position));
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        T holder;

        View view = this.inflater.inflate(R.layout.crop_detail_recycler, parent, false);

        // The cast to T is unchecked, so the declared T must accept AcademicViewHolder wherever
        // the adapter's holders are used.
        holder = (T) new AcademicViewHolder(view, context, activity);

        return holder;
    }

}
