/*
 * Maps DrawWorkProperty entities onto an eight-column table for greenDAO, with the table name held
 * in a mutable static field instead of a constant. Callers set TABLENAME before handing the class
 * to code that creates or drops the table, so one mapping serves several tables of the same shape.
 * The name is read at each call, so whatever was set last stays in force for later calls. Column
 * positions are fixed across the class: the Properties ordinals, the CREATE column order, the
 * 1-based bind indexes and the cursor offsets all line up.
 */
package com.melritor.dao;

import com.melritor.dao.table.DaoSession;
import com.melritor.dao.table.DrawWorkProperty;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import com.melritor.ui.view.StrBuilder;

public class TempDrawWorkPropertyDao extends AbstractDao<DrawWorkProperty, Long> {
    /**
     * Public and non-final so that it can be reassigned; it starts as the shared
     * DRAW_WORK_PROPERTY table.
     */
    public static String TABLENAME = "DRAW_WORK_PROPERTY";

    /**
     * Properties of entity DrawWorkProperty.<br/>
     */
    public static class Properties {
        /**
         * Ordinal n is column n in createTable, bind index n + 1 and cursor offset + n, so
         * changing one without the others shifts every later field. The Path property is stored in
         * the ORIGINAL_FILE_PATH column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClickJson = new Property(1, String.class, "clickJson", false, "CLICK_JSON");
        public final static Property Path = new Property(2, String.class, "path", false, "ORIGINAL_FILE_PATH");
        public final static Property CurrentStep = new Property(3, Integer.class, "currentStep", false, "CURRENT_STEP");
        public final static Property TotalStep = new Property(4, Integer.class, "totalStep", false, "TOTAL_STEP");
        public final static Property ColorChangeJson = new Property(5, String.class, "colorChangeJson", false, "COLOR_CHANGE_JSON");
        public final static Property ColorWhJson = new Property(6, String.class, "colorWhJson", false, "COLOR_WH_JSON");
        public final static Property ShapeType = new Property(7, Integer.class, "shapeType", false, "SHAPE_TYPE");
    }


    public TempDrawWorkPropertyDao(DaoConfig config) {
        super(config);
    }

    public TempDrawWorkPropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists leaves it and its rows
        // unchanged.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The name is wrapped in double quotes so SQLite reads it as an identifier. The statement
        // is built on each call from the current TABLENAME.
        db.execSQL(StrBuilder.newBuilder("CREATE TABLE ", constraint, "\"").append(TABLENAME).append("\" (\"_id\" INTEGER PRIMARY KEY ,") // 0: id
                .append("\"CLICK_JSON\" TEXT,").append("\"ORIGINAL_FILE_PATH\" TEXT,").append("\"CURRENT_STEP\" INTEGER,").append("\"TOTAL_STEP\" INTEGER,").append("\"COLOR_CHANGE_JSON\" TEXT,")
                .append("\"COLOR_WH_JSON\" TEXT,").append("\"SHAPE_TYPE\" INTEGER);").toString());

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        db.execSQL(StrBuilder.create("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"").append(TABLENAME).append("\"").toString());
    }

    /**
     * Used with greenDAO's statement wrapper. The SQLiteStatement overload below must bind the
     * same indexes in the same order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DrawWorkProperty entity) {
        // A prepared statement can be reused. Without this clear, a field that is null now would
        // keep the previous entity's bound value instead of going in as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so _id receives NULL and SQLite assigns the row id, which
            // updateKeyAfterInsert then copies back.
            stmt.bindLong(1, id);
        }

        String clickJson = entity.getClickJson();
        if (clickJson != null) {
            stmt.bindString(2, clickJson);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }

        Integer currentStep = entity.getCurrentStep();
        if (currentStep != null) {
            stmt.bindLong(4, currentStep);
        }

        Integer totalStep = entity.getTotalStep();
        if (totalStep != null) {
            stmt.bindLong(5, totalStep);
        }

        String colorJson = entity.getColorChangeJson();
        if (colorJson != null) {
            stmt.bindString(6, colorJson);
        }

        String colorWhJson = entity.getColorWhJson();
        if (colorWhJson != null) {
            stmt.bindString(7, colorWhJson);
        }

        Integer shapeType = entity.getShapeType();
        if (shapeType != null) {
            stmt.bindLong(8, shapeType);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DrawWorkProperty entity) {
        // Same clearing as the other overload, for the same reason.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String clickJson = entity.getClickJson();
        if (clickJson != null) {
            stmt.bindString(2, clickJson);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }

        Integer currentStep = entity.getCurrentStep();
        if (currentStep != null) {
            stmt.bindLong(4, currentStep);
        }

        Integer totalStep = entity.getTotalStep();
        if (totalStep != null) {
            stmt.bindLong(5, totalStep);
        }

        String colorJson = entity.getColorChangeJson();
        if (colorJson != null) {
            stmt.bindString(6, colorJson);
        }

        String colorWhJson = entity.getColorWhJson();
        if (colorWhJson != null) {
            stmt.bindString(7, colorWhJson);
        }

        Integer shapeType = entity.getShapeType();
        if (shapeType != null) {
            stmt.bindLong(8, shapeType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; it is nonzero when a row
        // carries other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DrawWorkProperty readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading, because getInt or getLong would
        // otherwise return a number for NULL. The wrapper types keep NULL and 0 apart.
        DrawWorkProperty entity = new DrawWorkProperty( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // clickJson
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // currentStep
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // totalStep
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // colorChangeJson
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // colorWhJson
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // shapeType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DrawWorkProperty entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClickJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrentStep(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTotalStep(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setColorChangeJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setColorWhJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShapeType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DrawWorkProperty entity, long rowId) {
        // Copying the SQLite row id works as the key because _id is declared INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DrawWorkProperty entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override 
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(DrawWorkProperty entity) {
        // A null id means the entity is not yet stored, so greenDAO treats it as an insert rather
        // than an update.
        return entity.getId() != null;
    }

}
