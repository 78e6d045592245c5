/*
 * Stores search terms in one SQLite table: insertData appends rows, hasData checks for an exact
 * match, queryData returns matching rows newest first by the autoincrementing id, and deleteData
 * empties the table.
 */
package com.norvenex.yuela.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The search history, kept in a small SQLite table (id, name): newest first.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "search_history.db";
    private static final String TABLE = "records";

    public DBHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids rise with each insert, which is the order queryData sorts by.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * True when at least one row holds exactly this name; insertData adds duplicates freely, so
     * this is the exact-match check.
     */
    public boolean hasData(String name) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id FROM " + TABLE + " WHERE name = ?", new String[]{name})) {
            return cursor.moveToNext();
        }
    }

    public void insertData(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** The terms that contain {@code name} (all of them for ""), newest first; column 1 = the term. */
    public Cursor queryData(String name) {
        // The caller owns the returned cursor and must close it. The term is bound as a parameter,
        // but % or _ inside it still act as LIKE wildcards; "ab" becomes "%ab%".
        return getReadableDatabase().rawQuery(
                "SELECT id, name FROM " + TABLE + " WHERE name LIKE ? ORDER BY id DESC",
                new String[]{"%" + name + "%"});
    }

    public void deleteData() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
