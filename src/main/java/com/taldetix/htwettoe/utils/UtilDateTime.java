/*
 * Converts between the compact date strings used here (mostly yyyyMMdd and yyyyMMddHHmmss,
 * sometimes with dashes, slashes or underscores) and display text, and produces current-time
 * strings in those same forms. CalculateTimestamp is the main path: it parses a post time and a
 * current time with ChangeStringtoDate, turns the gap into a relative label, falls back to
 * changeOnlyDatePost for old or future posts, and then localizes digits and words through
 * UtilFont. Each method builds its own SimpleDateFormat per call, so no formatter state is shared
 * between calls. Most converters print parse failures and return an empty string rather than
 * throwing; changeDDMMYYYY lets the exception through instead.
 */
package com.taldetix.htwettoe.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

public class UtilDateTime {


    /**
     * Builds a relative label such as "3 days ago" from two compact strings; currentDate is
     * expected in getCurrentDateTime's yyyyMMddHHmmss form, while postdate may carry an underscore
     * between its date and time parts.
     */
    public static String CalculateTimestamp(Context activity, String postdate, String currentDate) {

        String fordate = "";
        // Underscores are removed so that a yyyyMMdd_HHmmss post time becomes the fourteen-digit
        // form ChangeStringtoDate can parse.
        if (postdate.contains("_")) {
            fordate = postdate.replace("_", "");
        } else {
            fordate = postdate;
        }

        String timestamp = "";

        // Strings of eight characters or fewer hold only a day, so no elapsed time is worked out
        // and the post is shown as an absolute date.
        if (fordate.length() > 8) {

            Date posttime = null;
            Date currenttime = null;

            posttime = ChangeStringtoDate(fordate);

            currenttime = ChangeStringtoDate(currentDate);

            //milliseconds
            long different = 0;
            try {
                // If either string failed to parse, its Date is null, the resulting exception is
                // printed and different stays 0, which ends in "just now".
                different = currenttime.getTime() - posttime.getTime();
            } catch (Exception e) {

                e.printStackTrace();
            }

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // totals, not remainders: each check below only runs when the larger unit is zero
            long elapsedDays = different / daysInMilli;


            long elapsedHours = different / hoursInMilli;

            long elapsedMinutes = different / minutesInMilli;

            long elapsedSeconds = different / secondsInMilli;

            // Worked example: a gap of 26 hours gives elapsedDays 1 and reads "1 days ago"; a gap
            // of 90 minutes gives elapsedDays 0 and elapsedHours 1, so "1 hours ago"; a gap of 45
            // seconds gives "45 sec ago".
            if (elapsedDays > 0) {
                // From eight whole days on, the relative label is replaced by the post's date in
                // "dd MMM yyyy" form.
                if (elapsedDays >= 8) {
                    timestamp = changeOnlyDatePost(fordate);
                } else {
                    timestamp = elapsedDays + " days ago";
                }
            } else if (elapsedHours > 0) {
                timestamp = elapsedHours + " hours ago";
            } else if (elapsedMinutes > 0) {
                timestamp = elapsedMinutes + " min ago";
            } else if (elapsedSeconds > 0) {
                timestamp = elapsedSeconds + " sec ago";
            } else {
                // A post time ahead of the current time gives negative totals that pass none of
                // the checks above, and since integer division rounds toward zero, a gap under one
                // second in either direction also lands here; negative gaps show the date, and a
                // gap under one second shows "just now".
                if (different < 0) {
                    timestamp = changeOnlyDatePost(fordate);
                } else {
                    timestamp = "just now";
                }

            }

        } else {
            timestamp = changeOnlyDatePost(fordate);
        }

        // Any font setting other than "eng" routes the English label through UtilFont's time,
        // number and month conversions, in that order.
        if (!UtilFont.getFont(activity).equals("eng")) {
            timestamp = UtilFont.convertUniTime(timestamp);
            timestamp = UtilFont.convertUniNumber(timestamp);
            timestamp = UtilFont.convertUniMonths(timestamp);
        }

        return timestamp;
    }

    /**
     * Reorders a yyyyMMdd string to dd-MM-yyyy; unlike the other converters, it lets
     * ParseException reach the caller.
     */
    public static String changeDDMMYYYY(String yyyMMdd) throws ParseException {

        DateFormat srcDf = new SimpleDateFormat("yyyyMMdd",
                Locale.ENGLISH);

        // parse the date string into Date object
        Date formatyyyMMdd = srcDf.parse(yyyMMdd);

        DateFormat destDf = new SimpleDateFormat("dd-MM-yyyy",
                Locale.ENGLISH);

        // format the date into another format
        String formatddMMyyy = destDf.format(formatyyyMMdd);


        return formatddMMyyy;
    }

