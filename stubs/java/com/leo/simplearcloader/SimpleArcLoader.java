// Stand-in for com.leo.simplearcloader.SimpleArcLoader (the SimpleArcLoader library), which no
// Maven registry serves. Callers only name SimpleArcLoader.STYLE.SIMPLE_ARC; SimpleArcDialog shows
// this view as its spinner, drawn as a plain indeterminate progress view.
package com.leo.simplearcloader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * The spinning loader of a SimpleArcDialog, tinted with the first configured colour.
 */
public class SimpleArcLoader extends ProgressBar {

    public enum STYLE {
        SIMPLE_ARC
    }

    public SimpleArcLoader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }
}
