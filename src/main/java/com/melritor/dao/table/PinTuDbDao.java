package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PIN_TU_DB".
 */
public class PinTuDbDao extends ReflectDao<PinTuDb, Long> {

    public static final String TABLENAME = "PIN_TU_DB";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property IndexLock = new Property(3, int.class, "indexLock", false, "INDEX_LOCK");
        public final static Property IndexClick = new Property(4, String.class, "indexClick", false, "INDEX_CLICK");
        public final static Property CurrentIndexLockTime = new Property(5, long.class, "currentIndexLockTime", false, "CURRENT_INDEX_LOCK_TIME");
        public final static Property PreviousLock = new Property(6, int.class, "previousLock", false, "PREVIOUS_LOCK");
        public final static Property PositionSort = new Property(7, String.class, "positionSort", false, "POSITION_SORT");
        public final static Property IsSortFinished = new Property(8, boolean.class, "isSortFinished", false, "IS_SORT_FINISHED");
    }

    public PinTuDbDao(DaoConfig config) {
        this(config, null);
    }

    public PinTuDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, PinTuDb.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
