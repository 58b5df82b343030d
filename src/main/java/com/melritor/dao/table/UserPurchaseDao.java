package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_PURCHASE".
 */
public class UserPurchaseDao extends ReflectDao<UserPurchase, Long> {

    public static final String TABLENAME = "USER_PURCHASE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property GoodsId = new Property(3, String.class, "goodsId", false, "GOODS_ID");
        public final static Property GoodsType = new Property(4, int.class, "goodsType", false, "GOODS_TYPE");
        public final static Property GoodsPrice = new Property(5, double.class, "goodsPrice", false, "GOODS_PRICE");
        public final static Property Currency = new Property(6, String.class, "currency", false, "CURRENCY");
        public final static Property BuyTime = new Property(7, String.class, "buyTime", false, "BUY_TIME");
        public final static Property OrderNo = new Property(8, String.class, "orderNo", false, "ORDER_NO");
        public final static Property StTime = new Property(9, String.class, "stTime", false, "ST_TIME");
        public final static Property RecordTime = new Property(10, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property IsTodayUploadTime = new Property(11, long.class, "isTodayUploadTime", false, "IS_TODAY_UPLOAD_TIME");
    }

    public UserPurchaseDao(DaoConfig config) {
        this(config, null);
    }

    public UserPurchaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UserPurchase.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
