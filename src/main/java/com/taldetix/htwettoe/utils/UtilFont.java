/*
 * Static helpers that show text in Burmese. They put strings into Android views, menus and
 * toolbars and hand them to MMFontUtils for font preparation. They also translate English weather,
 * time, month, day and AM/PM words into Burmese by chained replacement, swap ASCII digits with
 * Burmese digits both ways, and format epoch millis as a Burmese and an English date pair. The
 * font setting is read through SessionManager in getFont, and setReadMore uses it to choose the
 * see-more label. The view-setting helpers call setText before preparing the view, so the view
 * already holds the text when MMFontUtils works on it.
 */
package com.taldetix.htwettoe.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.taldetix.htwettoe.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.sample.shared.utils.mmfont.MMFontUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import me.myatminsoe.mdetect.MMToast;

/**
 * Every member is static and the only state kept is the zawgyi pattern, so the helpers can be
 * called in any order.
 */
public class UtilFont {

    // Matches character sequences that only occur in Zawgyi-encoded Burmese text
    public static Pattern zawgyi = Pattern.compile("[\u105A\u1060-\u1097]|[\u1033\u1034]|\u1031\u108F|\u1031[\u103B-\u103E]|[\u102B-\u1030\u1032]\u1031| \u1031| \u103B|^\u1031|^\u103B|\u1038\u103B|\u1038\u1031|[\u102D\u102E\u1032]\u103B|\u1039[^\u1000-\u1021]|\u1039$|\u1004\u1039[\u1001-\u102A\u103F\u104E]|\u1039[^u1000-\u102A\u103F\u104E]|\u103C\u103B|\u103D\u103B|\u103E\u103B|\u103D\u103C|\u103E\u103C|\u103E\u103D|\u103B\u103C|[\u102F\u1030\u102B\u102C][\u102D\u102E\u1032]|[\u102B\u102C][\u102F\u102C]|[\u1040-\u1049][\u102B-\u103E\u102B-\u1030\u1032\u1036\u1037\u1038\u103A]|^[\u1040\u1047][^\u1040-\u1049]|[\u1000-\u102A\u103F\u104E]\u1039[\u101A\u101B\u101D\u101F\u1022-\u103F]|\u103A\u103E|\u1036\u102B]|\u102D[\u102E\u1032]|\u102E[\u102D\u1032]|\u1032[\u102D\u102E]|\u102F\u1030|\u1030\u102F|\u102B\u102C|\u102C\u102B|[\u1090-\u1099][\u102B-\u1030\u1032\u1037\u103A-\u103E]|[\u1000-\u10F4][\u1090-\u1099][\u1000-\u104F]|^[\u1090-\u1099][\u1000-\u102A\u103F\u104E\u104A\u104B]|[\u1000-\u104F][\u1090-\u1099]$|[\u105E-\u1060\u1062-\u1064\u1067-\u106D\u1071-\u1074\u1082-\u108D\u108F\u109A-\u109D][\u102B-\u103E]|[\u1000-\u102A]\u103A[\u102D\u102E\u1032]|[\u102B-\u1030\u1032\u1036-\u1038\u103A]\u1031|[\u1087-\u108D][\u106E-\u1070\u1072-\u1074]|^[\u105E-\u1060\u1062-\u1064\u1067-\u106D\u1071-\u1074\u1082-\u108D\u108F\u109A-\u109D]|[ \u104A\u104B][\u105E-\u1060\u1062-\u1064\u1067-\u106D\u1071-\u1074\u1082-\u108D\u108F\u109A-\u109D]|[\u1036\u103A][\u102D-\u1030\u1032]|[\u1025\u100A]\u1039|[\u108E-\u108F][\u1050-\u108D]|\u102D-\u1030\u1032\u1036-\u1037]\u1039]|[\u1000-\u102A\u103F\u104E]\u1037\u1039|[\u1000-\u102A\u103F\u104E]\u102C\u1039[\u1000-\u102A\u103F\u104E]|[\u102B-\u1030\u1032][\u103B-\u103E]|\u1032[\u103B-\u103E]|\u101B\u103C|[\u1000-\u102A\u103F\u104E]\u1039[\u1000-\u102A\u103F\u104E]\u1039[\u1000-\u102A\u103F\u104E]|[\u1000-\u102A\u103F\u104E]\u1039[\u1000-\u102A\u103F\u104E][\u102B\u1032\u103D]|[\u1000\u1005\u100F\u1010\u1012\u1014\u1015\u1019\u101A]\u1039\u1021|[\u1000\u1010]\u1039\u1019|\u1004\u1039\u1000|\u1015\u1039[\u101A\u101E]|\u1000\u1039\u1001\u1036|\u1039\u1011\u1032|\u1037\u1032|\u1036\u103B|\u102F\u102F");


