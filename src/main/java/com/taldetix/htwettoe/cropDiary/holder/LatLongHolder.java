/*
 * Row holder for one coordinate in a list. bindData writes the caller's position number and the
 * point's latitude and longitude as text.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.google.android.gms.maps.model.LatLng;
import com.sample.shared.views.holders.BaseViewHolder;

public class LatLongHolder <T> extends BaseViewHolder<T> {

    @BindView(R.id.point_id)
    public TextView pointId;

    @BindView(R.id.lat_value)
    public TextView latValue;

    @BindView(R.id.long_value)
    public TextView longValue;

    public LatLongHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T object) {

    }

    public void bindData(T object, int position){
        if (object instanceof LatLng) {
            LatLng point = (LatLng) object;
            // The position is shown exactly as passed in, so position 0 shows "0".
            pointId.setText(String.valueOf(position));
            // Values are printed with String.valueOf, so a latitude of 16.8 shows as "16.8" with
            // no rounding or padding.
            latValue.setText(String.valueOf(point.latitude));
            longValue.setText(String.valueOf(point.longitude));
         }
    }

    @Override
    public void onClick(View view) {

    }
}
