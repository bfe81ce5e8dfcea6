/*
 * Stores the "more apps" list in a single SQLite table. UpdateAppList writes the list and
 * getAppList returns it in insertion order. MainActivity calls getAppList once in its onCreate.
 * Each method opens the database and closes it before returning.
 */
package com.belnebex.ipl.live_score.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belnebex.ipl.live_score.model.AdModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the "more apps" list from the app settings: each update replaces the whole list.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "apps.db";
    private static final String TABLE_APPS = "apps";

    public DatabaseHelper(Context context) {
        // Version 1; raising this number makes Android run onUpgrade on an existing database.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids grow with each insert, so ordering by id returns rows in the order
        // they were written.
        db.execSQL("CREATE TABLE " + TABLE_APPS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, pkg TEXT, icon TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the stored list; the table stays empty until the next UpdateAppList.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_APPS);
        onCreate(db);
    }

    public void UpdateAppList(List<AdModel> list) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts share one transaction, so a reader sees either the old list
        // or the whole new one.
        db.beginTransaction();
        try {
            db.delete(TABLE_APPS, null, null);
            for (AdModel am : list) {
                ContentValues values = new ContentValues();
                values.put("name", am.app_name);
                values.put("pkg", am.app_package);
                values.put("icon", am.app_icon);
                // insert returns -1 instead of throwing when a row fails, so that row is skipped
                // and the rest still commits.
                db.insert(TABLE_APPS, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            // If an exception skipped setTransactionSuccessful, ending the transaction rolls back
            // and the old list stays.
            db.endTransaction();
            db.close();
        }
    }

    public List<AdModel> getAppList() {
        List<AdModel> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_APPS, new String[]{"name", "pkg", "icon"},
                null, null, null, null, "id");
        while (cursor.moveToNext()) {
            AdModel am = new AdModel();
            am.app_name = cursor.getString(0);
            am.app_package = cursor.getString(1);
            am.app_icon = cursor.getString(2);
            list.add(am);
        }
        cursor.close();
        db.close();
        return list;
    }
}
