/*
 * ArrayAdapter base that keeps the context and the backing list in public fields, and answers
 * count and item lookups from that list.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public class BaseArrayAdapter<T> extends ArrayAdapter<T> {
    public Context context;
    public List<T> datas;

    public BaseArrayAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<T> objects) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        // datas holds the caller's list itself. getCount and getItem read it directly, so changes
        // made to that list change what the adapter reports.
        this.datas = objects;
    }

    public BaseArrayAdapter(@NonNull Context context, int resource, @NonNull List<T> objects) {
        super(context, resource, objects);
        this.context = context;
        this.datas = objects;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    public List<T> getDatas() {
        return datas;
    }

    @Override
    public T getItem(int position) {
        return  datas.get(position);
    }

    @Override
    public int getPosition(Object item) {
        return 0;
    }
}
