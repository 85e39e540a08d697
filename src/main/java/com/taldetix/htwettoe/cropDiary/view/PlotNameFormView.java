/*
 * A LinearLayout form section that collects a plot name. Its three child views are bound once
 * inflation finishes. bind then picks the English or Myanmar label, example and hint strings
 * according to UtilFont.getFont. It fills in an existing name, opens the keyboard when the field
 * is empty, and reports whether the name counts as filled to a PlotNameListener, once straight
 * away and again on every edit. bind must run after onFinishInflate, because it uses the bound
 * fields.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

public class PlotNameFormView extends LinearLayout {

    @BindView(R.id.txt_plot_name)
    public TextView txtPlotName;
    @BindView(R.id.txt_plot_name_example)
    public TextView txtPlotNameExample;
    @BindView(R.id.plot_name)
    public EditText plotName;

    public PlotNameFormView(Context context) {
        super(context);
    }

    public PlotNameFormView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlotNameFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Until this runs, the bound fields are null, so a view built only through a constructor
        // cannot be passed to bind.
        ButterKnife.bind(this, this);
    }

    /**
     * Each call attaches one more TextWatcher and leaves the earlier ones in place.
     */
    public void bind(String plotname, PlotNameListener listener) {

        // Only the font value "eng" selects the English strings; any other value selects the
        // Myanmar ones.
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                getResources().getString(R.string.eng_plot_name) : getResources().getString(R.string.mm_plotname),
            txtPlotName, getContext());
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                getResources().getString(R.string.eng_plot_name_example) : getResources().getString(R.string.mm_plot_name_example),
            txtPlotNameExample, getContext());
        plotName.setHint(UtilFont
            .setMMHint(UtilFont.getFont(getContext()).equals("eng") ?
                getResources().getString(R.string.eng_write_plot_name) :
                getResources().getString(R.string.mm_write_plot_name), getContext()));
        // A null or empty name leaves the field's current text untouched.
        if (plotname != null && !plotname.isEmpty()) {
            if (MDetect.INSTANCE.isUnicode()) {
                plotName.setText(plotname);
            } else {
                // When MDetect reports that the device is not Unicode, the name is converted with
                // Rabbit.uni2zg before it is shown.
                plotName.setText(Rabbit.uni2zg(plotname));
            }
        }
        if (plotName.getText().toString().length() < 1) {
            // Posting the call defers it until the current UI work finishes, rather than showing
            // the keyboard in the middle of binding.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    UtilGeneral.showSoftKeyboard(plotName, PlotNameFormView.this.getContext());
                }
            });
        }

        // The initial state uses trim, so "  " gives false and " a" gives true.
        listener.plotNameState(
            plotName.getText().toString().trim().length() > 0, plotName.getText().toString());
        plotName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, and the length check short-circuits before
                // subSequence runs on empty text. A leading space makes the result false, so "Plot
                // A" gives true, while " Plot" and "" give false.
                listener.plotNameState(plotName.getText().length() > 0 &&
                    !s.subSequence(0, 1).toString().equalsIgnoreCase(" "), plotName.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Receives the filled flag together with the untrimmed text of the field.
     */
    public interface PlotNameListener {
        void plotNameState(boolean filled, String name);
    }
}
