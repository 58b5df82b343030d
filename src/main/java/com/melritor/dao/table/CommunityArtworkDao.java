package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMUNITY_ARTWORK".
 */
public class CommunityArtworkDao extends ReflectDao<CommunityArtwork, Long> {

    public static final String TABLENAME = "COMMUNITY_ARTWORK";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property PostId = new Property(3, String.class, "postId", false, "POST_ID");
        public final static Property PostUrl = new Property(4, String.class, "postUrl", false, "POST_URL");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
    }

    public CommunityArtworkDao(DaoConfig config) {
        this(config, null);
    }

    public CommunityArtworkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CommunityArtwork.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
