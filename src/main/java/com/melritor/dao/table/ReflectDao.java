package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO base for the entities whose DAO lists only its Properties: columns are read and bound through the
 * entity field named by each Property (Long key = row id). Types: String, Long/long, Integer/int,
 * Boolean/boolean, Double/double, Float/float, enums (stored by name) and ArrayList<String> (stored comma-joined).
 */
public abstract class ReflectDao<T, K> extends AbstractDao<T, K> {

    private final Class<T> mEntityClass;
    private final Property[] mProperties;
    private final Field[] mFields;
    private final int mPkIndex;

    protected ReflectDao(DaoConfig config, DaoSession daoSession, Class<T> entityClass) {
        super(config, daoSession);
        mEntityClass = entityClass;
        mProperties = config.properties;
        mFields = new Field[mProperties.length];
        int pk = -1;
        for (int i = 0; i < mProperties.length; i++) {
            mFields[i] = findField(entityClass, mProperties[i].name);
            if (mProperties[i].primaryKey) {
                pk = i;
            }
        }
        mPkIndex = pk;
    }

    private static Field findField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new DaoException("No field " + name + " in " + cls.getName());
    }

    /** The Property constants of a DAO's Properties class, in ordinal order. */
    static List<Property> properties(Class<?> propertiesClass) {
        List<Property> list = new ArrayList<>();
        for (Field f : propertiesClass.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == Property.class) {
                try {
                    list.add((Property) f.get(null));
                } catch (IllegalAccessException e) {
                    throw new DaoException(e);
                }
            }
        }
        list.sort((a, b) -> a.ordinal - b.ordinal);
        return list;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type.isEnum()) {
            return "TEXT";
        }
        if (type == Double.class || type == double.class || type == Float.class || type == float.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    /** CREATE TABLE for a DAO's Properties; a Long key is the autoincrement row id. */
    static void createTable(Database db, boolean ifNotExists, String tableName, Class<?> propertiesClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "")
                .append('"').append(tableName).append("\" (");
        List<Property> props = properties(propertiesClass);
        for (int i = 0; i < props.size(); i++) {
            Property p = props.get(i);
            sql.append(i == 0 ? "" : ",").append('"').append(p.columnName).append("\" ").append(sqlType(p.type));
            if (p.primaryKey) {
                sql.append(p.type == String.class ? " PRIMARY KEY NOT NULL" : " PRIMARY KEY AUTOINCREMENT");
            } else if (p.type.isPrimitive()) {
                sql.append(" NOT NULL");
            }
        }
        db.execSQL(sql.append(");").toString());
    }

    static void dropTable(Database db, boolean ifExists, String tableName) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + tableName + "\"");
    }

    private Object get(T entity, int index) {
        try {
            return mFields[index].get(entity);
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    private void set(T entity, int index, Object value) {
        Field f = mFields[index];
        if (value == null && f.getType().isPrimitive()) {
            return;
        }
        if (value instanceof String && f.getType() == ArrayList.class) {
            value = ((String) value).isEmpty() ? new ArrayList<String>()
                    : new ArrayList<>(java.util.Arrays.asList(((String) value).split(",")));
        }
        try {
            f.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object read(Cursor cursor, int column, Class<?> type) {
        if (cursor.isNull(column)) {
            return null;
        }
        if (type == String.class) {
            return cursor.getString(column);
        }
        if (type.isEnum()) {
            try {
                return Enum.valueOf((Class) type, cursor.getString(column));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (type == Long.class || type == long.class) {
            return cursor.getLong(column);
        }
        if (type == Integer.class || type == int.class) {
            return cursor.getInt(column);
        }
        if (type == Boolean.class || type == boolean.class) {
            return cursor.getShort(column) != 0;
        }
        if (type == Double.class || type == double.class) {
            return cursor.getDouble(column);
        }
        if (type == Float.class || type == float.class) {
            return cursor.getFloat(column);
        }
        throw new DaoException("Unsupported column type " + type);
    }

    private interface Binder {
        void bindString(int index, String value);

        void bindLong(int index, long value);

        void bindDouble(int index, double value);
    }

    private void bind(T entity, Binder binder) {
        for (int i = 0; i < mProperties.length; i++) {
            Object v = get(entity, i);
            if (v == null) {
                continue;
            }
            if (v instanceof String) {
                binder.bindString(i + 1, (String) v);
            } else if (v instanceof List) {
                binder.bindString(i + 1, String.join(",", (List<String>) v));
            } else if (v instanceof Enum) {
                binder.bindString(i + 1, ((Enum<?>) v).name());
            } else if (v instanceof Boolean) {
                binder.bindLong(i + 1, (Boolean) v ? 1L : 0L);
            } else if (v instanceof Double || v instanceof Float) {
                binder.bindDouble(i + 1, ((Number) v).doubleValue());
            } else {
                binder.bindLong(i + 1, ((Number) v).longValue());
            }
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        stmt.clearBindings();
        bind(entity, new Binder() {
            public void bindString(int index, String value) { stmt.bindString(index, value); }
            public void bindLong(int index, long value) { stmt.bindLong(index, value); }
            public void bindDouble(int index, double value) { stmt.bindDouble(index, value); }
        });
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        stmt.clearBindings();
        bind(entity, new Binder() {
            public void bindString(int index, String value) { stmt.bindString(index, value); }
            public void bindLong(int index, long value) { stmt.bindLong(index, value); }
            public void bindDouble(int index, double value) { stmt.bindDouble(index, value); }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public K readKey(Cursor cursor, int offset) {
        return (K) read(cursor, offset + mPkIndex, mProperties[mPkIndex].type);
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        try {
            T entity = mEntityClass.getDeclaredConstructor().newInstance();
            readEntity(cursor, entity, offset);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DaoException(e);
        }
    }

    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        for (int i = 0; i < mProperties.length; i++) {
            set(entity, i, read(cursor, offset + i, mProperties[i].type));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final K updateKeyAfterInsert(T entity, long rowId) {
        Class<?> type = mProperties[mPkIndex].type;
        if (type == Long.class || type == long.class) {
            set(entity, mPkIndex, rowId);
        }
        return getKey(entity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K getKey(T entity) {
        return entity == null ? null : (K) get(entity, mPkIndex);
    }

    @Override
    public boolean hasKey(T entity) {
        return get(entity, mPkIndex) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
