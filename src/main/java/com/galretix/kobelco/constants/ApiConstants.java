package com.galretix.kobelco.constants;

/**
 * Where the app's server lives. BASE_URL is a setting: the system property "kobelco.server.url",
 * else the stand-in server on this machine (stubs/server).
 */
public class ApiConstants {
    public static final String BASE_URL = System.getProperty("kobelco.server.url", "http://127.0.0.1:8765/");
    public static final boolean IS_LIVE = false;
    public static final String SHOW_IMAGE_BASE = BASE_URL + "Images/UserImage/";
    public static final String SHOW_BANNER_IMAGE_BASE = BASE_URL;
}
