/*
 * Lists category rows with one row type. The constructor keeps the departments list, the
 * CategoryListener, and the township and category values. onCreateViewHolder passes all of them
 * into every ChangeCategoryChildViewHolder, while onBindViewHolder gives each holder only its own
 * item.
 */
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

public class ChangeCategoryAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * The adapter stores the caller's list as given and passes that same reference to every holder
     * it creates.
     */
    public List<DepartmentParent> departments;
    public ChangeCategoryChildViewHolder.CategoryListener categoryListener;
    public String townshipName;
    public long townshipId;
    public long categoryId;
    public String categoryEngName;
    public String categoryMyanName;
    public String parentActivity;

    public ChangeCategoryAdapter(Context ctx, List<DepartmentParent> departments, ChangeCategoryChildViewHolder.CategoryListener categoryListener, long townshipId, String townshipName, long categoryId, String categoryEngName, String categoryMyanName, String parentActivity) {
        super(ctx);
        inflater = LayoutInflater.from(ctx);
        this.departments = departments;
        this.townshipName = townshipName;
        this.categoryListener = categoryListener;
        this.townshipId = townshipId;
        this.categoryId = categoryId;
        this.categoryEngName = categoryEngName;
        this.categoryMyanName = categoryMyanName;
        this.parentActivity = parentActivity;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        ((ChangeCategoryChildViewHolder) holder).bind(items.get(position));

    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        // The view type argument is ignored, and every row inflates browse_category_view.
        View viewSync = inflater.inflate(R.layout.browse_category_view, parent, false);
        // Township and category values are copied into each holder when it is created. Changing
        // these fields afterwards does not reach holders that already exist.
        return (T) new ChangeCategoryChildViewHolder(viewSync, departments, categoryListener, townshipId, townshipName, categoryId, categoryEngName, categoryMyanName, parentActivity);
    }
}
