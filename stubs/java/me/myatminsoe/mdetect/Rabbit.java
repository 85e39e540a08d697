// Stand-in for me.myatminsoe.mdetect.Rabbit (the Rabbit Zawgyi/Unicode converter bundled with
// mdetect), which no Maven registry serves. The conversion is handed on to ICU4J's CLDR
// transliterators "Zawgyi-my" and "my-Zawgyi" (com.ibm.icu:icu4j).
package me.myatminsoe.mdetect;

import com.ibm.icu.text.Transliterator;

/**
 * Converts Burmese text between the Zawgyi and the Unicode encodings. Text without Myanmar
 * characters comes back unchanged.
 */
public final class Rabbit {

    private static final Transliterator ZAWGYI_TO_UNICODE = Transliterator.getInstance("Zawgyi-my");
    private static final Transliterator UNICODE_TO_ZAWGYI = Transliterator.getInstance("my-Zawgyi");

    private Rabbit() {
    }

    public static String zg2uni(String input) {
        return ZAWGYI_TO_UNICODE.transliterate(input);
    }

    public static String uni2zg(String input) {
        return UNICODE_TO_ZAWGYI.transliterate(input);
    }
}
