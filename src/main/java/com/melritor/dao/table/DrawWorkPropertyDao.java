package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;

/** 
 * DAO for table "DRAW_WORK_PROPERTY".
*/
public class DrawWorkPropertyDao extends AbstractDao<DrawWorkProperty, Long> {

    /**
     * Table name, quoted in all generated SQL.
     */
    public static final String TABLENAME = "DRAW_WORK_PROPERTY";

    /**
     * Properties of entity DrawWorkProperty.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor column offset, and the bind index is the ordinal plus 1.
         * The path field is stored in ORIGINAL_FILE_PATH. Changing a column needs a SCHEMA_VERSION
         * change.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClickJson = new Property(1, String.class, "clickJson", false, "CLICK_JSON");
        public final static Property ColorJson = new Property(2, String.class, "colorJson", false, "COLOR_JSON");
        public final static Property Path = new Property(3, String.class, "path", false, "ORIGINAL_FILE_PATH");
        public final static Property SaveFileName = new Property(4, String.class, "saveFileName", false, "SAVE_FILE_NAME");
        public final static Property CurrentStep = new Property(5, Integer.class, "currentStep", false, "CURRENT_STEP");
        public final static Property TotalStep = new Property(6, Integer.class, "totalStep", false, "TOTAL_STEP");
    }


    public DrawWorkPropertyDao(DaoConfig config) {
        super(config);
    }
    
    public DrawWorkPropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, INTEGER PRIMARY KEY makes _id the rowid, so an insert without an id gets the
        // next rowid. Column order must match Properties and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"DRAW_WORK_PROPERTY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLICK_JSON\" TEXT," + // 1: clickJson
                "\"COLOR_JSON\" TEXT," + // 2: colorJson
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 3: path
                "\"SAVE_FILE_NAME\" TEXT," + // 4: saveFileName
                "\"CURRENT_STEP\" INTEGER," + // 5: currentStep
                "\"TOTAL_STEP\" INTEGER);"); // 6: totalStep
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAW_WORK_PROPERTY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DrawWorkProperty entity) {
        // Statements are reused, so bindings are cleared first. Otherwise a null field would keep
        // the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        // Bind slots are 1-based. Slot 1 is _id, and a null id is left unbound so SQLite assigns
        // one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String clickJson = entity.getClickJson();
        if (clickJson != null) {
            stmt.bindString(2, clickJson);
        }
 
        String colorJson = entity.getColorJson();
        if (colorJson != null) {
            stmt.bindString(3, colorJson);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        String saveFileName = entity.getSaveFileName();
        if (saveFileName != null) {
            stmt.bindString(5, saveFileName);
        }
 
        // The getter returns a non-null int, so this check always passes and slot 6 gets 0 for a
        // missing step.
        Integer currentStep = entity.getCurrentStep();
        if (currentStep != null) {
            stmt.bindLong(6, currentStep);
        }
 
        // Same as slot 6: slot 7 always receives a number.
        Integer totalStep = entity.getTotalStep();
        if (totalStep != null) {
            stmt.bindLong(7, totalStep);
        }
    }

    /**
     * Mirrors the DatabaseStatement version. The two must keep the same slot numbers.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DrawWorkProperty entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String clickJson = entity.getClickJson();
        if (clickJson != null) {
            stmt.bindString(2, clickJson);
        }
 
        String colorJson = entity.getColorJson();
        if (colorJson != null) {
            stmt.bindString(3, colorJson);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        String saveFileName = entity.getSaveFileName();
        if (saveFileName != null) {
            stmt.bindString(5, saveFileName);
        }
 
        Integer currentStep = entity.getCurrentStep();
        if (currentStep != null) {
            stmt.bindLong(6, currentStep);
        }
 
        Integer totalStep = entity.getTotalStep();
        if (totalStep != null) {
            stmt.bindLong(7, totalStep);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the key be read from a wider result, such as a join, that does not start at
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DrawWorkProperty readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, because getInt and getLong would read
        // NULL as 0.
        DrawWorkProperty entity = new DrawWorkProperty(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // clickJson
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // colorJson
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // saveFileName
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // currentStep
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // totalStep
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DrawWorkProperty entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClickJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColorJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaveFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCurrentStep(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTotalStep(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DrawWorkProperty entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DrawWorkProperty entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(DrawWorkProperty entity) {
        // False means the entity has never been inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
