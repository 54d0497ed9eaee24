package com.galretix.kobelco.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galretix.kobelco.application.BaseApplication;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class StringUtils {

    // Attendance types (LIST_OF_ATT_TYPE names) that leave the day open for work; every other
    // marked type (Time Out, Weekly Off, a leave) blocks it.
    private static final List<String> OPEN_ATT_TYPES = Arrays.asList("Time In", "Work From Home", "Schedule");

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * The one-way form in which the password is kept for the offline login and the old-password
     * check: PBKDF2 salted with the user name in lower case (the login compares names ignoring case).
     */
    public static String passwordHash(String username, String password) {
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(password.toCharArray(),
                    username.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8), 10000, 256)).getEncoded();
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when the stored attendance type lets the user work: Time In, Work From Home or Schedule,
     * or a type listed under one of them (a schedule's kind of visit, whose ISPARENT is Schedule).
     */
    public static boolean isOpenOrBlock(int attendanceTypeId) {
        String parent = "";
        SQLiteDatabase db = BaseApplication.getInstance().getAppDatabase().getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT p.ATTTYPE FROM LIST_OF_ATT_TYPE t JOIN LIST_OF_ATT_TYPE p"
                + " ON p.ATTTYPEID = t.ISPARENT WHERE t.ATTTYPEID = ?", new String[]{String.valueOf(attendanceTypeId)});
        if (cursor.moveToFirst()) {
            parent = cursor.getString(0);
        }
        cursor.close();
        return OPEN_ATT_TYPES.contains(isOpenOrBlockAttName(attendanceTypeId)) || OPEN_ATT_TYPES.contains(parent);
    }

    /**
     * The name of the stored attendance type, or "" when none is marked (0 or unknown).
     */
    public static String isOpenOrBlockAttName(int attendanceTypeId) {
        String name = "";
        SQLiteDatabase db = BaseApplication.getInstance().getAppDatabase().getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT ATTTYPE FROM LIST_OF_ATT_TYPE WHERE ATTTYPEID = ?",
                new String[]{String.valueOf(attendanceTypeId)});
        if (cursor.moveToFirst()) {
            name = cursor.getString(0);
        }
        cursor.close();
        return name == null ? "" : name;
    }
}
