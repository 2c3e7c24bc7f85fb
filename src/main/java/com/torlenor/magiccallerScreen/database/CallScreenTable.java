/*
 * Stores a theme URI for each contact in the call_theme SQLite table and reads it back. Every
 * method first normalizes the contact by stripping spaces and hyphens, so the same number typed in
 * different formats hits the same rows.
 */
package com.torlenor.magiccallerScreen.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

class CallScreenTable {
    private static final String TABLE_NAME = "call_theme";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_CONTACT = "contact";
    private static final String COLUMN_THEME = "theme";

    protected static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            COLUMN_CONTACT + " TEXT," +
            COLUMN_THEME + " TEXT)";

    /**
     * Inserts without checking for an existing row, so saving a contact twice leaves two rows.
     * Returns the new row id, or -1 if the insert fails.
     */
    protected static long insertData(SQLiteDatabase db, String contact, Uri theme) {
        contact = removeExtraStringFromContact(contact);
        ContentValues values = new ContentValues();
        values.put(COLUMN_CONTACT, contact);
        values.put(COLUMN_THEME, theme.toString());
        return db.insert(TABLE_NAME, null, values);
    }

    /**
     * Removes every row for the normalized contact and returns how many were deleted.
     */
    protected static int deleteData(SQLiteDatabase db, String contact) {
        return db.delete(TABLE_NAME, COLUMN_CONTACT + "=?",
                new String[]{removeExtraStringFromContact(contact)});
    }

    protected static Uri getContactTheme(SQLiteDatabase db, String contact) {
        Cursor cursor = db.query(TABLE_NAME, null, COLUMN_CONTACT + "=?",
                new String[]{removeExtraStringFromContact(contact)}, null, null, null);

        // Returns only the first matching row, so with duplicates the result is whichever row the
        // query gives first.
        if (cursor.moveToFirst()) {
            String theme = cursor.getString(cursor.getColumnIndex(COLUMN_THEME));
            cursor.close();
            return Uri.parse(theme);
        }
        cursor.close();

        // When no row matches, the result is null rather than an empty Uri.
        return null;

    }

    /**
     * For example, "98 76-54" becomes "987654".
     */
    private static String removeExtraStringFromContact(String contact) {
        return contact.replaceAll(" ", "").replaceAll("-", "");
    }
}
