// Stand-in for me.myatminsoe.mdetect.MDetect (the mdetect Myanmar font detector), which no Maven
// registry serves. Written from its callers, which only ask MDetect.INSTANCE.isUnicode().
package me.myatminsoe.mdetect;

/**
 * Tells whether the device's font renders Myanmar text as Unicode (true) or as Zawgyi (false).
 * Nothing in the app initialises the detector, so the answer comes from the platform itself: the
 * stock Android fonts (Noto Sans Myanmar) render Unicode, so this reports Unicode.
 */
public final class MDetect {

    public static final MDetect INSTANCE = new MDetect();

    private MDetect() {
    }

    public boolean isUnicode() {
        return true;
    }
}
