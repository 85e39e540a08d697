/*
 * Lists each company's name and total points. The adapter itself owns tv_name and tv_point. Each
 * bind re-points those shared fields at the row being bound and then sets their text. With the
 * "eng" font a total is shown as the number plus " points"; otherwise the number and the localized
 * point string go through FontConverter.convertUniNumber.
 */
package com.taldetix.htwettoe.prize.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.luckydraw.totalpointbycompany;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.utils.mmfont.FontConverter;

import java.util.ArrayList;

public class TotalPointAdapter extends RecyclerView.Adapter<TotalPointAdapter.MyViewHolder> {

    public ArrayList<totalpointbycompany> mStringList = new ArrayList<>();
    public Context mContext;
    /**
     * Shared by all rows; these fields are valid only for the row most recently bound.
     */
    @BindView(R.id.name)
    public TextView tv_name;
    @BindView(R.id.point)
    public TextView tv_point;
    public LayoutInflater inflater;

    public TotalPointAdapter(Context ctx, ArrayList<totalpointbycompany> list) {
        mContext = ctx;
        mStringList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.total_point, viewGroup, false);
        // This binding is replaced by the one in onBindViewHolder before any text is set.
        ButterKnife.bind(this, view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // Must precede the setMMText calls so they write into this holder's views and not into
        // another row's.
        ButterKnife.bind(this, myViewHolder.itemView);

        UtilFont.setMMText(mStringList.get(i).getCname(), tv_name, mContext);
        // For example, a total of 120 reads "120 points" under "eng"; otherwise 120 and the point
        // string are converted together.
        UtilFont.setMMText(UtilFont.getFont(mContext).equals("eng") ? mStringList.get(i).getTp() + " points" : FontConverter.convertUniNumber(mStringList.get(i).getTp()
                + mContext.getResources().getString(R.string.point)), tv_point, mContext);

    }

    @Override
    public int getItemCount() {
        return mStringList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
