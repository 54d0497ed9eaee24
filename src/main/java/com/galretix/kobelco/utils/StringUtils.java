package com.galretix.kobelco.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galretix.kobelco.application.BaseApplication;

import java.util.Arrays;
import java.util.List;

public class StringUtils {

    // Attendance types (LIST_OF_ATT_TYPE names) that leave the day open for work; every other
    // marked type (Time Out, Weekly Off, a leave) blocks it.
    private static final List<String> OPEN_ATT_TYPES = Arrays.asList("Time In", "Work From Home", "Schedule");

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * True when the stored attendance type lets the user work: Time In, Work From Home or Schedule.
     */
    public static boolean isOpenOrBlock(int attendanceTypeId) {
        return OPEN_ATT_TYPES.contains(isOpenOrBlockAttName(attendanceTypeId));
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
