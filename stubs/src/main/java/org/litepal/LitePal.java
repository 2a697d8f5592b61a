/*
 * Stand-in for LitePal (org.litepal.LitePal), the ORM the diary stores its entries with; no
 * registry here serves it. Backed by Android's SQLite: one table per model class, named after the
 * class in lower case, with an "id" key and one column per field the class itself declares.
 * Only the members this program calls.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private static Context context;
    private static SQLiteOpenHelper helper;

    /** Opens (creating on first use) the database of the running application. */
    public static SQLiteDatabase getDatabase() {
        Context app = currentApplication();
        if (helper == null || context != app) {
            context = app;
            helper = new SQLiteOpenHelper(app, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(null).find(modelClass);
    }

    /** orderBy is an SQL ORDER BY clause over the model's field names, e.g. "date desc". */
    public static FluentQuery order(String orderBy) {
        return new FluentQuery(orderBy);
    }

    /** The database, with the table of modelClass created if it is not there yet. */
    public static SQLiteDatabase tableFor(Class<?> modelClass) {
        SQLiteDatabase db = getDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName(modelClass)).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            String sqlType = type == String.class ? "TEXT"
                    : type == float.class || type == double.class ? "REAL" : "INTEGER";
            sql.append(", ").append(field.getName()).append(' ').append(sqlType);
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** Fields stored as columns: those the class declares, less static and transient ones. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    // LitePal takes its Context from the application; this program never hands one in.
    private static Context currentApplication() {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            return (Application) thread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal: no application", e);
        }
    }
}
