/*
 * Helpers for showing Burmese text in Android views. Several string mappers lowercase English
 * dates, digits, weekday names, relative times and weather phrases, then turn them into Burmese
 * through chained replacements. A regex test flags Zawgyi-encoded text, and thin wrappers pass
 * views, menus, toolbars and strings to MMFontUtils with fixed settings. convertDateFormat
 * combines the mappers: it feeds its day and year to convertUniNumber and its short month key to
 * convertUniMonths. Every method is static, and the only shared state is the zawgyi pattern, so no
 * call order is required.
 */
package com.sample.shared.imgPicker.internal.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sample.shared.utils.mmfont.MMFontUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import me.myatminsoe.mdetect.MMToast;

public class UtilFont {
    // Sequences that only appear in Zawgyi-encoded (not Unicode) Burmese text
    public static Pattern zawgyi = Pattern.compile("[\u105a\u1060-\u1097]|[\u1033\u1034]|\u1031\u108f|\u1031[\u103b-\u103e]|[\u102b-\u1030\u1032]\u1031| \u1031| \u103b|^\u1031|^\u103b|\u1038\u103b|\u1038\u1031|[\u102d\u102e\u1032]\u103b|\u1039[^\u1000-\u1021]|\u1039$|\u1004\u1039[\u1001-\u102a\u103f\u104e]|\u1039[^u1000-\u102a\u103f\u104e]|\u103c\u103b|\u103d\u103b|\u103e\u103b|\u103d\u103c|\u103e\u103c|\u103e\u103d|\u103b\u103c|[\u102f\u1030\u102b\u102c][\u102d\u102e\u1032]|[\u102b\u102c][\u102f\u102c]|[\u1040-\u1049][\u102b-\u103e\u102b-\u1030\u1032\u1036\u1037\u1038\u103a]|^[\u1040\u1047][^\u1040-\u1049]|[\u1000-\u102a\u103f\u104e]\u1039[\u101a\u101b\u101d\u101f\u1022-\u103f]|\u103a\u103e|\u1036\u102b]|\u102d[\u102e\u1032]|\u102e[\u102d\u1032]|\u1032[\u102d\u102e]|\u102f\u1030|\u1030\u102f|\u102b\u102c|\u102c\u102b|[\u1090-\u1099][\u102b-\u1030\u1032\u1037\u103a-\u103e]|[\u1000-\u10f4][\u1090-\u1099][\u1000-\u104f]|^[\u1090-\u1099][\u1000-\u102a\u103f\u104e\u104a\u104b]|[\u1000-\u104f][\u1090-\u1099]$|[\u105e-\u1060\u1062-\u1064\u1067-\u106d\u1071-\u1074\u1082-\u108d\u108f\u109a-\u109d][\u102b-\u103e]|[\u1000-\u102a]\u103a[\u102d\u102e\u1032]|[\u102b-\u1030\u1032\u1036-\u1038\u103a]\u1031|[\u1087-\u108d][\u106e-\u1070\u1072-\u1074]|^[\u105e-\u1060\u1062-\u1064\u1067-\u106d\u1071-\u1074\u1082-\u108d\u108f\u109a-\u109d]|[ \u104a\u104b][\u105e-\u1060\u1062-\u1064\u1067-\u106d\u1071-\u1074\u1082-\u108d\u108f\u109a-\u109d]|[\u1036\u103a][\u102d-\u1030\u1032]|[\u1025\u100a]\u1039|[\u108e-\u108f][\u1050-\u108d]|\u102d-\u1030\u1032\u1036-\u1037]\u1039]|[\u1000-\u102a\u103f\u104e]\u1037\u1039|[\u1000-\u102a\u103f\u104e]\u102c\u1039[\u1000-\u102a\u103f\u104e]|[\u102b-\u1030\u1032][\u103b-\u103e]|\u1032[\u103b-\u103e]|\u101b\u103c|[\u1000-\u102a\u103f\u104e]\u1039[\u1000-\u102a\u103f\u104e]\u1039[\u1000-\u102a\u103f\u104e]|[\u1000-\u102a\u103f\u104e]\u1039[\u1000-\u102a\u103f\u104e][\u102b\u1032\u103d]|[\u1000\u1005\u100f\u1010\u1012\u1014\u1015\u1019\u101a]\u1039\u1021|[\u1000\u1010]\u1039\u1019|\u1004\u1039\u1000|\u1015\u1039[\u101a\u101e]|\u1000\u1039\u1001\u1036|\u1039\u1011\u1032|\u1037\u1032|\u1036\u103b|\u102f\u102f");

