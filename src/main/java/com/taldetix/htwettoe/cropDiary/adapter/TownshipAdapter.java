/*
 * Lists township or state entries with a name and a radio button, and reports the tapped entry to
 * a TownshipStateClickListener. The name comes from the English or the other name field depending
 * on the font setting. The adapter keeps the list it is given rather than a copy, so changes
 * through clearData or by the caller affect the same list.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.cropDiary.TownshipStateData;
import com.taldetix.htwettoe.utils.UtilFont;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TownshipAdapter extends RecyclerView.Adapter<TownshipAdapter.ViewHolder> {

    public Context context;
    public ArrayList<TownshipStateData> townshipStateDataArrayList;
    public TownshipStateClickListener townshipStateClickListener;

    public TownshipAdapter(Context context, ArrayList<TownshipStateData> townshipStateDataArrayList, TownshipStateClickListener townshipStateClickListener) {
        this.context = context;
        this.townshipStateClickListener = townshipStateClickListener;
        this.townshipStateDataArrayList = townshipStateDataArrayList;
    }

    public void clearData(){
        // Empties the same list object the caller passed in.
        townshipStateDataArrayList.clear();
    }

    @NonNull
    @Override
    public TownshipAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context from the constructor, not the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.subtask_item_view_layout, parent, false);
        return new TownshipAdapter.ViewHolder(view);
    }

    /**
     * Marked as needing KitKat or later, and onBindViewHolder carries the same mark since it calls
     * this.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setUpData(ViewHolder holder, int position) {
        TownshipStateData state = townshipStateDataArrayList.get(position);
        // The empty start value is replaced in both branches.
        String task_name = "";

        if (UtilFont.getFont(context).equalsIgnoreCase("eng")) {
            task_name = state.getEng_name();
        } else {
            task_name = state.getMm_name();
        }
        UtilFont.setMMText(task_name, holder.task_name, context);

        // Both click listeners are set anew on each bind and keep the position of that bind, which
        // is looked up again in the list when tapped.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setChecked marks the RadioButton as checked, as a tap on the radio itself does.
                holder.radio.setChecked(true);
                townshipStateClickListener.selectedTownshipState(townshipStateDataArrayList.get(position));
            }
        });
        holder.radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap already checks the RadioButton; setSelected sets the view's separate
                // selected state, and both paths then report the same entry.
                holder.radio.setSelected(true);
                townshipStateClickListener.selectedTownshipState(townshipStateDataArrayList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        // Reads the live size of the shared list.
        return townshipStateDataArrayList.size();
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      setUpData(holder,position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.task_icon)
        public CircleImageView task_icon;

        @BindView(R.id.task_name)
        public TextView task_name;

        @BindView(R.id.item)
        public LinearLayout item;

        @BindView(R.id.radio)
        public RadioButton radio;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the entry of the tapped row, from either the row or its radio button.
     */
    public interface TownshipStateClickListener {
        void selectedTownshipState(TownshipStateData townshipStateData);
    }
}
