package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOWN_ITEM".
 */
public class TownItemDao extends ReflectDao<TownItem, Long> {

    public static final String TABLENAME = "TOWN_ITEM";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property Uuid = new Property(2, String.class, "uuid", false, "UUID");
        public final static Property Lock = new Property(3, boolean.class, "lock", false, "LOCK");
        public final static Property Current = new Property(4, int.class, "current", false, "CURRENT");
        public final static Property Total = new Property(5, int.class, "total", false, "TOTAL");
        public final static Property CoinJson = new Property(6, String.class, "coinJson", false, "COIN_JSON");
        public final static Property AdJson = new Property(7, String.class, "adJson", false, "AD_JSON");
        public final static Property StartDownLockTime = new Property(8, long.class, "startDownLockTime", false, "START_DOWN_LOCK_TIME");
        public final static Property CompleteTime = new Property(9, long.class, "completeTime", false, "COMPLETE_TIME");
        public final static Property FirstClaimed = new Property(10, boolean.class, "firstClaimed", false, "FIRST_CLAIMED");
        public final static Property SecondClaimed = new Property(11, boolean.class, "secondClaimed", false, "SECOND_CLAIMED");
        public final static Property ThirdClaimed = new Property(12, boolean.class, "thirdClaimed", false, "THIRD_CLAIMED");
    }

    public TownItemDao(DaoConfig config) {
        this(config, null);
    }

    public TownItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, TownItem.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
