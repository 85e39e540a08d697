package com.sample.shared.utils.mmfont.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView placed in layouts for Burmese text. It shows text as set; callers convert it through
 * UtilFont.setMMText (MMFontUtils.prepareView), so setText itself does not convert.
 */
public class MMTextView extends TextView {

    public MMTextView(Context context) {
        super(context);
    }

    public MMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MMTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
