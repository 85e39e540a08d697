/*
 * Holds one saved-post row. The constructor binds the SavedView field by id, bind passes a
 * SavedData and the click listener to that view, and onClick reports the last bound item to the
 * listener.
 */
package com.taldetix.htwettoe.saved.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.savedcontent.SavedData;
import com.taldetix.htwettoe.saved.view.SavedView;
import com.sample.shared.views.holders.BaseViewHolder;

public class SavedViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.saved_item)
    public SavedView savedView;
    public SavedData savedData;
    public SavedView.SavedClickListener clickListener;

    public SavedViewHolder(View itemView, SavedView.SavedClickListener clickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.clickListener = clickListener;
    }

    @Override
    public void bind(T item) {
        // Items that are not SavedData are ignored, so the row keeps whatever it showed before.
        if (item instanceof SavedData) {
            this.savedData = (SavedData) item;
            savedView.bind((SavedData) item, clickListener);
        }

    }

    @Override
    public void onClick(View v) {
        // Reports the item from the latest bind, so it is null if the row was never bound with a
        // SavedData.
        clickListener.onSavedItemClick(this.savedData);
    }
}
