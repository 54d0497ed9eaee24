package com.galretix.kobelco.utils;

/**
 * Debug output of server answers; like Logger, silent when IS_LIVE.
 */
public class DebugLog {

    public static void showLogCat(String tag, String msg) {
        Logger.d(tag, msg);
    }
}
