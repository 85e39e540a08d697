/*
 * Holder for a single text row whose click calls the listener's addOtherTask. bindData labels the
 * view from R.string.mm_other through UtilFont.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.listener.CropTodoTasksListener;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropTaskOtherViewHoder <T> extends BaseViewHolder<T> {

    @BindView(R.id.other)
    public TextView other;

    public CropTaskOtherViewHoder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T object) {

    }

    public void bindData(final CropTodoTasksListener listener){
        // Each bind hides the view. The label and click listener are still set, so addOtherTask
        // only runs if other code makes the view visible again.
        other.setVisibility(View.GONE);
        UtilFont.setMMText(itemView.getContext().getString(R.string.mm_other), other, itemView.getContext());
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.addOtherTask();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
