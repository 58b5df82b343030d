package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CREATE_GIFT".
 */
public class CreateGiftDao extends ReflectDao<CreateGift, Long> {

    public static final String TABLENAME = "CREATE_GIFT";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property IsClaimed = new Property(3, Boolean.class, "isClaimed", false, "IS_CLAIMED");
        public final static Property IsSecondClaimed = new Property(4, Boolean.class, "isSecondClaimed", false, "IS_SECOND_CLAIMED");
    }

    public CreateGiftDao(DaoConfig config) {
        this(config, null);
    }

    public CreateGiftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CreateGift.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