    /**
     * The input is lowercased first, so "AM" and "am" both match. Any other text comes back
     * lowercased, and the letter pairs are replaced wherever they occur, not only as whole words.
     */
    public static String convertAMPM(String inputText) {
        return inputText.toLowerCase()
                .replaceAll("am", "မနက်ပိုင်း")
                .replaceAll("pm", "ညနေပိုင်း");
    }

    // Returns the date in Burmese ([0]) and in English ([1])
    public static String[] convertDateFormat(long dateInmillis) {
        Date date = new Date(dateInmillis);
        // Locale.US keeps the digits ASCII so that convertUniNumber can map them later. The "M"
        // pattern writes the month without a leading zero, which is why the checks below compare
        // against "1" through "12" rather than "01". The day always has two digits. Formatting
        // uses the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-M-yyyy", Locale.US);
        String dateText = dateFormat.format(date);

        // The text always has three dash-separated parts, so exactly three nextToken calls are
        // made. For example, the fifth day of the first month gives the tokens "05", "1" and the
        // four-digit year.
        StringTokenizer stok = new StringTokenizer(dateText, "-");
        String day = stok.nextToken();
        String month = stok.nextToken();
        String year = stok.nextToken();

        // The array is filled twice. First it holds the month keys: index 0 gets the lowercase key
        // that convertUniMonths recognises and index 1 gets the English month name. Later both
        // slots are replaced with the finished date strings.
        String[] finalDate = new String[2];
        if (month.equals("1")) {
            finalDate[0] = "jan";
            finalDate[1] = "January";
        } else if (month.equals("2")) {
            finalDate[0] = "feb";
            finalDate[1] = "February";
        } else if (month.equals("3")) {
            finalDate[0] = "mar";
            finalDate[1] = "March";
        } else if (month.equals("4")) {
            finalDate[0] = "apr";
            finalDate[1] = "April";
        } else if (month.equals("5")) {
            finalDate[0] = "may";
            finalDate[1] = "May";
        } else if (month.equals("6")) {
            finalDate[0] = "jun";
            finalDate[1] = "June";
        } else if (month.equals("7")) {
            finalDate[0] = "jul";
            finalDate[1] = "July";
        } else if (month.equals("8")) {
            finalDate[0] = "aug";
            finalDate[1] = "August";
        } else if (month.equals("9")) {
            finalDate[0] = "sep";
            finalDate[1] = "September";
        } else if (month.equals("10")) {
            finalDate[0] = "oct";
            finalDate[1] = "October";
        } else if (month.equals("11")) {
            finalDate[0] = "nov";
            finalDate[1] = "November";
        } else if (month.equals("12")) {
            finalDate[0] = "dec";
            finalDate[1] = "December";
        }

        // For the example above, this becomes the Burmese forms of "05", January and the year,
        // separated by spaces. It must be built before finalDate[0] is overwritten, because it
        // reads the month key stored there.
        String scDate = convertUniNumber(day) + " "
                + convertUniMonths(finalDate[0]) + " " + convertUniNumber(year);
        // The English form keeps the zero-padded day, e.g. "05 January" followed by the year.
        String ocDate = day + " " + finalDate[1] + " " + year;

        finalDate[0] = scDate;
        finalDate[1] = ocDate;
        return finalDate;
    }

    /**
     * Each three-letter key is replaced anywhere in the lowercased input, so a full name such as
     * "monday" becomes the Burmese name followed by the leftover "day".
     */
    public static String convertDayDescription(String inputText) {
        return inputText.toLowerCase()
                .replaceAll("mon", "တနင်္လာ")
                .replaceAll("tue", "အင်္ဂါ")
                .replaceAll("wed", "ဗုဒ္ဓဟူး")
                .replaceAll("thu", "ကြာသပတေး")
                .replaceAll("fri", "သောကြာ")
                .replaceAll("sat", "စနေ")
                .replaceAll("sun", "တနင်္ဂနွေ");
    }

