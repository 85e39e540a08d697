/*
 * Lists numbered buying steps, one row per Steps entry, taking the number from the row position
 * rather than from the data. Each row is inflated from shopping_steps_holder_layout, and its three
 * text views are filled through UtilFont.setMMText.
 */
package com.taldetix.htwettoe.eshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.entity.Steps;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.ArrayList;

public class BuyingStepsAdapter extends RecyclerView.Adapter<BuyingStepsAdapter.ViewHolder> {

    public Context mContext;
    public ArrayList<Steps> stepsArrayList;

    /**
     * Keeps the given list itself. The list must not be null, since getItemCount reads its size.
     */
    public BuyingStepsAdapter(Context context, ArrayList<Steps> facts) {
        stepsArrayList = facts;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return stepsArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Position 0 shows 1 and position 2 shows 3. The digits pass through convertUniNumber
        // before they are displayed.
        UtilFont.setMMText(UtilFont.convertUniNumber(String.valueOf(i + 1)), viewHolder.shopping_step, mContext);
        UtilFont.setMMText(stepsArrayList.get(i).getStepTitle(), viewHolder.shopping_step_title, mContext);
        UtilFont.setMMText(stepsArrayList.get(i).getStepDesc(), viewHolder.shopping_step_desc, mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.shopping_steps_holder_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.shopping_step)
        public TextView shopping_step;
        @BindView(R.id.shopping_step_title)
        public TextView shopping_step_title;
        @BindView(R.id.shopping_step_desc)
        public TextView shopping_step_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds BuyingStepsAdapter$ViewHolder_ViewBinding by this class's
            // name and fills the three fields before any bind call uses them.
            ButterKnife.bind(this, itemView);
        }
    }


}
