// Stand-in for me.myatminsoe.mdetect.MMToast (mdetect's Myanmar-aware toast), which no Maven
// registry serves. Written from its callers: MMToast.INSTANCE.showLongToast(context, text).
package me.myatminsoe.mdetect;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows Unicode Burmese text in a long toast, converted to Zawgyi first when the device does not
 * render Unicode.
 */
public final class MMToast {

    public static final MMToast INSTANCE = new MMToast();

    private MMToast() {
    }

    public void showLongToast(Context context, String text) {
        Toast.makeText(context, MDetect.INSTANCE.isUnicode() ? text : Rabbit.uni2zg(text), Toast.LENGTH_LONG).show();
    }
}