    /**
     * convertDateFormat calls this with the keys it stores. Because the matching is
     * substring-based, a full English name such as "january" keeps its trailing letters after the
     * Burmese name.
     */
    public static String convertUniMonths(String inputText) {
        return inputText.toLowerCase()
                .replaceAll("jan", "ဇန်နဝါရီ")
                .replaceAll("feb", "ဖေဖော်ဝါရီ")
                .replaceAll("mar", "မတ်")
                .replaceAll("apr", "ဧပြီ")
                .replaceAll("may", "မေ")
                .replaceAll("jun", "ဇွန်")
                .replaceAll("jul", "ဇူလိုင်")
                .replaceAll("aug", "သြဂုတ်")
                .replaceAll("sep", "စက်တင်ဘာ")
                .replaceAll("oct", "အောက်တိုဘာ")
                .replaceAll("nov", "နိုဝင်ဘာ")
                .replaceAll("dec", "ဒီဇင်ဘာ");
    }

    /**
     * replace(char, char) swaps each ASCII digit for the Burmese character shown, one at a time;
     * characters that are not digits pass through apart from being lowercased. For example, "05"
     * becomes the character for 0 followed by the one for 5.
     */
    public static String convertUniNumber(String inputNumber) {
        return inputNumber.toLowerCase()
                .replace('1', '၁')
                .replace('2', '၂')
                .replace('3', '၃')
                .replace('4', '၄')
                .replace('5', '၅')
                .replace('6', '၆')
                .replace('7', '၇')
                .replace('8', '၈')
                .replace('9', '၉')
                .replace('0', 'ဝ');
    }

    /**
     * Only the unit phrases are translated, so a count such as "3" in "3 days ago" stays in ASCII
     * digits unless it is passed through convertUniNumber separately.
     */
    public static String convertUniTime(String inputText) {
        return inputText.toLowerCase()
                .replaceAll("days ago", "ရက်အကြာက")
                .replaceAll("hours ago", "နာရီအကြာက")
                .replaceAll("min ago", "မိနစ်အကြာက")
                .replaceAll("sec ago", "စက္ကန့်အကြာက")
                .replaceAll("just now", "ယခုလေးတင်");
    }

