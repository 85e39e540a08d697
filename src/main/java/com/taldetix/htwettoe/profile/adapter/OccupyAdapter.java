/*
 * Spinner adapter for OccupationData that replaces the default text of both the closed view and
 * the dropdown rows with the occupation name. It uses the English name when the font setting is
 * "eng" and the Myanmar name otherwise.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.htwettoe.general.entity.profiles.OccupationData;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.List;

public class OccupyAdapter extends BaseArrayAdapter<OccupationData>
{
    public Context context;
    /**
     * Holds the same list passed to the superclass, so positions from the spinner index it
     * directly.
     */
    public List<OccupationData> occupations;

    public OccupyAdapter(@NonNull Context context, int resource, @NonNull List<OccupationData> objects) {
        super(context, resource, objects);

        this.context = context;
        this.occupations = objects;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        // The superclass builds the row from the resource. The cast to TextView holds only if that
        // resource's root is a TextView.
        View v = super.getDropDownView(position, convertView, parent);

        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? occupations.get(position).getName_eng()
                : occupations.get(position).getName_mm(), (TextView) v, context);
        return v;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        View v = super.getView(position, convertView, parent);
        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? occupations.get(position).getName_eng()
                : occupations.get(position).getName_mm(), (TextView) v, context);

        return v;
    }

}