    /**
     * Parses a yyyyMMddHHmmss string when it is longer than eight characters, or yyyyMMdd
     * otherwise, and returns null when parsing fails.
     */
    public static Date ChangeStringtoDate(String postTime) {

        Date formatteddate = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd",
                Locale.ENGLISH);
        SimpleDateFormat inputFormatwithtime = new SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.ENGLISH);

        Date currenttime;
        try {


            currenttime = new Date();

            // Date.toString() is always longer than eight characters, so only postTime's length
            // picks the pattern.
            if (currenttime.toString().length() > 8 && postTime.length() > 8) {
                formatteddate = inputFormatwithtime.parse(postTime);
            } else {
                formatteddate = inputFormat.parse(postTime);
            }

        } catch (ParseException e) {
            formatteddate = null;
        }

        return formatteddate;

    }

    /**
     * Turns a string whose first eight characters are yyyyMMdd into "MMM dd, yyyy". A null or
     * empty input yields "", "Just now" is passed through, and a non-empty string shorter than
     * eight characters throws StringIndexOutOfBoundsException from substring.
     */
    public static String changeDateFormat(String inputDate) {
        String outputDate = "";

        SimpleDateFormat df_output = new SimpleDateFormat("MMM dd, yyyy",
                Locale.ENGLISH);
        SimpleDateFormat df_input = new SimpleDateFormat("yyyy-MM-dd",
                Locale.ENGLISH);

        if (inputDate != null && !inputDate.equalsIgnoreCase("")) {

            if (!inputDate.equalsIgnoreCase("Just now")) {

                String token = inputDate.substring(0, 4);
                String token1 = inputDate.substring(4, 6);
                String token2 = inputDate.substring(6, 8);

                // The digits are rejoined with dashes only to fit df_input's yyyy-MM-dd pattern;
                // characters after the eighth, such as a time part, are ignored.
                inputDate = token + "-" + token1 + "-" + token2;
                Date date = null;
                try {
                    date = df_input.parse(inputDate);
                    outputDate = df_output.format(date);
                } catch (ParseException e) {

                    e.printStackTrace();
                }
            } else {
                outputDate = inputDate;
            }
        }
        return outputDate;
    }

    /**
     * Performs the same conversion as the one-argument overload, appending " at " and the time
     * when time is non-empty; inputDate and time must be non-null here, since neither is checked.
     */
    public static String changeDateFormat(String inputDate, String time) {
        String outputDate = "";

        SimpleDateFormat df_output = new SimpleDateFormat("MMM dd, yyyy",
                Locale.ENGLISH);
        SimpleDateFormat df_input = new SimpleDateFormat("yyyy-MM-dd",
                Locale.ENGLISH);

        if (!inputDate.equalsIgnoreCase("")) {

            if (!inputDate.equalsIgnoreCase("Just now")) {

                String token = inputDate.substring(0, 4);
                String token1 = inputDate.substring(4, 6);
                String token2 = inputDate.substring(6, 8);

                inputDate = token + "-" + token1 + "-" + token2;
                try {

                    if (time.equalsIgnoreCase("")) {
                        outputDate = df_output.format(df_input.parse(inputDate));
                    } else {
                        outputDate = df_output.format(df_input.parse(inputDate)) + " at " + time;
                    }

                } catch (ParseException e) {

                    e.printStackTrace();
                }
            } else {
                outputDate = inputDate;
            }
        }
        return outputDate;
    }

    /**
     * Drops every slash by joining the tokens between them, so "dd/MM/yyyy" becomes "ddMMyyyy";
     * the result is also printed to standard output.
     */
    public static String changeDateToString(String date) {
        StringTokenizer tokens = new StringTokenizer(date, "/");
        String date1 = "";
        while (tokens.hasMoreTokens()) {
            date1 = date1 + tokens.nextToken();
        }
        System.out.println("date String is" + date1);
        return date1;
    }

    /**
     * Returns dd/MM/yyyy: strings longer than eight characters are read as "yyyy-MM-dd
     * HH:mm:ss.S", and shorter ones as yyyyMMdd.
     */
    public static String changeHtwetToeDate(String inputDate) {
        String outputDate = "";

        SimpleDateFormat df_output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        SimpleDateFormat df_input = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat df_input_long = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);


        if (inputDate != null && !inputDate.equalsIgnoreCase("")) {

            if (!inputDate.equalsIgnoreCase("Just now")) {

                try {

                    if (inputDate.length() > 8) {
                        outputDate = df_output.format(df_input_long.parse(inputDate));
                    } else {
                        outputDate = df_output.format(df_input.parse(inputDate));
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                outputDate = inputDate;
            }
        }
        // Formatting produces dd-MM-yyyy first, and replacing the dashes yields slashes; "Just
        // now" and the empty result contain no dashes and come back unchanged.
        outputDate = outputDate.replaceAll("-", "/");
        return outputDate;
    }

    /**
     * Expects the day first, as ddMMyyyy: characters 4 to 8 are the year, 2 to 4 the month and 0
     * to 2 the day, reassembled as yyyy-MM-dd and shown as "MMM dd, yyyy".
     */
    public static String changeOnlyDate(String date) {

        String outputDate = "";

        SimpleDateFormat df_output = new SimpleDateFormat(
                "MMM dd, yyyy", Locale.ENGLISH);
        SimpleDateFormat df_input = new SimpleDateFormat("yyyy-MM-dd",
                Locale.ENGLISH);

        if (!date.equalsIgnoreCase("")) {

            if (!date.equalsIgnoreCase("Just now")) {

                String token = date.substring(4, 8);
                String token1 = date.substring(2, 4);
                String token2 = date.substring(0, 2);

                date = token + "-" + token1 + "-" + token2;

                try {
                    outputDate = df_output.format(df_input.parse(date));
                } catch (ParseException e) {

                    e.printStackTrace();
                }
            } else {
                outputDate = date;
            }
        }
        System.out.println("change only date" + outputDate);

        return outputDate;
    }

    /**
     * Formats yyyyMMddHHmmss (longer than eight characters) or yyyyMMdd as "dd MMM yyyy"; this is
     * the absolute-date fallback of CalculateTimestamp, and a failed parse returns "".
     */
    public static String changeOnlyDatePost(String date) {

        String outputDate = "";

        SimpleDateFormat df_output = new SimpleDateFormat(
                "dd MMM yyyy", Locale.ENGLISH);

        SimpleDateFormat df_input = new SimpleDateFormat("yyyyMMdd");

        SimpleDateFormat df_long = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);

        if (date != null && !date.equalsIgnoreCase("")) {

            if (!date.equalsIgnoreCase("Just now")) {
                try {

                    if (date.length() > 8) {
                        outputDate = df_output.format(df_long.parse(date));
                    } else {
                        outputDate = df_output.format(df_input.parse(date));
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                outputDate = date;
            }
        }
        System.out.println("change only date" + outputDate);

        return outputDate;
    }


    /**
     * Shortens a yyyy-MM-dd date to month and day as "MMM dd"; "Just now" is passed through, and a
     * null date throws on equalsIgnoreCase.
     */
    public static String changeOnlyDateWeather(String date) {

        String outputDate = "";

        SimpleDateFormat df_output = new SimpleDateFormat(
                "MMM dd", Locale.ENGLISH);

        SimpleDateFormat df_input = new SimpleDateFormat("yyyy-MM-dd",
                Locale.ENGLISH);

        if (!date.equalsIgnoreCase("")) {

            if (!date.equalsIgnoreCase("Just now")) {
                try {
                    outputDate = df_output.format(df_input.parse(date));
                } catch (ParseException e) {

                    e.printStackTrace();
                }
            } else {
                outputDate = date;
            }
        }
        System.out.println("change only date" + outputDate);

        return outputDate;
    }

    /**
     * Reads six digits as hour, minute and second on a 12-hour clock and returns "hh:mm a",
     * dropping the seconds; text that doesn't parse gives "".
     */
    public static String changeTimeFormat(String inputdate) {

        String formateddate = "";

        SimpleDateFormat df_output = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        SimpleDateFormat df_input = new SimpleDateFormat("hhmmss", Locale.ENGLISH);

        try {
            formateddate = df_output.format(df_input.parse(inputdate));
        } catch (ParseException e) {

            e.printStackTrace();
        }

        return formateddate;

    }

    /**
     * Removes the dashes of a yyyy-MM-dd date by parsing and reformatting, so text that doesn't
     * parse gives "" rather than a stripped string.
     */
    public static String convertYYYYMMDD(String inputDate) {

        DateFormat srcDf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat destDf = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

        String formatteddate = "";

        try {
            formatteddate = destDf.format(srcDf.parse(inputDate));
        } catch (ParseException e) {

            e.printStackTrace();
        }

        return formatteddate;
    }

    /**
     * Returns today's date as yyyyMMdd in the device's default time zone; the value is formatted
     * twice from the same Date, once for the printed line and once for the return.
     */
    public static String getCurrentDate() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

        // get current date time with Date()
        Date date = new Date();
        System.out.println(dateFormat.format(date));
        return dateFormat.format(date);
    }

    /**
     * Joins the parts between dashes, so "yyyy-MM-dd" becomes "yyyyMMdd"; this overload works on
     * the text it is given, while the no-argument one reads the clock.
     */
    public static String getCurrentDate(String inputdate) {

        StringTokenizer tokens = new StringTokenizer(inputdate, "-");
        String stringdate = "";
        while (tokens.hasMoreTokens()) {
            stringdate = stringdate + tokens.nextToken();
        }

        return stringdate;
    }

    /**
     * Returns the current date and time as fourteen digits, the form that ChangeStringtoDate and
     * CalculateTimestamp expect for currentDate.
     */
    public static String getCurrentDateTime() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);

        // get current date time with Date()
        Date date = new Date();
        System.out.println(dateFormat.format(date));
        return dateFormat.format(date);
    }

    /**
     * Returns the same value as getCurrentDateTime with three millisecond digits appended,
     * seventeen digits in all.
     */
    public static String getCurrentDateTimeTillMilli() {

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS",
                Locale.ENGLISH);

        // get current date time with Date()
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Returns milliseconds since the epoch at local midnight of a yyyyMMdd day; any failure,
     * including a null argument, is printed and returns 0.
     */
    public static long getDateformString(String date) {

        long mills = 0;
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

        try {
            Date date1 = dateFormat.parse(date);
            mills = date1.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mills;
    }

    /**
     * Shifts today by the given number of days, where negative values move back (so -7 gives the
     * day a week ago), and returns the result as yyyyMMdd.
     */
    public static String getPastDate(int days) {
        String date = "";
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTime(cal.getTime());
        cal.add(Calendar.DAY_OF_YEAR, days);
        date = dateFormat.format(cal.getTime());
        date = getCurrentDate(date);
        return date;
    }


    /**
     * Returns the current time on a 12-hour clock with an English AM/PM marker.
     */
    public static String getTime( ) {
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Date date = new Date();
        return dateFormat.format(date).toString();
    }

    /**
     * Returns whole days from postDate (yyyyMMdd) to today. Both dates are cut to midnight by
     * formatting and reparsing, and the long division drops any remainder before the value becomes
     * a float. A post from yesterday gives 1, a future post gives a negative number, and a parse
     * failure gives 0.
     */
    public static float getDaybetweenTwoDate(String postDate){

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

        float diff = 0;

        String currentDate = inputFormat.format(new Date()); //Current date;

        try {
            Date current = inputFormat.parse(currentDate);

            Date post = inputFormat.parse(postDate); //Post date

            //Convert milliseconds to whole days
            diff = (current.getTime() - post.getTime()) / (1000*60*60*24);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return diff;
    }

    /**
     * Returns the short English weekday name, such as "Mon", for a string that starts with
     * yyyy-MM-dd. The parts are read by fixed position (year 0 to 4, month 5 to 7, day 8 to 10),
     * strings under ten characters throw from substring, and a parse failure returns null.
     */
    public static String getDay( String postDate)
    {
        String dayOfTheWeek = null;
        try {
            String day = postDate.substring(8, 10);
            String month = postDate.substring(5, 7);
            String year = postDate.substring(0, 4);
            String oldstring = day + "/" + month + "/" + year;
            Date date = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(oldstring);
            dayOfTheWeek = new SimpleDateFormat("E",Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayOfTheWeek;
    }


    /**
     * Returns the short English weekday name of an already parsed Date.
     */
    public static String getDayName(Date date)
    {
        String dayOfTheWeek = "";
        dayOfTheWeek = new SimpleDateFormat("E", Locale.ENGLISH).format(date);
        return dayOfTheWeek;
    }

}