    /**
     * The replacements run in order, each on the result of the one before. The compound phrases
     * come first so that they are consumed whole before the shorter words inside them, such as
     * "cloudy", "showers" or "sunny", would split them. For example, "Mostly Cloudy w/ Showers" is
     * matched by the first rule and never reaches the separate "cloudy" and "showers" rules. When
     * adding an entry, place it before any shorter entry it contains.
     */
    public static String convertWeatherDescription(String inputText) {
        return inputText.toLowerCase()
                .replaceAll("mostly cloudy w/ showers", "အများအားဖြင့်တိမ်ထူထပ်မည် နေရာကွက်ကြားမိုးရွာမည်")
                .replaceAll("partly sunny w/ showers", "တစိတ်တပိုင်းနေသာမည် နေရာကွက်ကြားမိုးရွာမည်")
                .replaceAll("mostly cloudy w/ t-storms", "များသောအားဖြင့်တိမ်ထူထပ်မည် မိုးထစ်ချုန်းရွာမည်")
                .replaceAll("partly sunny w/ t-storms", "တစိတ်တပိုင်းနေသာမည် မိုးထစ်ချုန်းရွာမည်")
                .replaceAll("mostly cloudy w/ flurries", "အများအားဖြင့်တိမ်ထူထပ်မည် မိုးပြေးရွာမည်")
                .replaceAll("partly sunny w/ flurries", "တစိတ်တပိုင်းနေသာမည် မိုးပြေးရွာမည်")
                .replaceAll("mostly cloudy w/ snow", "အများအားဖြင့်တိမ်ထူထပ်မည် နှင်းကျမည်")
                .replaceAll("partly cloudy w/ showers", "တစိတ်တပိုင်းတိမ်ထူထပ်မည် နေရာကွက်ကြားမိုးရွာမည်")
                .replaceAll("mostly cloudy w/ showers", "အများအားဖြင့်တိမ်ထူမည်  နေရာကွက်ကြားမိုးရွာမည်")
                .replaceAll("partly cloudy w/ t-storms", "တစိတ်တပိုင်းတိမ်ထူထပ်မည်  မိုးထစ်ချုန်းရွာမည်")
                .replaceAll("mostly cloudy w/ t-storms", "အများအားဖြင့်တိမ်ထူမည် မိုးထစ်ချုန်းရွာမည်")
                .replaceAll("mostly cloudy w/ flurries", "အများအားဖြင့်တိမ်ထူမည် မိုးပြေးရွာမည်")
                .replaceAll("mostly cloudy w/ snow", "အများအားဖြင့်တိမ်ထူမည် နှင်းကျမည်")
                .replaceAll("mostly sunny", "အများအားဖြင့်နေသာမည်")
                .replaceAll("partly sunny", "တစ်စိတ်တပိုင်းနေသာမည်")
                .replaceAll("clouds and sun", "တစ်စိတ်တပိုင်းနေသာမည်")
                .replaceAll("intermittent clouds", "နေရာကွက်ကြားတိမ်ထူထပ်မည်")
                .replaceAll("hazy sunshine", "\u1014\u1031\u1015\u1030\u1014\u103e\u1004\u103a\u1038\u1000\u103b")
                .replaceAll("mostly cloudy", "အများအားဖြင့်တိမ်ထူထပ်မည်")
                .replaceAll("dreary \\(overcast\\)", "စိုစွတ်ထိုင်းမှိုင်းမည်")
                .replaceAll("freezing rain", "အေးခဲသောမိုးရွာမည်")
                .replaceAll("light rain", "မိုးအနည်းငယ်ရွာမည်")
                .replaceAll("rain and snow", "မိုးရွာမည် နှင်းကျမည်")
                .replaceAll("mostly clear", "အများအားဖြင့် သာယာမည်")
                .replaceAll("partly cloudy", "တစိတ်တပိုင်း တိမ်ထူထပ်မည်")
                .replaceAll("intermittent clouds", "နေရာကွက်ကြားတိမ်ထူထပ်မည်")
                .replaceAll("hazy moonlight", "နှင်းကျမည်")
                .replaceAll("mostly cloudy", "အများအားဖြင့်တိမ်ထူထပ်မည်")
                .replaceAll("sunny", "နေသာမည်")
                .replaceAll("cloudy", "တိမ်ထူမည်")
                .replaceAll("fog", "\u1019\u103c\u1030\u1019\u103e\u102d\u102f\u1004\u103a\u1038\u1019\u100a\u103a")
                .replaceAll("thundershower", "လေမုန်တိုင်းတိုက်မည်")
                .replaceAll("showers", "နေရာကွက်ကြားမိုးရွာမည်")
                .replaceAll("thunderstorms", "မိုးထစ်ချုန်းရွာမည်")
                .replaceAll("thunderstorm", "မိုးထစ်ချုန်းရွာမည်")
                .replaceAll("t-storms", "မိုးထစ်ချုန်းရွာမည်")
                .replaceAll("rain", "မိုးရွာမည်")
                .replaceAll("flurries", "မိုးပြေးရွာမည်")
                .replaceAll("snow", "နှင်းကျမည်")
                .replaceAll("ice", "ရေခဲမည်")
                .replaceAll("sleet", "မိုးနှင်းကျမည်")
                .replaceAll("hot", "ပူလောင်မည်")
                .replaceAll("cold", "အေးမည်")
                .replaceAll("windy", "လေတိုက်မည်")
                .replaceAll("clear", "သာယာမည်")
                .replaceAll("drizzle", "မိုးဖွဲဖွဲရွာမည်");
    }

    /**
     * find() scans for any alternative of the pattern anywhere in the text instead of requiring
     * the whole string to match, so one matching character sequence is enough to return true. The
     * result is a boxed Boolean.
     */
    public static Boolean isZawgyiEncoded(String text) {
        return zawgyi.matcher(text).find();
    }

