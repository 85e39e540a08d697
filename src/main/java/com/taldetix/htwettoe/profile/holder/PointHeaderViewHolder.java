/*
 * Holder for a dated group of point entries. bindView shows the group's date and fills a nested
 * RecyclerView with its Points. It does this through a new PointItemViewAdapter that carries the
 * item click listener. A null PointHistory leaves the row as it was, and the base bind(T) does
 * nothing.
 */
package com.taldetix.htwettoe.profile.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.profiles.PointHistory;
import com.taldetix.htwettoe.general.entity.profiles.Points;
import com.taldetix.htwettoe.profile.adapter.PointItemViewAdapter;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.utils.mmfont.FontConverter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

public class PointHeaderViewHolder<T> extends BaseViewHolder<T> {
    public Context context;
    @BindView(R.id.point_recyclerview)
    public RecyclerView point_recyclerview;

    @BindView(R.id.point_date)
    public TextView point_date;

    public PointItemViewAdapter pointItemAdapter;

    public PointHeaderViewHolder(View itemView) {

        super(itemView);

        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
    }

    @Override
    public void bind(T object) {

    }

    public void bindView(PointHistory pointHistory,PointHistoryItemViewHolder.PointItemViewClickListener listener) {
        if (pointHistory != null) {
            try {
                // The date is reformatted by UtilDateTime.changeDDMMYYYY. For a non-English
                // setting, the formatted text's digits also go through
                // FontConverter.convertUniNumber. The setting must equal "eng" exactly here.
                UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng") ? UtilDateTime.changeDDMMYYYY(pointHistory.getDate()) : FontConverter.convertUniNumber(UtilDateTime.changeDDMMYYYY(pointHistory.getDate())), point_date, itemView.getContext());
            } catch (ParseException e) {
                // A date that fails to parse clears point_date's text, but the point list
                // below is still bound.
                point_date.setText("");
                e.printStackTrace();
            }
            // A new adapter is built on every bind, so a recycled holder never shows the previous
            // group's points.
            pointItemAdapter = new PointItemViewAdapter(context,listener);
            point_recyclerview.setAdapter(pointItemAdapter);
            // With an empty points array, the fresh adapter is left without data.
            if(pointHistory!=null && pointHistory.getPoints().length>0){
                // Arrays.asList gives a fixed-size list backed by the array rather than a copy.
                List<Points> list = Arrays.asList(pointHistory.getPoints());

                pointItemAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
