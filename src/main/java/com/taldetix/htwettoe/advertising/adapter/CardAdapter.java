/*
 * Contract for a card pager: base elevation, the card view at a position, and the card count.
 */
package com.taldetix.htwettoe.advertising.adapter;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 4;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
