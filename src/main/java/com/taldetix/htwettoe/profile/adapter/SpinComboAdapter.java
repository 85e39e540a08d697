/*
 * Spinner adapter over ComboData that replaces the text of both the closed view and each drop-down
 * row with the item's English or Myanmar name. The font setting decides which name is used and is
 * read again on every call. Items come back through getItem from the list held by the superclass,
 * so no separate reference to the list is kept here.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.htwettoe.general.entity.ComboData;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.List;

public class SpinComboAdapter extends BaseArrayAdapter<ComboData> {
    public Context context;

    public SpinComboAdapter(@NonNull Context context, int resource, @NonNull List<ComboData> list) {
        super(context, resource, list);
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View view = super.getDropDownView(position, convertView, parent);
        // The setting is matched without regard to case, and any value other than "eng" selects
        // the Myanmar name.
        boolean eng = UtilFont.getFont(context).equalsIgnoreCase("eng");
        ComboData item = getItem(position);
        // The cast assumes the row layout inflated by the superclass is a TextView.
        UtilFont.setMMText(eng ? item.getEng_name() : item.getMyan_name(), (TextView) view, context);

        return view;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View view = super.getView(position, convertView, parent);
        boolean eng = UtilFont.getFont(context).equalsIgnoreCase("eng");
        ComboData item = getItem(position);
        UtilFont.setMMText(eng ? item.getEng_name() : item.getMyan_name(), (TextView) view, context);

        return view;
    }
}
