package com.sample.shared.utils.mmfont;

import com.sample.shared.imgPicker.internal.utils.UtilFont;

import me.myatminsoe.mdetect.Rabbit;

/**
 * Turns English dates, numbers and weather words into Unicode Burmese, and Unicode Burmese into
 * Zawgyi. The word and digit tables are the library's own ones in UtilFont.
 */
public class FontConverter {

    public static String unitozg(String text) {
        return Rabbit.uni2zg(text);
    }

    public static String convertUniNumber(String text) {
        return UtilFont.convertUniNumber(text);
    }

    public static String convertUniMonths(String text) {
        return UtilFont.convertUniMonths(text);
    }

    public static String convertDayDescription(String text) {
        return UtilFont.convertDayDescription(text);
    }

    public static String convertWeatherDescription(String text) {
        return UtilFont.convertWeatherDescription(text);
    }
}
