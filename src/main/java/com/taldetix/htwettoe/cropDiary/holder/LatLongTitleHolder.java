/*
 * Header-row holder for a coordinate list. It has the same three text views as LatLongHolder, and
 * bindView fills them with fixed English column titles.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.sample.shared.views.holders.BaseViewHolder;

public class LatLongTitleHolder <T> extends BaseViewHolder<T> {

    @BindView(R.id.point_id)
    public TextView pointId;

    @BindView(R.id.lat_value)
    public TextView latValue;

    @BindView(R.id.long_value)
    public TextView longValue;

    public LatLongTitleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T object) {

    }

    public void bindView(){
        // The labels are literal strings rather than resources, so they do not change with the
        // font or language setting.
        pointId.setText("No");
        latValue.setText("Lat");
        longValue.setText("Long");
    }

    @Override
    public void onClick(View view) {

    }
}
