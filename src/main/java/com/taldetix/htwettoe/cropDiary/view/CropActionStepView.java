/*
 * Shows one step's name in its step_name TextView by passing it to UtilFont.setMMText. Only
 * activityName affects what is displayed.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;

public class CropActionStepView extends LinearLayout {

    @BindView(R.id.step_name)
    public TextView step_name;

    public CropActionStepView(Context context) {
        super(context);
    }

    public CropActionStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CropActionStepView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * activityName is the text itself, passed straight to setMMText.
     */
    public void bind(String activityName, int activityPercent) {

        UtilFont.setMMText(activityName, step_name, getContext());

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, with the view as both target and source, means step_name is looked up
        // among this view's own inflated children. Until this runs, step_name is null and bind()
        // would fail.
        ButterKnife.bind(this, this);
    }
}
