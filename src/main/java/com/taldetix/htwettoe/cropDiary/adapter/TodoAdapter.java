/*
 * Lists crop tasks, giving every holder the shared task listener when it is created and the season
 * status on each bind.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.holder.TodoTasksHolder;
import com.taldetix.htwettoe.cropDiary.view.CropTasksSingleItemView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class TodoAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public CropTasksSingleItemView.CropTasksListeners cropTasksListeners;
    /**
     * Fixed at construction and passed unchanged to every row's bind.
     */
    public int season_status;
    public TodoAdapter(Context mContex,int status ,CropTasksSingleItemView.CropTasksListeners listeners) {
        super(mContex);
        this.inflater = LayoutInflater.from(mContex);
        this.cropTasksListeners = listeners;
        this.season_status = status;
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty, so nothing is bound.
        return this.items != null ? this.items.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull T holder, int i) {

        if (holder instanceof TodoTasksHolder) {
            TodoTasksHolder todoHolder = (TodoTasksHolder) holder;
            if (todoHolder != null) {
                todoHolder.bind(items.get(i), season_status);
            }
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates from the parent's context rather than the inflater set in the constructor.
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.todo_tasks_holder, parent, false);
        // Every holder gets the same listener instance; the cast to T is unchecked.
        return (T) new TodoTasksHolder(view, cropTasksListeners);
    }
}
