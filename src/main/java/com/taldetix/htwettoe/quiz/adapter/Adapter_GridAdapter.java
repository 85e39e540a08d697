/*
 * Shows quiz options as an image grid in which at most one option is marked as selected.
 * lastOptionId holds the chosen option id, or -1 for none. In choice mode 0 a tap either clears
 * the checked cell directly, or stores the tapped option's id and redraws every cell. The bind
 * step then marks the cell whose id matches. The listener learns of each selection through
 * onSingleChoiceClick, and receives 0 when a selection is cleared.
 */
package com.taldetix.htwettoe.quiz.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Adapter_GridAdapter extends RecyclerView.Adapter<Adapter_GridAdapter.ViewHolder> {

    public Context context;
    public ArrayList<Quiz> imageArrayList;
    /**
     * -1 means no option is selected; each bind compares this value with the Quiz option id of the
     * cell.
     */
    public long lastOptionId = -1;
    /**
     * Taps change the selection only when this is 0; any other value makes the cells ignore
     * clicks.
     */
    public long choiceMode;
    public singleChoiceImageClickListener singleChoiceListener;


    // Constructor
    public Adapter_GridAdapter(Context context, ArrayList<Quiz> imageArrayList,
                               long choiceMode, singleChoiceImageClickListener singleChoiceListener) {
        this.singleChoiceListener = singleChoiceListener;
        this.imageArrayList = imageArrayList;
        this.context = context;
        this.choiceMode = choiceMode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate
                (R.layout.quiz_image_select_layout, viewGroup, false);
        return new ViewHolder(view);
    }


    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        // The local name shadows the list field and holds the single Quiz at this position.
        Quiz imageArrayList = this.imageArrayList.get(position);
        // Glide loads the option's label value as the image source into the cell.
        Glide.with(context).load(imageArrayList.getLabel()).into(viewHolder.imageView);
        // The matching cell is shown as checked and every other cell is reset. The reset matters
        // because recycled holders can still show an earlier checked state.
        if (lastOptionId == imageArrayList.getOption_id()) {
            viewHolder.view.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setAlpha(1.0f);
            viewHolder.relativecheckbox.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setChecked(true);
            // This runs on every bind of the selected cell, so the listener can receive the same
            // id many times, for example after each notifyDataSetChanged or when the cell scrolls
            // back into view.
            singleChoiceListener.onSingleChoiceClick(imageArrayList.getOption_id());
        } else {
            viewHolder.relativecheckbox.setVisibility(View.GONE);
            viewHolder.checkBox.setChecked(false);
            viewHolder.view.setVisibility(View.GONE);
            viewHolder.checkBox.setAlpha(0.0f);
        }
    }

    public interface singleChoiceImageClickListener {
        void onSingleChoiceClick(long id);
    }

    @Override
    public int getItemCount() {
        return imageArrayList.size();
    }

    /**
     * The position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        public CheckBox checkBox;
        public View view;
        public ImageView imageView;
        public RelativeLayout relativeLayout, relativecheckbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // get the reference of item view's
            checkBox = itemView.findViewById(R.id.quiz_image_checkbox);
            view = itemView.findViewById(R.id.selection_view);
            imageView = itemView.findViewById(R.id.grid_item_image);
            relativeLayout = itemView.findViewById(R.id.GridItem);
            relativecheckbox = itemView.findViewById(R.id.relative_check);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onClick(View view) {
                    // Unchecking is handled in place on this holder only. Checking goes through
                    // lastOptionId and a full redraw, so the previously checked cell is cleared by
                    // its own rebind.
                    if (choiceMode == 0) {
                        if (checkBox.isChecked()) {
                            lastOptionId = -1;
                            relativecheckbox.setVisibility(View.GONE);
                            checkBox.setChecked(false);
                            ViewHolder.this.view.setVisibility(View.GONE);
                            checkBox.setAlpha(0.0f);
                            // 0 tells the listener that nothing is selected now.
                            singleChoiceListener.onSingleChoiceClick(0);
                        } else {
                            // getAdapterPosition gives this holder's current index. For example,
                            // tapping the third cell stores imageArrayList.get(2)'s option id, and
                            // the redraw then checks that cell.
                            lastOptionId = imageArrayList.get(getAdapterPosition()).getOption_id();
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * Selects an option from outside the grid, for example to restore an earlier answer. The
     * listener is told here at once, and again when the matching cell binds.
     */
    public void setAnswerSelected(long optionId) {
        lastOptionId = optionId;
        singleChoiceListener.onSingleChoiceClick(optionId);
        notifyDataSetChanged();
    }
}
