package com.galretix.kobelco.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabase extends SQLiteOpenHelper {
    Cursor cursor = null;

    public String getIdFromTable(String fieldValue, String fieldName,
                                 String tableName) {
        String returnValue = "";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor cursor = db.rawQuery("SELECT " + fieldName + " FROM " + tableName
                    + " WHERE " + fieldName + " = ?", new String[]{String.valueOf(fieldValue)});
            if (cursor.moveToFirst()) {
                // Each row overwrites returnValue, so the last matching row wins; with no match or
                // after any caught exception the method returns an empty string.
                do {
                    returnValue = cursor.getString(cursor
                            .getColumnIndex(fieldName));
                } while (cursor.moveToNext());
            }
        } catch (Exception Ex) {
            Ex.printStackTrace();
        }
        db.close();
        return returnValue;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes this cast a no-op at runtime, so checked throwables pass through
        // unwrapped.
        throw (T) thrown;
    }
}
