package com.taldetix.htwettoe.directory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.holder.ChangeCategoryChildViewHolder;
import com.taldetix.htwettoe.general.entity.department.DepartmentParent;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.List;

/**
 * Adapter whose rows share one department list and one selection state.
 */
public class ChangeCategoryAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public List<DepartmentParent> departments;
    public ChangeCategoryChildViewHolder.CategoryListener categoryListener;
    public String categoryName;
    public long parentId;
    public long childId;
    public String sourceName;
    public String sourceKey;
    public String sourceTitle;

    public ChangeCategoryAdapter(Context ctx, List<DepartmentParent> departments, ChangeCategoryChildViewHolder.CategoryListener categoryListener, long parentId, String categoryName, long childId, String sourceName, String sourceKey, String sourceTitle) {
        super(ctx);
        inflater = LayoutInflater.from(ctx);
        this.departments = departments;
        this.categoryName = categoryName;
        this.categoryListener = categoryListener;
        this.parentId = parentId;
        this.childId = childId;
        this.sourceName = sourceName;
        this.sourceKey = sourceKey;
        this.sourceTitle = sourceTitle;
    }

    /**
     * The cast always holds, because onCreateViewHolder only creates
     * ChangeCategoryChildViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        ((ChangeCategoryChildViewHolder) holder).bind(items.get(position));

    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        View viewSync = inflater.inflate(R.layout.browse_category_view, parent, false);
        // Field values are copied into each holder when it is created. Changing these fields later
        // affects only holders created afterwards.
        return (T) new ChangeCategoryChildViewHolder(viewSync, departments, categoryListener, parentId, categoryName, childId, sourceName, sourceKey, sourceTitle);
    }
}
