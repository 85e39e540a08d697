/*
 * Feeds a RecyclerView with one task row per entry in items plus one trailing row of a second
 * type. Task rows are bound with the shared listener and the selected sub-activity id, and the
 * last row gets only the listener. changeItem changes the selected id and rebinds every row.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.holder.CropTaskOtherViewHoder;
import com.taldetix.htwettoe.cropDiary.holder.CropTasksViewHolder;
import com.taldetix.htwettoe.cropDiary.listener.CropTodoTasksListener;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class AddTasksAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    public final int VIEW_ITEM = 0;
    public final int VIEW_OTHER = 1;
    public CropTodoTasksListener cropTodoTasksListener;

    /**
     * Passed to every task row when bound; changeItem sets it and then refreshes the whole list.
     */
    public long selectedId;

    public AddTasksAdapter(Context context, CropTodoTasksListener cropTodoTasksListener) {
        super(context);
        this.layoutInflater = LayoutInflater.from(context);
        this.cropTodoTasksListener = cropTodoTasksListener;
    }

    public void changeDate(int position, SubActivity data) {
        // Sends the data as a change payload for one row; the entry stored in items is not
        // replaced here.
        notifyItemChanged(position, data);

    }

    public void changeItem(long subActivityId) {
        selectedId = subActivityId;
        notifyDataSetChanged();
    }

    /**
     * Given position + 1 from getItemViewType, this holds only for the last slot: with 3 items the
     * count is 4, and position 3 gives 3 + 1 == 3 + 1.
     */
    private boolean isPositionFooter(int position) {
        return position == items.size() + 1;
    }

    @Override
    public int getItemCount() {
        // One extra slot beyond the items for the trailing row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position + 1 )) {
            return VIEW_OTHER;
        }
        return VIEW_ITEM;
    }

    @Override
    @NonNull
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_ITEM) {
            View v = layoutInflater.inflate(R.layout.crop_tasks_holder, parent, false);
            // Unchecked cast to T; T must be a type both holder classes can be cast to, or this
            // fails when the row is created.
            return (T) new CropTasksViewHolder(v);
        } else {
            View v = layoutInflater.inflate(R.layout.crop_task_other, parent, false);
            return (T) new CropTaskOtherViewHoder(v);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
            // Task rows read items at the same position, while the trailing row reads no item, so
            // its index never goes past the list.
            if (holder instanceof CropTasksViewHolder){
                ((CropTasksViewHolder) holder).bindData(items.get(position), cropTodoTasksListener, selectedId);
            }else if (holder instanceof CropTaskOtherViewHoder){
                ((CropTaskOtherViewHoder) holder).bindData(cropTodoTasksListener);
            }

    }

}
