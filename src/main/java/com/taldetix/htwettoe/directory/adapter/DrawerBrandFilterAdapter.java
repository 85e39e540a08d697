/*
 * Drives the drawer's brand filter list, with one DrawerBrandFilterVH per item sharing the
 * catFilterClick listener. markSelection and unmarkSelection set the selected flag on entries in
 * items by matching syskey, then pass that same list to setNewData. Both cast items, so items must
 * be an ArrayList holding FilterBrandData, or a ClassCastException follows.
 */
package com.taldetix.htwettoe.directory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.holder.DrawerBrandFilterVH;
import com.taldetix.htwettoe.directory.holder.DrawerFilterVH;
import com.taldetix.htwettoe.general.entity.directory.FilterBrandData;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DrawerBrandFilterAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public DrawerFilterVH.catFilterClick filterClickListener;

    public DrawerBrandFilterAdapter(Context ctx, DrawerFilterVH.catFilterClick catfilterClick) {
        super(ctx);
        inflater = LayoutInflater.from(ctx);
        filterClickListener = catfilterClick;
    }

    /**
     * For each selected entry, this marks the first list entry with the same syskey and moves on
     * to the next selected entry. Nothing is ever cleared here. Example: selected syskeys {3, 7}
     * against list syskeys {1, 3, 7} marks the second and third entries, and the first keeps
     * whatever flag it had.
     */
    public void markSelection(List<FilterBrandData> selectedData) {
        List<FilterBrandData> drawerList = (ArrayList<FilterBrandData>) items;

        for (FilterBrandData checklist : selectedData) {
            for (FilterBrandData data : drawerList) {
                if (checklist.getSyskey() == data.getSyskey()) {
                    data.setSelected(true);
                    break;
                }
            }
        }
        // The flags were changed in place, so drawerList is the same object items already refers
        // to.
        setNewData((List) drawerList);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof DrawerBrandFilterVH) {
            ((DrawerBrandFilterVH) holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares branch_drawer_layout with the category drawer adapter.
        View v = inflater.inflate(R.layout.branch_drawer_layout, parent, false);
        return (T) new DrawerBrandFilterVH(v, filterClickListener);
    }


    /**
     * Clears selected on the first entry whose syskey matches; the others keep their state. The
     * blank entry (syskey 0), passed once every filter is dropped, clears all entries.
     */
    public void unmarkSelection(FilterBrandData unmarkData) {
        List<FilterBrandData> drawerList = (ArrayList<FilterBrandData>) items;

        for (FilterBrandData data : drawerList) {

            if (unmarkData.getSyskey() == data.getSyskey()) {
                data.setSelected(false);
                break;
            } else if (unmarkData.getSyskey() == 0) {
                data.setSelected(false);

            }

        }
        setNewData((List) drawerList);
    }


}
