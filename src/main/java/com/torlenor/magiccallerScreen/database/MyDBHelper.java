/*
 * Opens the screen.db database and creates the call_theme table on first use. Saving, deleting and
 * looking up a contact's theme URI are delegated to CallScreenTable, and getInstance hands out one
 * shared helper.
 */
package com.torlenor.magiccallerScreen.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class MyDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "screen.db";
    private static MyDBHelper instance;

    private MyDBHelper(Context context) {
        // Version 1; onCreate runs only when the database file does not exist yet.
        super(context, DB_NAME, null, 1);
    }

    /**
     * Synchronized so that concurrent first calls create one helper; the context from the first
     * call is kept and later contexts are ignored.
     */
    public static synchronized MyDBHelper getInstance(Context context) {
        if (instance != null) {
            return instance;
        } else {
            instance = new MyDBHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CallScreenTable.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public long saveContactTheme(String contact, Uri theme) {
        // SQLiteOpenHelper opens the database on the first getWritableDatabase call and returns
        // the same open database after that.
        SQLiteDatabase dbWrite = getWritableDatabase();
        return CallScreenTable.insertData(dbWrite, contact, theme);
    }

    public int deleteContactTheme(String contact) {
        SQLiteDatabase dbWrite = getWritableDatabase();
        return CallScreenTable.deleteData(dbWrite, contact);
    }

    public Uri getContactTheme(String contact) {
        SQLiteDatabase dbWrite = getWritableDatabase();
        return CallScreenTable.getContactTheme(dbWrite, contact);
    }

}
