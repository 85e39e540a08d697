package com.taldetix.htwettoe.directory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.holder.ChangeLocationViewHolder;
import com.taldetix.htwettoe.general.entity.directory.DivisionData;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.List;

/**
 * Adapter for the location picker. Every row shares the divisions list and the current district
 * and township ids.
 */
public class ChangeLocationAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public List<DivisionData> divisions;
    public ChangeLocationViewHolder.TownshipListener townshipListener;
    public long districtId;
    public long townshipId;
    public String sourceName;
    public String sourceKey;
    public String sourceTitle;

    public ChangeLocationAdapter(Context ctx, List<DivisionData> divisions, ChangeLocationViewHolder.TownshipListener townshipListener, long districtId, long townshipId, String sourceName, String sourceKey, String sourceTitle) {
        super(ctx);
        inflater = LayoutInflater.from(ctx);
        this.divisions = divisions;
        this.townshipListener = townshipListener;
        this.districtId = districtId;
        this.townshipId = townshipId;
        this.sourceName = sourceName;
        this.sourceKey = sourceKey;
        this.sourceTitle = sourceTitle;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        ((ChangeLocationViewHolder) holder).bind(items.get(position));
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        // This reuses the category browse row layout.
        View viewSync = inflater.inflate(R.layout.browse_category_view, parent, false);
        return (T) new ChangeLocationViewHolder(viewSync, divisions, townshipListener, districtId, townshipId, sourceName, sourceKey, sourceTitle);
    }
}
