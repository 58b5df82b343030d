package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAG_BEAN".
 */
public class TagBeanDao extends ReflectDao<TagBean, Long> {

    public static final String TABLENAME = "TAG_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TagName = new Property(1, String.class, "tagName", false, "TAG_NAME");
        public final static Property UsageCount = new Property(2, long.class, "usageCount", false, "USAGE_COUNT");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }

    public TagBeanDao(DaoConfig config) {
        this(config, null);
    }

    public TagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, TagBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