    /**
     * Like the other wrappers below, this passes status 1 and both space flags as true to
     * MMFontUtils; only the target and the MMFontUtils method differ between them.
     */
    public static void setMMActionBarText(CollapsingToolbarLayout mCollapsingToolbarLayout, String text, Context context) {
        boolean shouldAddStartSpaces= true;
        boolean shouldAddEndSpaces = true;
        int status = 1;

        MMFontUtils.prepareActionBar(context,status,shouldAddStartSpaces,shouldAddEndSpaces,mCollapsingToolbarLayout,text);
    }

    /**
     * The prepared SpannableString is returned to the caller to be set on a dialog; nothing is
     * applied to a view here.
     */
    public static SpannableString setMMDialogText(String text, Context context) {
        boolean shouldAddStartSpaces= true;
        boolean shouldAddEndSpaces = true;
        int status = 1;

        SpannableString mText =MMFontUtils.prepareDialog(context,status,shouldAddStartSpaces,shouldAddEndSpaces, text);
        return mText;
    }

    /**
     * This makes the same prepareDialog call as setMMDialogText with the same fixed arguments, so
     * for any given text and context both methods pass identical input to MMFontUtils.
     */
    public static SpannableString setMMHint(String text, Context context) {
        boolean shouldAddStartSpaces= true;
        boolean shouldAddEndSpaces = true;
        int status = 1;

        SpannableString mText =MMFontUtils.prepareDialog(context,status,shouldAddStartSpaces,shouldAddEndSpaces, text);
        return mText;
    }

    /**
     * Both the menu and the item are passed so that MMFontUtils receives the item together with
     * its menu.
     */
    public static void setMMMenuItemText(Menu menu, MenuItem item, Context context){
        boolean shouldAddStartSpaces= true;
        boolean shouldAddEndSpaces = true;
        int status = 1;

        MMFontUtils.prepareMenuItem(context,status,shouldAddStartSpaces,shouldAddEndSpaces, menu, item);
    }

    /**
     * It takes the same fixed arguments as setMMMenuItemText but calls prepareMenuItemSize
     * instead.
     */
    public static void setMenuItemTextSize(Menu menu, MenuItem item, Context context){
        boolean shouldAddStartSpaces= true;
        boolean shouldAddEndSpaces = true;
        int status = 1;
        MMFontUtils.prepareMenuItemSize(context,status,shouldAddStartSpaces,shouldAddEndSpaces, menu, item);
    }


    public static void setMMText(String text, TextView view, Context context) {
        boolean shouldAddStartSpaces= true;
        boolean shouldAddEndSpaces = true;
        int status = 1;

        // The text is set before prepareView is called, so that call receives a view that already
        // holds the new text.
        view.setText(text);
        MMFontUtils.prepareView(context, view, status, shouldAddStartSpaces, shouldAddEndSpaces);
    }

    public static void setMMTextHTML(String text, TextView view, Context context) {
        boolean shouldAddStartSpaces= true;
        boolean shouldAddEndSpaces = true;
        int status = 1;

        // Html.fromHtml turns the markup into styled text. BufferType.SPANNABLE makes the view
        // store it as a Spannable, so its spans can be changed later. As in setMMText, the text is
        // set before prepareView runs.
        view.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
        MMFontUtils.prepareView(context, view, status, shouldAddStartSpaces, shouldAddEndSpaces);
    }

    /**
     * This works like setMMText but returns its input string unchanged, so the caller can keep
     * using it after the view has been updated.
     */
    public static String setMapMMText(String str, TextView txt, Context context){
        boolean shouldAddStartSpaces= true;
        boolean shouldAddEndSpaces = true;
        int status = 1;

        txt.setText(str);
        MMFontUtils.prepareView(context, txt, status, shouldAddStartSpaces, shouldAddEndSpaces);
        return str;
    }

    /**
     * Shows msg as a long-duration toast through the MMToast singleton.
     */
    public static void showMsg(String msg, Context context){
        MMToast.INSTANCE.showLongToast(context,msg);
    }
}
