/*
 * Callback reporting that the chip at a position was selected or deselected.
 */
package com.taldetix.htwettoe.eshop.chip;

public interface ChipListener {
    void chipSelected(int position);
    void chipDeselected(int position);
}
