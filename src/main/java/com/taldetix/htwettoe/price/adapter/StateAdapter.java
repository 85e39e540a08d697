/*
 * Displays ComboData items in a spinner-style list. Each row shows either getEng_name or
 * getMyan_name, depending on the font setting that UtilFont reports. Both the collapsed view and
 * the drop-down view first take the base adapter's row view, then overwrite the text of its
 * R.id.item TextView. The layout passed as resource must therefore contain a TextView with that
 * id.
 */
package com.taldetix.htwettoe.price.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.ComboData;
import com.taldetix.htwettoe.profile.adapter.BaseArrayAdapter;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.List;

public class StateAdapter extends BaseArrayAdapter<ComboData> {

    public Context context;
    public StateAdapter(@NonNull Context context, int resource, int textViewResourceId, List<ComboData> data) {
        super(context, resource, textViewResourceId, data);
        this.context = context;
    }

    public StateAdapter(@NonNull Context context, int resource, List<ComboData> data) {
        super(context, resource, data);
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // Any font value other than exactly "eng" selects getMyan_name. The check runs on every
        // call, so a changed setting shows on the next redraw.
        boolean isEng = UtilFont.getFont(getContext()).equals("eng");

        ComboData menuName = getItem(position);

        UtilFont.setMMText((isEng?menuName.getEng_name():menuName.getMyan_name()), (TextView) view.findViewById(R.id.item), getContext());

        return view;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        boolean isEng = UtilFont.getFont(getContext()).equals("eng");

        ComboData menuName = getItem(position);

        UtilFont.setMMText((isEng?menuName.getEng_name():menuName.getMyan_name()), (TextView) view.findViewById(R.id.item), getContext());

        return view;
    }
}
