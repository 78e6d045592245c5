/*
 * Stores objects as Gson JSON rows keyed by class name and id in one SQLite table. The singleton
 * is created lazily and opens the database through App's instance on first use. insert replaces
 * any row with the same key. getQueryById and delete look rows up by the class they are given, so
 * reading needs the same concrete class that was stored.
 */
package com.norvenex.yuela.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.norvenex.yuela.app.App;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app's small object store (the signed-in user's profile): each object is kept as JSON in a
 * SQLite table, under its class and its id (its getId() or id field).
 */
public final class DbManager {
    private static final String TABLE = "objects";
    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built manager.
     */
    private static volatile DbManager instance;

    private final Helper helper;
    private final Gson gson = new Gson();

    private DbManager(Context context) {
        helper = new Helper(context);
    }

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(App.getInstance());
                }
            }
        }
        return instance;
    }

    /** Stores the object, replacing the one of its class with the same id. */
    public void insert(Object object) {
        if (object == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // The runtime class, not the declared type, forms the key, so a subclass instance is
        // stored under its own class name.
        values.put("class_name", object.getClass().getName());
        values.put("object_id", idOf(object));
        values.put("json", gson.toJson(object));
        // CONFLICT_REPLACE on the (class_name, object_id) primary key overwrites the earlier row
        // instead of failing.
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored object of that class and id, or null. */
    public <T> T getQueryById(long id, Class<T> type) {
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"json"},
                "class_name = ? AND object_id = ?", new String[]{type.getName(), String.valueOf(id)},
                null, null, null)) {
            // The primary key allows at most one matching row. An unknown class or id gives null,
            // and the cursor is closed by try-with-resources either way.
            return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), type) : null;
        }
    }

    /** Removes every stored object of that class. */
    public void delete(Class<?> type) {
        helper.getWritableDatabase().delete(TABLE, "class_name = ?", new String[]{type.getName()});
    }

    /**
     * Tries a public getId() first, then a field named id declared on the class itself, and any
     * exception falls through to the next step. For example, getId() returning the string "42"
     * gives 42, while a non-numeric string throws, is caught, and the field is tried. Objects with
     * no usable id all get 0, so within one class they replace each other.
     */
    private static long idOf(Object object) {
        try {
            Method getId = object.getClass().getMethod("getId");
            Object id = getId.invoke(object);
            if (id instanceof Number) {
                return ((Number) id).longValue();
            }
            if (id != null) {
                return Long.parseLong(id.toString());
            }
        } catch (Exception ignored) {
            // no getId(): try the field
        }
        try {
            Field field = object.getClass().getDeclaredField("id");
            // Lets a private id field be read.
            field.setAccessible(true);
            Object id = field.get(object);
            if (id instanceof Number) {
                return ((Number) id).longValue();
            }
        } catch (Exception ignored) {
            // no id at all
        }
        return 0;
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "yuela_objects.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The composite primary key is what makes insert an upsert per class and per id.
            db.execSQL("CREATE TABLE " + TABLE + " (class_name TEXT NOT NULL, object_id INTEGER NOT NULL, "
                    + "json TEXT, PRIMARY KEY (class_name, object_id))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
