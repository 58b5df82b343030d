package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "POST_BEAN".
 */
public class PostBeanDao extends ReflectDao<PostBean, Long> {

    public static final String TABLENAME = "POST_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property ListType = new Property(2, int.class, "listType", false, "LIST_TYPE");
        public final static Property PostId = new Property(3, String.class, "postId", false, "POST_ID");
        public final static Property PostUrl = new Property(4, String.class, "postUrl", false, "POST_URL");
        public final static Property CreatorId = new Property(5, String.class, "creatorId", false, "CREATOR_ID");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property Avatar = new Property(7, String.class, "avatar", false, "AVATAR");
        public final static Property TagName = new Property(8, String.class, "tagName", false, "TAG_NAME");
        public final static Property ImageType = new Property(9, int.class, "imageType", false, "IMAGE_TYPE");
        public final static Property FavoritesCount = new Property(10, long.class, "favoritesCount", false, "FAVORITES_COUNT");
        public final static Property CreatedTime = new Property(11, String.class, "createdTime", false, "CREATED_TIME");
    }

    public PostBeanDao(DaoConfig config) {
        this(config, null);
    }

    public PostBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, PostBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
