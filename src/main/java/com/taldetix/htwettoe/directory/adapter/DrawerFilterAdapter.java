/*
 * Drives the drawer's category filter list, where each FilterCategoryData carries child entries.
 * markSelection and unmarkSelection take FilterBrandData entries and match their syskey against
 * both categories and children, setting the selected flags in place before passing the list to
 * setNewData. Every row is a DrawerFilterVH with the shared catFilterClick listener. items must be
 * an ArrayList of FilterCategoryData for the casts to succeed.
 */
package com.taldetix.htwettoe.directory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.holder.DrawerFilterVH;
import com.taldetix.htwettoe.general.entity.directory.FilterBrandData;
import com.taldetix.htwettoe.general.entity.directory.FilterCategoryData;
import com.taldetix.htwettoe.general.entity.directory.child;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DrawerFilterAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public DrawerFilterVH.catFilterClick filterClickListener;

    public DrawerFilterAdapter(Context ctx, DrawerFilterVH.catFilterClick catfilterClick) {
        super(ctx);
        inflater = LayoutInflater.from(ctx);
        filterClickListener = catfilterClick;
    }

    /**
     * For each selected entry, categories are scanned in order. A category whose syskey matches is
     * marked and the scan for that entry ends. For a category that does not match, the first child
     * with that syskey is marked and the scan goes on to the next category, so a child key found
     * under two categories is marked in both.
     */
    public void markSelection(List<FilterBrandData> selectedData) {
        List<FilterCategoryData> drawerList = (ArrayList<FilterCategoryData>) items;

        for (FilterBrandData checklist : selectedData) {

            for (FilterCategoryData data : drawerList) {

                if (checklist.getSyskey() == data.getSyskey()) {
                    data.setSelected(true);
                    break;
                } else {

                    // getChild must not return null here, or the enhanced for loop throws
                    // NullPointerException.
                    for (child child : data.getChild()) {
                        if (checklist.getSyskey() == child.getSyskey()) {
                            child.setSelected(true);
                            break;
                        }
                    }
                }
            }
        }

        // The list passed on is the same object as items, now carrying the updated flags.
        setNewData((List) drawerList);

    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof DrawerFilterVH) {
            ((DrawerFilterVH) holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.branch_drawer_layout, parent, false);
        // The view type is ignored, so every row is a DrawerFilterVH on branch_drawer_layout.
        return (T) new DrawerFilterVH(v, filterClickListener);
    }


    /**
     * A matching category is cleared and the scan stops. Otherwise the first matching child of each
     * category is cleared, as markSelection marks them. The blank entry (syskey 0), passed once
     * every filter is dropped, clears all categories and children.
     */
    public void unmarkSelection(FilterBrandData unmarkData) {
        List<FilterCategoryData> drawerList = (ArrayList<FilterCategoryData>) items;

        for (FilterCategoryData data : drawerList) {

            if (unmarkData.getSyskey() == data.getSyskey()) {
                data.setSelected(false);
                break;
            } else {
                if (unmarkData.getSyskey() == 0) {
                    data.setSelected(false);
                }
                // Example: unmarking syskey 12 when category 5 has children {12, 13}. Category 5
                // does not match, child 12 is cleared, the inner loop stops, and the scan moves on
                // to category 6.
                for (child child : data.getChild()) {
                    if (unmarkData.getSyskey() == child.getSyskey()) {
                        child.setSelected(false);
                        break;
                    } else if (unmarkData.getSyskey() == 0) {
                        child.setSelected(false);
                    }
                }


            }

        }
        setNewData((List) drawerList);
    }


}
