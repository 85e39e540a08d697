package com.sample.shared.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the rows' data (W) and an inflater for the subclasses'
 * onCreateViewHolder, and offers the list operations the screens call. Subclasses bind and
 * create the holders (T) themselves, and may add header or footer rows, so every change here
 * redraws the whole list rather than single positions.
 *
 * Subclasses reach the data under one of two names (items, dataList) and the inflater under
 * one of two (inflater, layoutInflater). The names start out as the same objects. A subclass
 * may assign a new list to its name; the operations below then work on that list and point the
 * other names at it again, so a subclass always sees the list the operations changed.
 */
public abstract class BaseRecyclerAdapter<T extends BaseViewHolder, W> extends RecyclerView.Adapter<T> {
    public LayoutInflater inflater;
    public LayoutInflater layoutInflater;

    public List<W> items;
    public List<W> dataList;

    /**
     * The list both names held when the last operation ran.
     */
    private List<W> current;

    public BaseRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        layoutInflater = inflater;
        share(new ArrayList<W>());
    }

    private void share(List<W> list) {
        items = list;
        dataList = list;
        current = list;
    }

    /**
     * The list now in use: the one a subclass assigned to one of the names since the last
     * operation, otherwise the shared one.
     */
    private List<W> currentItems() {
        if (items != current) {
            share(items);
        } else if (dataList != current) {
            share(dataList);
        }
        return current;
    }

    @Override
    public int getItemCount() {
        return currentItems().size();
    }

    /**
     * Shows the given list itself (not a copy), so later changes the caller makes to it show
     * after the next notify.
     */
    public void setNewData(List<W> data) {
        currentItems();
        share(data);
        notifyDataSetChanged();
    }

    /**
     * Adds the rows after the current ones.
     */
    public void appendNewData(List<W> data) {
        currentItems().addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Adds one row at the end. Screens add null as the loading row while a page is requested.
     */
    public void addNewData(W data) {
        currentItems().add(data);
        notifyDataSetChanged();
    }

    /**
     * Removes the first row equal to data (null removes the loading row); nothing happens when
     * there is none.
     */
    public void removeData(W data) {
        if (currentItems().remove(data)) {
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        currentItems().clear();
        notifyDataSetChanged();
    }

    public List<W> getItems() {
        return currentItems();
    }

    public W getItemAt(int position) {
        return currentItems().get(position);
    }
}
