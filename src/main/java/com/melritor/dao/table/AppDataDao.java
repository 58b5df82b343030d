package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APP_DATA".
 */
public class AppDataDao extends ReflectDao<AppData, Long> {

    public static final String TABLENAME = "APP_DATA";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property DataBaseName = new Property(3, String.class, "dataBaseName", false, "DATA_BASE_NAME");
    }

    public AppDataDao(DaoConfig config) {
        this(config, null);
    }

    public AppDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, AppData.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
