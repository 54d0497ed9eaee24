/*
 * Static helpers that format the current moment as strings in fixed patterns, check email syntax,
 * and parse HTML into styled text across Android versions.
 */
package com.galretix.kobelco.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MobileInfo {

    public static String getTodayDate() {
        // Calendar.getInstance uses the device's default time zone, so all these strings are local
        // time; the literal 'T' separates the date from the time.
        Calendar c = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return df.format(c.getTime());
    }

    public static String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        return df.format(c.getTime());
    }

    public static String getTodayDateForSales() {
        Calendar c = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        return df.format(c.getTime());
    }

    /**
     * Logs only the two-digit hour but returns the full current Date, not just the hour.
     */
    public static Date getCurrentHourOfTime() {
        Calendar c = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("HH");
        Logger.e("current time",df.format(c.getTime()));
        return c.getTime();

    }

    public static boolean validEmail(String email) {
        // The whole string must match; a null email throws, because matcher needs a non-null
        // input.
        return (Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    @SuppressWarnings("deprecation")
    public static Spanned getHtmlText(String htmlSourceString) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(htmlSourceString, Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml(htmlSourceString);
    }
}
