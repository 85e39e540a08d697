/*
 * Row holder that wraps a single CropDiaryDetailHeader view and forwards all header data to it.
 * The generic bind and onClick hooks do nothing, so callers must use bindData.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.view.CropDiaryDetailHeader;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailOffline;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropDiaryDetailHeaderViewHolder <T> extends BaseViewHolder<T> {

    @BindView(R.id.header)
    public CropDiaryDetailHeader header;

    public CropDiaryDetailHeaderViewHolder(View itemView) {
        super(itemView);
        // Binding here fills header before bindData can use it. A layout without R.id.header fails
        // at this point rather than later.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View view) {

    }

    public void bindData(CropDetailOffline offline, CropDiaryDetailHeader.syncListener listener, boolean hasUnsyncedTasks, int syncState, boolean showseasonend){
        header.bind(offline , listener, hasUnsyncedTasks, syncState, showseasonend);
    }

    @Override
    public void bind(T object) {

    }
}
