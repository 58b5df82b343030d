package com.melritor.ui.view;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Brings DAO tables to the schema of their DAO classes while keeping their rows: each table is
 * renamed aside, created anew through the DAO's createTable, filled from the old rows in the
 * columns both have, and the old table dropped. A table that does not exist yet is just created.
 */
public final class MigrationHelper {

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            if (!tableExists(db, table)) {
                createTable(daoClass, db, true);
                continue;
            }
            String temp = table + "_TEMP";
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
            createTable(daoClass, db, false);
            List<String> oldColumns = columns(db, temp);
            StringBuilder common = new StringBuilder();
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    if (common.length() > 0) {
                        common.append(',');
                    }
                    common.append('"').append(column).append('"');
                }
            }
            if (common.length() > 0) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + common + ") SELECT " + common + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    /**
     * Every greenDAO DAO has a static createTable(Database, boolean).
     */
    private static void createTable(Class<?> daoClass, Database db, boolean ifNotExists) {
        try {
            Method method = daoClass.getMethod("createTable", Database.class, boolean.class);
            method.invoke(null, db, ifNotExists);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the table of " + daoClass.getName(), e);
        }
    }
}
