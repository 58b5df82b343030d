package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAG_SCORE".
 */
public class TagScoreDao extends ReflectDao<TagScore, Long> {

    public static final String TABLENAME = "TAG_SCORE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TagName = new Property(1, String.class, "tagName", false, "TAG_NAME");
        public final static Property Score = new Property(2, double.class, "score", false, "SCORE");
    }

    public TagScoreDao(DaoConfig config) {
        this(config, null);
    }

    public TagScoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, TagScore.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
