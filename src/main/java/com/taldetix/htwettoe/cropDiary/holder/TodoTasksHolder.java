/*
 * Holder for one to-do task row. The listeners given at construction are passed, together with the
 * season status given to bind, into a CropTasksSingleItemView inflated for a PredefineTask whose
 * done status is 0.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.view.CropTasksSingleItemView;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.PredefineTask;
import com.sample.shared.views.holders.BaseViewHolder;

public class TodoTasksHolder <T> extends BaseViewHolder<T> {

    /**
     * Set once in the constructor and shared by every item view this holder inflates.
     */
    public CropTasksSingleItemView.CropTasksListeners listeners;

    @BindView(R.id.list)
    public LinearLayout list;

    public TodoTasksHolder(View itemView, CropTasksSingleItemView.CropTasksListeners listeners) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listeners = listeners;
    }

    @Override
    public void bind(T object) {

    }

    /**
     * This two-argument bind does the work; the single-argument override does nothing. Objects
     * that are not a PredefineTask leave the list untouched.
     */
    public void bind(T object, int season_status){
        if (object instanceof PredefineTask) {
            PredefineTask data = (PredefineTask) object;
            // Only tasks with done status 0 are drawn. The list is cleared for any status, so a
            // recycled holder keeps no item view of its previous task.
            list.removeAllViews();
            if(data.getDone_status() == 0) {
                // attachToRoot is false, so the item is attached only by the explicit addView
                // below, exactly once per bind.
                CropTasksSingleItemView item = (CropTasksSingleItemView)LayoutInflater.from(itemView.getContext()).inflate(R.layout.crop_task_single_item_view, list, false);
                item.bindData(data, season_status, listeners);
                list.addView(item);
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}
