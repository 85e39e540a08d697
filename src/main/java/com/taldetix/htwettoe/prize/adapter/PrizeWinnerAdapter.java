/*
 * Shows winner companies as an accordion. Each row clears its container and inflates either a
 * collapsed HeaderItem or an expanded DetailItem, chosen by showHide[position]. Both are bound
 * with the company's unclaimed list, name and points. Tapping a header expands it and collapses
 * the row recorded in previousPosition. Tapping a detail collapses it again.
 */
package com.taldetix.htwettoe.prize.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.luckydraw.winnerPrize;
import com.taldetix.htwettoe.prize.view.DetailItem;
import com.taldetix.htwettoe.prize.view.HeaderItem;

import java.util.ArrayList;

public class PrizeWinnerAdapter extends RecyclerView.Adapter<PrizeWinnerAdapter.MyViewHolder> {
    public ArrayList<winnerPrize> winnerPrize = new ArrayList<>();
    public LayoutInflater mLayoutInflater;
    public Context context;
    /**
     * One expand flag per row, sized once in the constructor from the list's size. The list must
     * not grow afterwards, or positions past that size would overflow the array.
     */
    public boolean[] showHide;
    public PrizeWinnerAdapter(ArrayList<winnerPrize> array, Context context) {
        this.winnerPrize = array;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        showHide = new boolean[winnerPrize.size()];
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comapny_list_group, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return winnerPrize.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // Holders are recycled, so the previous header or detail view is removed before the new
        // one is added.
        myViewHolder.listLayout.removeAllViews();
        RelativeLayout layout;
        View.OnClickListener listener;
        if (!showHide[position]) {
            HeaderItem headerItem = (HeaderItem) mLayoutInflater.inflate(R.layout.header_item, myViewHolder.listLayout, false);
            layout = headerItem;
            headerItem.bindData(winnerPrize.get(position).getUnclaimList(), winnerPrize.get(position).getCompanyName(),String.valueOf(winnerPrize.get(position).getPoint()));

            myViewHolder.listLayout.addView(layout);

            listener = new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Collapses the last expanded row. previousPosition starts at 0, so the first
                    // tap just clears a flag that is already false. Example: with row 1 open,
                    // tapping row 3 sets showHide[1] false, previousPosition 3 and showHide[3]
                    // true.
                    showHide[previousPosition] = false;

                    previousPosition = position;
                    showHide[position] = true;

                    // Two rows can change here, so the whole list is refreshed.
                    notifyDataSetChanged();

                }
            };
        } else {
            DetailItem detailItem = (DetailItem) mLayoutInflater.inflate(R.layout.detail_item, myViewHolder.listLayout, false);
            layout = detailItem;

            detailItem.bindData(winnerPrize.get(position).getUnclaimList(), winnerPrize.get(position).getCompanyName(),String.valueOf(winnerPrize.get(position).getPoint()));

            myViewHolder.listLayout.addView(layout);

            listener = new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Only this row changes, so only it is rebound; previousPosition keeps
                    // pointing here, and clearing it again later is harmless.
                    showHide[position] = false;
                    notifyItemChanged(position);

                }
            };
        }
        layout.setOnClickListener(listener);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_layout)
        public LinearLayout listLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Index of the most recently expanded row, read and updated only by header taps.
     */
    public int previousPosition;
}
