/*
 * Adapter that shows ComboData choices as rows, each with a radio button and a label. The row
 * whose code matches index starts checked. Tapping a row checks it and reports the type tag and
 * that row's ComboData to the listener. The label shows the Myanmar name when the font setting is
 * "uni" and the English name otherwise.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.ComboData;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.List;

public class ComboDataAdapter extends BaseArrayAdapter<ComboData>
{
    /**
     * ButterKnife rebinds these two fields on every getView call, so they always point into the
     * most recently created row.
     */
    @BindView(R.id.dataRadio)
    public RadioButton button;

    @BindView(R.id.dataString)
    public TextView data;

    public Activity activity;
    public List<ComboData> datas;
    public String index,type;

    public comboClickListener clickListener;

    public ComboDataAdapter(Activity activity, List<ComboData> comboData, String index, String type, comboClickListener comboClickListener) {
        super(activity, R.layout.simple_list_object, comboData);
        this.activity = activity;
        this.datas = comboData;
        this.index = index;
        this.type = type;
        this.clickListener = comboClickListener;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on each call, and convertView is not reused.
        View v = LayoutInflater.from(activity).inflate(R.layout.simple_list_object, null, true);
        ButterKnife.bind(this, v);
        UtilFont.setMMText(UtilFont.getFont(activity).equalsIgnoreCase("uni") ? datas.get(position).getMyan_name()
            : datas.get(position).getEng_name(), data, activity);
        // The match is by text and ignores case: index "3" checks the row whose code is 3.
        button.setChecked(index.equalsIgnoreCase(String.valueOf(datas.get(position).getCode())));
        // The button is copied to a local because the next getView call overwrites the field, and
        // the click handler must change its own row.
        final RadioButton rowButton = button;
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rowButton.setChecked(true);
                clickListener.getComboSelected(type,datas.get(position));
            }
        });
        return v;
    }

    public interface comboClickListener
    {
        void getComboSelected(String type, ComboData comboData);
    }
}
