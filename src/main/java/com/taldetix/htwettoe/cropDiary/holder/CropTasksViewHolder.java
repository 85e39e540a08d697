/*
 * Row holder that shows one sub-activity. bindData inflates a fresh SubTaskItemView into its list
 * container and hands it the SubActivity, the listener and the selected sub-task id.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.listener.CropTodoTasksListener;
import com.taldetix.htwettoe.cropDiary.view.SubTaskItemView;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropTasksViewHolder <T> extends BaseViewHolder<T> {

    @BindView(R.id.list)
    public LinearLayout list;

    public CropTasksViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bind(T object) {

    }

    /**
     * Objects that are not a SubActivity change nothing, leaving the previous row content in
     * place.
     */
    public void bindData(T object, CropTodoTasksListener listener, long selectedSubTaskId){
        if (object instanceof SubActivity) {
            SubActivity activity = (SubActivity) object;
            // Clearing first keeps a recycled holder at exactly one item view; without it, each
            // bind would stack another.
            list.removeAllViews();
            // attachToRoot is false, so the view is added only once, explicitly, below.
            final SubTaskItemView subTaskItemView = (SubTaskItemView)LayoutInflater.from(itemView.getContext()).inflate(R.layout.subtask_item_view_layout, list, false);
            subTaskItemView.bindData(activity, listener, selectedSubTaskId);
            list.addView(subTaskItemView);
        }
    }

    @Override
    public void onClick(View view) {

    }


}
