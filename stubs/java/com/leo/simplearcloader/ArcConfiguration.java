// Stand-in for com.leo.simplearcloader.ArcConfiguration (the SimpleArcLoader library), which no
// Maven registry serves. Written from its callers: new ArcConfiguration(context), then
// setLoaderStyle, setText and setColors, handed to SimpleArcDialog.setConfiguration.
package com.leo.simplearcloader;

import android.content.Context;

/**
 * The look of a SimpleArcDialog: the message shown under the loader and the arc colours.
 */
public class ArcConfiguration {

    private String text;
    private int[] colors;

    public ArcConfiguration(Context context) {
    }

    /**
     * SIMPLE_ARC is the only style, so there is nothing to choose.
     */
    public void setLoaderStyle(SimpleArcLoader.STYLE loaderStyle) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }
}
