package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DRAW_WORK_PROPERTY" and, under their own names, the users' artwork tables of the
 * same columns (see ProxyDataBaseImpl.createUserDataTable).
*/
public class DrawWorkPropertyDao extends ReflectDao<DrawWorkProperty, Long> {

    /**
     * Table name, quoted in all generated SQL.
     */
    public static final String TABLENAME = "DRAW_WORK_PROPERTY";

    /**
     * Properties of entity DrawWorkProperty.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor column offset, and the bind index is the ordinal plus 1.
         * The path field is stored in ORIGINAL_FILE_PATH. Changing a column needs a SCHEMA_VERSION
         * change.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClickJson = new Property(1, String.class, "clickJson", false, "CLICK_JSON");
        public final static Property Path = new Property(2, String.class, "path", false, "ORIGINAL_FILE_PATH");
        public final static Property CurrentStep = new Property(3, Integer.class, "currentStep", false, "CURRENT_STEP");
        public final static Property TotalStep = new Property(4, Integer.class, "totalStep", false, "TOTAL_STEP");
        public final static Property ColorChangeJson = new Property(5, String.class, "colorChangeJson", false, "COLOR_CHANGE_JSON");
        public final static Property ColorWhJson = new Property(6, String.class, "colorWhJson", false, "COLOR_WH_JSON");
        public final static Property ShapeType = new Property(7, Integer.class, "shapeType", false, "SHAPE_TYPE");
    }


    public DrawWorkPropertyDao(DaoConfig config) {
        this(config, null);
    }
    
    public DrawWorkPropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DrawWorkProperty.class);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
