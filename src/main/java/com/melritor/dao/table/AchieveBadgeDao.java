/*
 * Maps AchieveBadge objects to the ACHIEVE_BADGE table for greenDAO: Properties lists the six
 * columns in order, createTable and dropTable issue the schema SQL, the two bindValues methods
 * write an entity into a statement and the readEntity methods rebuild one from a cursor. Column
 * position ties all of these together: property ordinal n is cursor offset+n and bind index n+1,
 * so adding or moving a column means changing every one of them. Only the six columns are stored;
 * dialogPop and the parsed claim map live only in memory.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "ACHIEVE_BADGE".
 */
public class AchieveBadgeDao extends AbstractDao<AchieveBadge, Long> {

    public static final String TABLENAME = "ACHIEVE_BADGE";

    /**
     * Properties of entity AchieveBadge.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key; it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AchieveId = new Property(1, String.class, "achieveId", false, "ACHIEVE_ID");
        public final static Property DataBaseName = new Property(2, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        /**
         * BadgeCount and CurrentLevel use primitive types, matching their NOT NULL columns; they
         * are read and bound with no null check.
         */
        public final static Property BadgeCount = new Property(3, long.class, "badgeCount", false, "BADGE_COUNT");
        public final static Property CurrentLevel = new Property(4, int.class, "currentLevel", false, "CURRENT_LEVEL");
        public final static Property FinishTimeWithClaimJson = new Property(5, String.class, "finishTimeWithClaimJson", false, "FINISH_TIME_WITH_CLAIM_JSON");
    }


    public AchieveBadgeDao(DaoConfig config) {
        super(config);
    }

    public AchieveBadgeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements skip objects that already
        // exist.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The unique index rejects a second row with the same achieveId and dataBaseName pair;
        // SQLite treats NULLs as distinct, so rows with a null in either column are not held to
        // it.
        db.execSQL("CREATE TABLE " + constraint + "\"ACHIEVE_BADGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACHIEVE_ID\" TEXT," + // 1: achieveId
                "\"DATA_BASE_NAME\" TEXT," + // 2: dataBaseName
                "\"BADGE_COUNT\" INTEGER NOT NULL ," + // 3: badgeCount
                "\"CURRENT_LEVEL\" INTEGER NOT NULL ," + // 4: currentLevel
                "\"FINISH_TIME_WITH_CLAIM_JSON\" TEXT);"); // 5: finishTimeWithClaimJson
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ACHIEVE_BADGE_ACHIEVE_ID_DESC_DATA_BASE_NAME_DESC" +
                " ON \"ACHIEVE_BADGE\"" +
                " (\"ACHIEVE_ID\" DESC,\"DATA_BASE_NAME\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACHIEVE_BADGE\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AchieveBadge entity) {
        // Bindings are cleared first so a reused statement keeps no value from the previous
        // entity; each null field is then left unbound and goes in as NULL, and a null id lets
        // SQLite assign the row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String achieveId = entity.getAchieveId();
        if (achieveId != null) {
            stmt.bindString(2, achieveId);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(3, dataBaseName);
        }
        // Primitive fields are always bound, so these columns never receive NULL.
        stmt.bindLong(4, entity.getBadgeCount());
        stmt.bindLong(5, entity.getCurrentLevel());

        String finishTimeWithClaimJson = entity.getFinishTimeWithClaimJson();
        if (finishTimeWithClaimJson != null) {
            stmt.bindString(6, finishTimeWithClaimJson);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AchieveBadge entity) {
        // Same binding as the DatabaseStatement version; the two must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String achieveId = entity.getAchieveId();
        if (achieveId != null) {
            stmt.bindString(2, achieveId);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(3, dataBaseName);
        }
        stmt.bindLong(4, entity.getBadgeCount());
        stmt.bindLong(5, entity.getCurrentLevel());

        String finishTimeWithClaimJson = entity.getFinishTimeWithClaimJson();
        if (finishTimeWithClaimJson != null) {
            stmt.bindString(6, finishTimeWithClaimJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset+0; a NULL there becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AchieveBadge readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; with offset 0, id is
        // column 0 and finishTimeWithClaimJson column 5.
        AchieveBadge entity = new AchieveBadge( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // achieveId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dataBaseName
                cursor.getLong(offset + 3), // badgeCount
                cursor.getInt(offset + 4), // currentLevel
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // finishTimeWithClaimJson
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AchieveBadge entity, int offset) {
        // Overwrites only the six stored fields of an existing entity; dialogPop and any cached
        // claim map keep their old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAchieveId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataBaseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBadgeCount(cursor.getLong(offset + 3));
        entity.setCurrentLevel(cursor.getInt(offset + 4));
        entity.setFinishTimeWithClaimJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(AchieveBadge entity, long rowId) {
        // Stores the row id from the insert as the entity's id, so later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AchieveBadge entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AchieveBadge entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue updates for this entity.
        return true;
    }

}
