/*
 * Spinner adapter over StaticsData that shows each entry's English or Myanmar name. Both the
 * closed spinner view and each drop-down row start from the view the superclass builds, and then
 * get their text replaced. The font setting is read from UtilFont on every call, so a change in
 * the setting shows up on the next redraw without rebuilding the adapter.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.htwettoe.general.entity.statics.StaticsData;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.List;

public class SpinAdapter extends BaseArrayAdapter<StaticsData> {
    public Context context;
    /**
     * This is the same list handed to the superclass, and rows are read from it by position, so it
     * must stay in step with the adapter's items.
     */
    public List<StaticsData> staticsData;

    public SpinAdapter(@NonNull Context context, int resource, @NonNull List<StaticsData> staticsData) {
        super(context, resource, staticsData);
        this.context=context;
        this.staticsData=staticsData;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View view = super.getDropDownView(position, convertView, parent);
        // The match ignores case, so "ENG" or "Eng" also selects the English name, and any other
        // setting falls back to the Myanmar name.
        boolean eng = UtilFont.getFont(context).equalsIgnoreCase("eng");
        // The cast requires the resource given to the constructor to inflate to a TextView.
        UtilFont.setMMText(eng? staticsData.get(position).getEng_name() : staticsData.get(position).getMyan_name(), (TextView) view,context);

        return view;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {

        view = super.getView(position, view, parent);
        boolean eng = UtilFont.getFont(context).equalsIgnoreCase("eng");
        UtilFont.setMMText(eng? staticsData.get(position).getEng_name() : staticsData.get(position).getMyan_name(), (TextView) view, context);

        return view;
    }
}
