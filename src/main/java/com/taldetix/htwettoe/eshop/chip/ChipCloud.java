package com.taldetix.htwettoe.eshop.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Wrapping row of single-choice chips, one per label. A tap reports the chip's position to the
 * ChipListener; setSelectedChip checks a chip without reporting it.
 */
public class ChipCloud extends ChipGroup {
    public ChipListener chipListener;

    public ChipCloud(Context context) {
        super(context);
        setSingleSelection(true);
    }

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleSelection(true);
    }

    public ChipCloud(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleSelection(true);
    }

    public void addChips(String[] labels) {
        for (String label : labels) {
            final Chip chip = new Chip(getContext());
            chip.setText(label);
            chip.setCheckable(true);
            final int position = getChildCount();
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chipListener == null)
                        return;
                    if (chip.isChecked())
                        chipListener.chipSelected(position);
                    else
                        chipListener.chipDeselected(position);
                }
            });
            addView(chip);
        }
    }

    public void setSelectedChip(int position) {
        ((Chip) getChildAt(position)).setChecked(true);
    }

    public void setChipListener(ChipListener chipListener) {
        this.chipListener = chipListener;
    }
}
