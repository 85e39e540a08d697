/*
 * Shows a list of crop categories, each row holding a title and a three-column grid of crops
 * driven by its own InnerAdapter. All grids share one RecycledViewPool, and the selection lives in
 * InnerAdapter's static fields, which the constructor resets. Categories are appended one at a
 * time with addOuter, and each bind hands the category's crop list to the row's InnerAdapter.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.model.Outer;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.ArrayList;
import java.util.List;

public class OuterAdapter extends RecyclerView.Adapter<OuterAdapter.ViewHolder> {
    public List<Outer> outerList;
    public Context context;
    public InnerAdapter.CropDiaryClickListener cropDiaryClickListener;
    public final RecyclerView.RecycledViewPool recycledViewPool
            = new RecyclerView.RecycledViewPool();

    public OuterAdapter(InnerAdapter.CropDiaryClickListener cropDiaryClickListener) {
        this.outerList = new ArrayList<>();
        this.cropDiaryClickListener = cropDiaryClickListener;
        // A new list of categories starts with no crop selected.
        InnerAdapter.previousitemid = -1;
        InnerAdapter.previousposition = -1;

    }

    public void addOuter(Outer outer) {
        this.outerList.add(outer);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each category row is its own view type, so an outer holder is only reused for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return outerList.size();
    }

    @NonNull
    @Override
    public OuterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must come before the holder is built, because setupRv reads this context for the grid
        // layout.
        this.context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.crop_item_outer, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Lets crop holders move between grids; with InnerAdapter keying view types by index, a
        // holder leaves one grid and comes back at the same index in another.
        viewHolder.rvOuter.setRecycledViewPool(recycledViewPool);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OuterAdapter.ViewHolder holder, int position) {
        holder.bind(position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_outer_category)
        public TextView tvCategory;
        @BindView(R.id.rv_outer)
        public RecyclerView rvOuter;

        /**
         * Made once per holder, then refilled on each bind.
         */
        public InnerAdapter innerAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupRv();
        }

        private void setupRv() {
            rvOuter.setHasFixedSize(true);
            rvOuter.setLayoutManager(new GridLayoutManager(context, 3));
            // Passing the current selection keeps the static selection shared by all inner adapters
            // when a holder is created after a crop was chosen.
            this.innerAdapter = new InnerAdapter(cropDiaryClickListener,InnerAdapter.previousposition,InnerAdapter.previousitemid);
            rvOuter.setAdapter(innerAdapter);
        }

        public void bind(int position) {
            Outer outer = outerList.get(position);

            if (outer != null) {
                UtilFont.setMMText(outer.getName(), tvCategory, context);

                // addInner replaces the grid's contents, so a holder rebound to another category
                // shows only that category's crops; a null category leaves title and grid as they
                // were.
                innerAdapter.addInner(outer.getCropitem());
            }

        }
    }
}
