/*
 * Shows one division as an expandable row: a title and a flow of township chips rebuilt on every
 * bind, with the township matching selectedTownshipId highlighted. A chip click reports that
 * township, plus the category fixed at construction, through TownshipListener.townshipClick. Which
 * row is open is kept in the shared static StaticConstants.expandedpos; the title click refreshes
 * the previously open row, toggles expandedpos, then refreshes the new one so the adapter rebinds
 * both. The highlighted row's position goes to selectedposdir or selectedposbranch depending on
 * source.
 */
package com.taldetix.htwettoe.directory.holder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.directory.DivisionData;
import com.taldetix.htwettoe.general.entity.directory.Township;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFont;
import com.nex3z.flowlayout.FlowLayout;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChangeLocationViewHolder<T> extends BaseViewHolder<T> {

    public TownshipListener townshipListener;
    public long categoryId;
    public interface TownshipListener {
        public void townshipClick(String township_name, long township_id, long category_id,
                                  String category_eng, String category_mm);

        public void refreshItem(int expandedPosition);
    }

    @BindView(R.id.township_parent)
    public TextView townShipParent;

    @BindView(R.id.township_flow)
    public FlowLayout townshipFlow;

    public long selectedTownshipId;
    public String categoryEngName, categoryMyanName, source;
    public ArrayList<Township> townships;

    public ChangeLocationViewHolder(View itemView, List<DivisionData> categoryData, TownshipListener listener,
                                    long selected_township_id, long category_id, String category_eng, String category_mm,
                                    String source) {
        super(itemView);
        ButterKnife.bind(itemView);
        this.townshipListener = listener;
        this.selectedTownshipId = selected_township_id;
        this.categoryId = category_id;
        this.categoryEngName = category_eng;
        this.categoryMyanName = category_mm;
        this.source = source;
        townshipFlow.setVisibility(View.GONE);
    }

    @Override
    public void bind(T item) {
        // A recycled holder may still carry the last division's chips, so the flow is emptied and
        // townships replaced by this division's list.
        townships = new ArrayList<>();
        townships.clear();
        townshipFlow.removeAllViews();

        DivisionData divisionData = (DivisionData) item;
        townships = divisionData.getTownship();

        if (UtilFont.getFont(itemView.getContext()).equals("eng")) {
            UtilFont.setMMText(divisionData.getEng_name(), townShipParent, itemView.getContext());
        } else {
            UtilFont.setMMText(divisionData.getMm_name(), townShipParent, itemView.getContext());
        }

        for (int i = 0; i < divisionData.getTownship().size(); i++) {
            final long township_id = divisionData.getTownship().get(i).getTownship_id();
            // A one-element array holds the index for the click listener, which looks the township
            // up again in divisionData.
            final int[] townshipIndex = {i};
            TextView textView = new TextView(itemView.getContext());
            textView.setId(i);
            textView.setPadding(18, 18, 18, 18);
            textView.setGravity(Gravity.CENTER);
            textView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.box));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 10, 10);
            textView.setTextColor(Color.BLACK);
            textView.setLayoutParams(params);
            // Replaced below by the chip's own listener, so chip clicks never reach the holder's
            // empty onClick.
            textView.setOnClickListener(this);
            if (UtilFont.getFont(itemView.getContext()).equals("eng")) {
                UtilFont.setMMText(townships.get(i).getEng_name(), textView, itemView.getContext());
            } else {
                UtilFont.setMMText(townships.get(i).getMm_name(), textView, itemView.getContext());
            }
            townshipFlow.addView(textView, params);
            // Visibility set inside this loop is overwritten by the expandedpos check after it.
            townshipFlow.setVisibility(View.GONE);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    townshipFlow.setVisibility(View.VISIBLE);
                    // The reported name follows the font setting at click time. The category id
                    // and names come from the constructor.
                    townshipListener.townshipClick(UtilFont.getFont(itemView.getContext()).equals("eng") ? divisionData.getTownship().get(townshipIndex[0]).getEng_name() : divisionData.getTownship().get(townshipIndex[0]).getMm_name(),
                            divisionData.getTownship().get(townshipIndex[0]).getTownship_id(),
                            categoryId, categoryEngName, categoryMyanName);
                }
            });

            if (township_id == selectedTownshipId) {
                // "FROM_DIRECTORY" in any letter case records the row in selectedposdir; any other
                // source uses selectedposbranch.
                if (source.equalsIgnoreCase("FROM_DIRECTORY")) {
                    StaticConstants.selectedposdir = getAdapterPosition();
                } else {
                    StaticConstants.selectedposbranch = getAdapterPosition();
                }

                textView.setTextColor(Color.WHITE);
                textView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_parent_rounded_corner_green));
                townshipFlow.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(Color.BLACK);
                textView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_parent_roundedmore_corner));
                townshipFlow.setVisibility(View.GONE);
            }

        }

        // A highlighted township does not open its row by itself; only a match with expandedpos
        // shows the chips.
        final boolean isExpanded = getAdapterPosition() == StaticConstants.expandedpos;
        townshipFlow.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        townshipFlow.setActivated(isExpanded);
        if (isExpanded) {
            StaticConstants.expandedpos = getAdapterPosition();

        }
        townShipParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isExpanded is fixed at bind time: tapping the open row sets expandedpos to -1,
                // any other row sets it to this position. E.g. row 2 open, tap row 5: refresh 2,
                // expandedpos 5, refresh 5.
                int temp = StaticConstants.expandedpos;
                townshipListener.refreshItem(temp);
                StaticConstants.expandedpos = isExpanded ? -1 : getAdapterPosition();
                townshipListener.refreshItem(StaticConstants.expandedpos);
            }
        });
    }


    @Override
    public void onClick(View v) {

    }
}
