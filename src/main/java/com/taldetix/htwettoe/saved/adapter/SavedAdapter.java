/*
 * Shows saved posts in a RecyclerView, where a null entry in the item list stands for a loading
 * row at the end. getItemViewType maps each position to an item or a progress type, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder hands the SavedData to
 * SavedViewHolder, which forwards taps to the listener given here. compareAndNotify replaces the
 * list when new data arrives.
 */
package com.taldetix.htwettoe.saved.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.savedcontent.SavedData;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.taldetix.htwettoe.saved.holder.SavedViewHolder;
import com.taldetix.htwettoe.saved.view.SavedView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SavedAdapter <T extends BaseViewHolder,W> extends BaseRecyclerAdapter<T, W> {

    /**
     * View type for a non-null SavedData entry; VIEW_PROG marks the null loading row.
     */
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public Context context;
    public SavedView.SavedClickListener savedClickListener;

    public SavedAdapter(Context context, SavedView.SavedClickListener savedClickListener) {
        super(context);
        this.context=context;
        this.savedClickListener=savedClickListener;
        inflater=LayoutInflater.from(context);

    }

    /**
     * Removes the null loading entry from the current list, swaps in the new list and refreshes
     * everything. It then also notifies each new position j for which some cached item is not
     * isEquals to the new one. The current items must be an ArrayList of SavedData for the cast to
     * hold.
     */
    public void compareAndNotify(List<W> savedDataNew) {

        List<SavedData> cachedData = (ArrayList<SavedData>) items;
        // drop the loading placeholder before comparing
        cachedData.remove(null);
        this.items = savedDataNew;
        notifyDataSetChanged();
        for (int j = 0; j < savedDataNew.size(); j++) {
            SavedData newData = (SavedData) savedDataNew.get(j);
            for (int i = 0; i < cachedData.size(); i++) {
                if (!cachedData.get(i).isEquals(newData)) {
                    notifyItemChanged(j);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With items [A, B, null], positions 0 and 1 get VIEW_ITEM and position 2 gets VIEW_PROG.
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Progress holders are left unbound; only saved rows receive their item.
        if (holder instanceof SavedViewHolder) {
            SavedViewHolder _holder = (SavedViewHolder) holder;
            _holder.bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View view = inflater.inflate(R.layout.saved_layout, parent, false);
            return (T) new SavedViewHolder<SavedData>(view,savedClickListener);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_view, parent, false);
        return (T) new ListProgressViewHolder<>(view);
    }
}