    /**
     * Resolves the string resource id with the context and renders it through setMMText, so
     * resource text gets the same preparation as any other string.
     */
    public static void MMTextBinding(Context context, int text, TextView view) {
        String lang = getFont(context);
        lang.equals("eng");
        setMMText(context.getString(text), view, context);
    }
    /**
     * The text is shown as given for Snackbar.LENGTH_LONG on the given view, with no font
     * preparation.
     */
    public static void showLongSnackBar(Context context, String text, View view){
        Snackbar.make(view,text, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Returns the font setting stored by SessionManager for this context; setReadMore treats a
     * value equal to "eng", ignoring case, as English and any other value as Burmese.
     */
    public static String getFont(Context context) {
        String language = SessionManager.getObjectInstance(context).getFont();
        return language;
    }

    /**
     * The message goes to MMToast unchanged, with no conversion here.
     */
    public static void showMsg(String msg, Context context) {
        MMToast.INSTANCE.showLongToast(context,msg);

    }

    /**
     * Every MMFontUtils call in this class passes the same fixed arguments 1, true, true; only the
     * target differs.
     */
    public static void setMMMenuItemText(Menu menuOption, MenuItem menuItem, Context context) {
        MMFontUtils.prepareMenuItem(context, 1, true, true, menuOption, menuItem);
    }

    /**
     * setReadMore relies on this order: it renders a string here and then reads the prepared text
     * back out of the view.
     */
    public static void setMMText(String arg, TextView view, Context context) {
        view.setText(arg);
        MMFontUtils.prepareView(context, view, 1, true, true);
    }

    /**
     * The title is passed to the library together with the layout rather than being set on the
     * layout here.
     */
    public static void setMMActionBarText(CollapsingToolbarLayout appBarLayout, String arg, Context context) {
        MMFontUtils.prepareActionBar(context, 1, true, true, appBarLayout, arg);
    }

    /**
     * Same order as setMMText but with the HTML preparation call; setReadMore sends markup
     * containing a font tag through it.
     */
    public static void setMMTextHTML(String arg, TextView view, Context context) {
        view.setText(arg);
        MMFontUtils.prepareViewforHtml(context, view, 1, true, true);
    }

    /**
     * Returns the prepared SpannableString for the caller to place in a dialog; no view is
     * touched.
     */
    public static SpannableString setMMDialogText(String arg, Context context) {
        return MMFontUtils.prepareDialog(context, 1, true, true, arg);
    }

    /**
     * Makes exactly the same call as setMMDialogText, so hint text and dialog text get identical
     * preparation.
     */
    public static SpannableString setMMHint(String arg, Context context) {
        return MMFontUtils.prepareDialog(context, 1, true, true, arg);
    }

    /**
     * Renders like setMMText but returns arg unchanged, not the prepared text now held by the
     * view.
     */
    public static String setMapMMText(String arg, TextView view, Context context) {
        view.setText(arg);
        MMFontUtils.prepareView(context, view, 1, true, true);
        return arg;

    }

    /**
     * Lowercases first, so any capitalisation of a phrase matches; phrases are replaced wherever
     * they occur and digits stay ASCII, e.g. "3 Min Ago" keeps "3 " and translates the rest.
     */
    public static String convertUniTime(String arg) {
        return arg.toLowerCase()
                .replaceAll("days ago", "ရက်အကြာက")
                .replaceAll("hours ago", "နာရီအကြာက")
                .replaceAll("min ago", "မိနစ်အကြာက")
                .replaceAll("sec ago", "စက္ကန့်အကြာက")
                .replaceAll("just now", "ယခုလေးတင်");

    }

    /**
     * Each abbreviation is replaced anywhere in the lowercased input, not only as a whole word.
     * The Burmese replacements contain no ASCII letters, so a later pattern cannot re-match text
     * an earlier one produced. convertDateFormat passes exact abbreviations and so gets back only
     * the month name.
     */
    public static String convertUniMonths(String arg) {
        return arg.toLowerCase()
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
     * Uses the same chained, substring-wide replacement as convertUniMonths, here for three-letter
     * day abbreviations.
     */
    public static String convertDayDescription(String arg) {
        return arg.toLowerCase()
                .replaceAll("mon", "တနင်္လာ")
                .replaceAll("tue", "အင်္ဂါ")
                .replaceAll("wed", "ဗုဒ္ဓဟူး")
                .replaceAll("thu", "ကြာသပတေး")
                .replaceAll("fri", "သောကြာ")
                .replaceAll("sat", "စနေ")
                .replaceAll("sun", "တနင်္ဂနွေ");
    }

    /**
     * Replacements run top to bottom on the lowercased text, so compound phrases must stay above
     * the single words they contain. Trace "Partly Sunny": it is lowercased to "partly sunny", and
     * the "partly sunny" rule turns it into one Burmese phrase. The later "sunny" rule then finds
     * no Latin text left to match. Words matched by no rule stay in lowercase English. Each
     * pattern is a regular expression, not a literal string.
     */
    public static String convertWeatherDescription(String arg) {
        return arg.toLowerCase()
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
                .replaceAll("hazy sunshine", "နေပူနှင်းကျ")
                .replaceAll("mostly cloudy", "အများအားဖြင့်တိမ်ထူထပ်မည်")
                .replaceAll("dreary (overcast)", "စိုစွတ်ထိုင်းမှိုင်းမည်")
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
                .replaceAll("fog", "မြူမှိုင်းမည်")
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
     * Replaces "am" and "pm" anywhere in the lowercased string, so "10:30 AM" becomes "10:30 "
     * followed by the Burmese morning word.
     */
    public static String convertAMPM(String arg) {
        return arg.toLowerCase()
                .replaceAll("am", "မနက်ပိုင်း")
                .replaceAll("pm", "ညနေပိုင်း");

    }

    /**
     * Returns a two-element array: index 0 holds day, month name and year in Burmese digits and
     * script, and index 1 holds the same in English. Both are ordered day, month, year with single
     * spaces between them, and the day keeps its leading zero.
     */
    public static String[] convertDateFormat(long arg) {
        String[] arr = new String[2];
        String uniformat;
        Date date = new Date(arg);
        // Uses the default time zone, so the same millis can give a different day on another
        // device. The locale is fixed so the digits are ASCII.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String engFormat =format.format(date);
        // The "dd-MM-yyyy" pattern yields three dash-separated tokens, so the three nextToken
        // calls below cannot run out.
        StringTokenizer t = new StringTokenizer(engFormat,"-");
        String date_ = t.nextToken();
        String month_ = t.nextToken();
        String year_ = t.nextToken();
        // "MM" yields zero-padded months
        if(month_.equals("01")){
            uniformat=convertUniMonths("jan");
            engFormat="January";
        }else if(month_.equals("02")){
            uniformat = convertUniMonths("feb");
            engFormat="February";
        }else if(month_.equals("03")){
            uniformat = convertUniMonths("mar");
            engFormat="March";
        }else if(month_.equals("04")){
            uniformat = convertUniMonths("apr");
            engFormat="April";
        }else if(month_.equals("05")){
            uniformat = convertUniMonths("may");
            engFormat="May";
        }else if(month_.equals("06")){
            uniformat = convertUniMonths("jun");
            engFormat="June";
        }else if(month_.equals("07")){
            uniformat = convertUniMonths("jul");
            engFormat="July";
        }else if(month_.equals("08")){
            uniformat = convertUniMonths("aug");
            engFormat="August";
        }else if(month_.equals("09")){
            uniformat = convertUniMonths("sep");
            engFormat="September";
        }else if(month_.equals("10")){
            uniformat = convertUniMonths("oct");
            engFormat="October";
        }else if(month_.equals("11")){
            uniformat = convertUniMonths("nov");
            engFormat="November";
        }else{
            // Only "12" reaches this branch, since "MM" yields the months 01 to 12.
            uniformat = convertUniMonths("dec");
            engFormat="December";
        }

        arr[0] = convertUniNumber(date_)+" "+uniformat+" "+convertUniNumber(year_);
        arr[1] = date_+" "+engFormat+" "+year_;
        return arr;

    }

    public static String convertUniNumber(String text) {

        return text.toLowerCase()
                .replace('1', '၁')
                .replace('2', '၂')
                .replace('3', '၃')
                .replace('4', '၄')
                .replace('5', '၅')
                .replace('6', '၆')
                .replace('7', '၇')
                .replace('8', '၈')
                .replace('9', '၉')
                .replace('0', '\u101D');
    }

    public static String convertEngNumber(String text) {

        return text.toLowerCase()
                .replace('၁', '1')
                .replace('၂', '2')
                .replace('၃', '3')
                .replace('၄', '4')
                .replace('၅', '5')
                .replace('၆', '6')
                .replace('၇', '7')
                .replace('၈', '8')
                .replace('၉', '9')
                .replace('\u101D', '0');
    }

    /**
     * Builds a preview of description: at most 120 characters, then "... " and a colored see-more
     * label. The label comes from eng_seeMore when the font setting is "eng" and from mm_seeMore
     * otherwise; both branches follow the same steps. With check true the view gets a plain
     * Spannable, and with check false it gets HTML whose tags were stripped before the cut.
     * Color.parseColor runs in both cases and throws IllegalArgumentException for an unparseable
     * color.
     */
    public static void setReadMore(Context context, TextView view,String color, String description,boolean check){
        String more;
        if (getFont(context).equalsIgnoreCase("eng")){
            // The label is rendered through setMMText and read back from the view, so more holds
            // the prepared form of the label.
            setMMText(context.getResources()
                            .getString(R.string.eng_seeMore)
                    ,view, context);
            more = view.getText().toString();
            // The description is rendered and read back the same way, so the 120-character cut
            // counts the prepared text rather than the raw argument.
            setMMText(description,view, context);
            // At most the first 120 characters of the rendered description are kept.
            String finalDes = view.getText().toString().substring(0, Math.min(120, view.getText().length()))+"... "+more;
            Spannable read = new SpannableString(finalDes);
            // The color span covers the last 12 characters of finalDes, counting back from its
            // end.
            read.setSpan(new ForegroundColorSpan(Color.parseColor(color)), finalDes.length()-(12), finalDes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (check) {
                view.setText(read);
            }else{
                // Tags are stripped before the cut, so markup doesn't count toward the 120
                // characters.
                description = description.replaceAll("\\<.*?\\>","").replace("&nbsp;"," ");
                description = description.substring(0, Math.min(120, description.length()));
                // Jsoup parses the truncated text, and its string form is joined with the label
                // wrapped in a font tag of the given color before being rendered as HTML.
                description = org.jsoup.Jsoup.parse(description)+" ... "+"<font color='"+color+"'>"+more+"</font>";
                setMMTextHTML(description,view, context);
            }


        }else{
            setMMText(context.getResources()
                            .getString(R.string.mm_seeMore)
                    ,view, context);
            more = view.getText().toString();
            setMMText(description,view, context);
            String finalDes = view.getText().toString().substring(0, Math.min(120, view.getText().length()))+"... "+more;
            Spannable read = new SpannableString(finalDes);
            read.setSpan(new ForegroundColorSpan(Color.parseColor(color)), finalDes.length()-(12), finalDes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (check) {
                view.setText(read);
            }else{
                // Uses the same tag stripping and 120-character cut as the English branch, on a
                // separate variable, with the label taken from mm_seeMore.
                String des = description.replaceAll("\\<.*?\\>","").replace("&nbsp;"," ");
                des = des.substring(0, Math.min(120, des.length()));
                description = org.jsoup.Jsoup.parse(des)+" ... "+"<font color='"+color+"'>"+more+"</font>";
                setMMTextHTML(description,view, context);
            }
        }
    }

    /**
     * Uses find, so one matching sequence anywhere in text is enough to return true, even inside
     * otherwise different text.
     */
    public static Boolean isZawgyiEncoded(String text) {

        return zawgyi.matcher(text).find();
    }

    public static void setMenuItemTextSize(Menu menuOption, MenuItem menuItem, Context context) {
        // Passes the menu item to the library's size preparation with the same fixed arguments as
        // the other calls.
        MMFontUtils.prepareMenuItemSize(context, 1, true, true, menuOption, menuItem);
    }

}
