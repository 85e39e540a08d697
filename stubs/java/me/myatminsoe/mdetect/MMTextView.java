// Stand-in for me.myatminsoe.mdetect.MMTextView (mdetect's Myanmar-aware TextView), which no Maven
// registry serves. Written from its callers: layouts inflate it, and code calls setMMText(String)
// besides the TextView methods.
package me.myatminsoe.mdetect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that takes Unicode Burmese text through setMMText and shows it converted to Zawgyi
 * when the device does not render Unicode.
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

    public void setMMText(String text) {
        setText(MDetect.INSTANCE.isUnicode() ? text : Rabbit.uni2zg(text));
    }
}
