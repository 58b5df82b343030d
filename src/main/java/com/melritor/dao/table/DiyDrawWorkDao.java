package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DIY_DRAW_WORK".
 */
public class DiyDrawWorkDao extends ReflectDao<DiyDrawWork, Long> {

    public static final String TABLENAME = "DIY_DRAW_WORK";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MSelectColors = new Property(1, String.class, "mSelectColors", false, "M_SELECT_COLORS");
        public final static Property MColorData = new Property(2, String.class, "mColorData", false, "M_COLOR_DATA");
        public final static Property Width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property DataBaseName = new Property(6, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property ShapeType = new Property(7, Integer.class, "shapeType", false, "SHAPE_TYPE");
        public final static Property IsFinished = new Property(8, Boolean.class, "isFinished", false, "IS_FINISHED");
        public final static Property UpdateTime = new Property(9, Long.class, "updateTime", false, "UPDATE_TIME");
    }

    public DiyDrawWorkDao(DaoConfig config) {
        this(config, null);
    }

    public DiyDrawWorkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DiyDrawWork.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
