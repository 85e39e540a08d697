/*
 * Holder for a fixed message row. bindData takes no data object and sets the
 * R.string.no_history_for_earlier_season text through UtilFont.setMMText.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class NoHistoryForEarlySeason <T>  extends BaseViewHolder<T> {

    @BindView(R.id.text)
    public TextView text;

    public NoHistoryForEarlySeason(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T object) {

    }

    public void bindData(){
        // The text is read from the context's resources on every bind rather than stored in the
        // holder.
        UtilFont.setMMText(itemView.getContext().getString(R.string.no_history_for_earlier_season), text, itemView.getContext());
    }

    @Override
    public void onClick(View view) {

    }
}
