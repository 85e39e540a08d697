/*
 * Feeds a RecyclerView with a header row at position 0 followed by one row per entry in items,
 * each shifted down by one. A 'noMorePost' entry shows a placeholder row instead of a
 * finished-task row. The header's inputs are kept in fields, and each setter stores its value and
 * redraws only row 0.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.holder.CropDiaryDetailHeaderViewHolder;
import com.taldetix.htwettoe.cropDiary.holder.CropTaskDoneViewHolder;
import com.taldetix.htwettoe.cropDiary.holder.NoHistoryForEarlySeason;
import com.taldetix.htwettoe.cropDiary.view.CropDiaryDetailHeader;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailOffline;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropDiaryDetailAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * View-type codes: FIRST is the header, SECOND a task row, VIEW_NO_MOEW_POST the placeholder
     * row.
     */
    public final int FIRST = 0;
    public final int SECOND = 1;
    public final int VIEW_NO_MOEW_POST = 2;
    public CropDiaryDetailHeader.syncListener syncListener;
    /**
     * Header data; the header is bound only once this is non-null.
     */
    public CropDetailOffline cropDetail;
    public boolean checkStatus = false;
    /**
     * Passed straight to the header holder as its sync state; showSyncError sets it.
     */
    public int syncStatus = 0;
    public boolean seasonEndShowStatus = false ;


    public CropDiaryDetailAdapter(Context context,CropDiaryDetailHeader.syncListener syncListener) {
        super(context);
        this.layoutInflater = LayoutInflater.from(context);
        this.syncListener = syncListener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header at position 0.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows after the header map to items[position - 1]: with 2 items the count is 3, position
        // 0 is the header and positions 1 and 2 read items[0] and items[1].
        if (position == 0) {
            return FIRST;
        } else if (items.get(position - 1) == "noMorePost"){
            return VIEW_NO_MOEW_POST;
        } else {
            return SECOND;
        }
    }

    @Override
    @NonNull
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than FIRST and SECOND gets the placeholder layout.
        if (viewType == FIRST) {
            View v = layoutInflater.inflate(R.layout.crop_diary_detail_header_holder, parent, false);
            return (T) new CropDiaryDetailHeaderViewHolder(v);
        } else if (viewType == SECOND){
            View v = layoutInflater.inflate(R.layout.crop_tasks_done_item_view_holder, parent, false);
            return (T) new CropTaskDoneViewHolder(v);
        } else {
            View v = layoutInflater.inflate(R.layout.no_history_for_early_season_layout, parent, false);
            return (T) new NoHistoryForEarlySeason(v);
        }
    }

    public void setCropOffline(CropDetailOffline offline){
        this.cropDetail = offline;
        // Only the header depends on these fields, so only row 0 is redrawn; the same holds for
        // the three setters below.
        notifyItemChanged(0);
    }

    public void setCheckStatus(boolean status){
        this.checkStatus = status;
        notifyItemChanged(0);
    }

    public void showSyncError(int status){
        this.syncStatus = status;
        notifyItemChanged(0);
    }

    public void showSeasonButton(boolean status){
        this.seasonEndShowStatus = status;
        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
            if (holder instanceof CropDiaryDetailHeaderViewHolder){
                // When cropDetail is still null the header holder is not bound and keeps whatever
                // it showed before.
                if (cropDetail != null){
                    ((CropDiaryDetailHeaderViewHolder) holder).bindData(cropDetail, syncListener, checkStatus, syncStatus, seasonEndShowStatus);
                }
            }else if (holder instanceof CropTaskDoneViewHolder){
                ((CropTaskDoneViewHolder) holder).bindData(items.get(position - 1));
            }else if (holder instanceof NoHistoryForEarlySeason){
                ((NoHistoryForEarlySeason) holder).bindData();
            }

    }

}
