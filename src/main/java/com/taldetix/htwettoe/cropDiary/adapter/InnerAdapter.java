/*
 * Fills a grid of crop cards from a list of CropData and tracks one selected crop through two
 * static fields shared by every InnerAdapter. Binding draws the image, picks the English or other
 * name by the font setting, and shows the check mark only where the shared position and id both
 * match. A card tap flips that selection and reports it to the CropDiaryClickListener.
 * onCreateViewHolder must run before any bind because it stores the context the holders use.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.user.CropData;
import com.taldetix.htwettoe.utils.UtilFont;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
   /**
    * Static, so one selection spans all grids; -1 in both fields means nothing is selected.
    */
   public static long previousitemid=-1;
   public static int previousposition=-1;
    public List<CropData> innerList;
    public CropDiaryClickListener cropDiaryClickListener;
    public Context context;

    public InnerAdapter(CropDiaryClickListener cropDiaryClickListener,int position,long id) {
        // Writes the shared statics, so each new adapter overwrites the selection with the values
        // it is given.
        this.previousitemid=id;
        this.previousposition=position;
        this.cropDiaryClickListener = cropDiaryClickListener;
        this.innerList = new ArrayList<>();
    }

    public void addInner(@NonNull List<CropData> list) {
        // Clears and copies rather than keeping the caller's list, then rebinds every row.
        this.innerList.clear();
        this.innerList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every index is its own view type, so a recycled holder is only handed back to the same
        // index, also in another grid using the same pool.
        return position;
    }

    @Override
    public int getItemCount() {
        return innerList.size();
    }

    @NonNull
    @Override
    public InnerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Holders read this field through the enclosing adapter, so it has to be set before any
        // bind.
        this.context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.crop_item_inner_content, parent, false);
        return new InnerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerAdapter.ViewHolder holder, int position) {
        holder.bind(this, position);
        // The listener is replaced on each bind and keeps the position of that bind.
        holder.cropitemcardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checkimage.setVisibility(View.VISIBLE);


                // The checked flag is only written in bind, so this sees the selection as of the
                // latest bind.
                if(innerList.get(position).isChecked()){
                    //unselect
                    holder.checkimage.setVisibility(View.GONE);

                    // Unselect reports false and resets both shared fields to -1.
                    cropDiaryClickListener.cropDiaryItemUnselect(false);
                    previousitemid=-1;
                    previousposition=-1;

                }else {

                    previousitemid=innerList.get(position).getCrop_id();
                    previousposition=position;
                    cropDiaryClickListener.cropDiaryItemSelect(innerList.get(position).getCrop_id(),innerList.get(position).getCrop_eng(),innerList.get(position).getCrop_mm(),true);
                }
            }
        });
    }

    /**
     * An inner class, so bind uses the context of the adapter that created the holder even when
     * another adapter supplies the data.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_inner_content)
        public ImageView imgContent;
        @BindView(R.id.tv_inner_content)
        public TextView tvContent;
        @BindView(R.id.checkimage)
        public ImageView checkimage;
        @BindView(R.id.cropitemcardview)
        public CardView cropitemcardview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the crop from the adapter that binds this holder, which with the pool shared
         * between the grids may be another category's adapter than the one that made it.
         */
        public void bind(InnerAdapter adapter, int position) {
            CropData data = adapter.innerList.get(position);
            if (data != null) {
                Glide.with(context).load(data.getCrop_img())
                        .placeholder(R.drawable.placeholder_rounded)
                        .error(R.drawable.placeholder_rounded)
                        .into(imgContent);

                String name;
                if (UtilFont.getFont(context).equalsIgnoreCase("eng")){
                    name = data.getCrop_eng();
                }else {
                    name = data.getCrop_mm();
                }

                UtilFont.setMMText(name, tvContent, context);

                 // Both must match: with position 2 and id 15 stored, index 2 holding crop 15 is
                 // checked, while crop 15 at index 0 of another category, or crop 20 at index 2,
                 // is not.
                 if(previousposition==position && previousitemid==data.getCrop_id()){
                    data.setChecked(true);
                 }else {
                     data.setChecked(false);
                 }
                 if(data.isChecked()){
                     checkimage.setVisibility(View.VISIBLE);
                 }else {
                     checkimage.setVisibility(View.GONE);
                 }

            }
        }
    }

    /**
     * Select passes the crop's id and both names with true; unselect passes only false.
     */
    public interface CropDiaryClickListener {
        void cropDiaryItemSelect(long crop_id,String crop_eng,String crop_mm,boolean isSelect);
        void cropDiaryItemUnselect(boolean isSelect);
    }
}
