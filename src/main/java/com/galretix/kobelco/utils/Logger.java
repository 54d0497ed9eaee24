/*
 * Wraps android.util.Log so that messages are written only while ApiConstants.IS_LIVE is false; in
 * live builds every call does nothing.
 */
package com.galretix.kobelco.utils;

import android.util.Log;

import com.galretix.kobelco.constants.ApiConstants;

public class Logger {

    public static void v(String tag, String msg) {
        // v logs at debug level, the same as d.
        if (!ApiConstants.IS_LIVE)
            Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (!ApiConstants.IS_LIVE)
            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (!ApiConstants.IS_LIVE)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (!ApiConstants.IS_LIVE)
            Log.e(tag, msg);
    }

}
