package com.melritor.dao.table;

import com.melritor.bean.notification_data.NotificationMsgData;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTIFICATION_DATA".
 */
public class NotificationDataDao extends ReflectDao<NotificationData, Long> {

    public static final String TABLENAME = "NOTIFICATION_DATA";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property NotifyIdWithType = new Property(2, String.class, "notifyIdWithType", false, "NOTIFY_ID_WITH_TYPE");
        public final static Property NotifyId = new Property(3, long.class, "notifyId", false, "NOTIFY_ID");
        public final static Property NotificationType = new Property(4, int.class, "notificationType", false, "NOTIFICATION_TYPE");
        public final static Property TimeType = new Property(5, NotificationMsgData.TimeType.class, "timeType", false, "TIME_TYPE");
        public final static Property MsgType = new Property(6, NotificationMsgData.MsgType.class, "msgType", false, "MSG_TYPE");
        public final static Property ObjectId = new Property(7, String.class, "objectId", false, "OBJECT_ID");
        public final static Property ObjectUrl = new Property(8, String.class, "objectUrl", false, "OBJECT_URL");
        public final static Property TriggerId1 = new Property(9, String.class, "triggerId1", false, "TRIGGER_ID1");
        public final static Property TriggerNickName1 = new Property(10, String.class, "triggerNickName1", false, "TRIGGER_NICK_NAME1");
        public final static Property TriggerUrl1 = new Property(11, String.class, "triggerUrl1", false, "TRIGGER_URL1");
        public final static Property TriggerUserType1 = new Property(12, Integer.class, "triggerUserType1", false, "TRIGGER_USER_TYPE1");
        public final static Property TriggerId2 = new Property(13, String.class, "triggerId2", false, "TRIGGER_ID2");
        public final static Property TriggerNickName2 = new Property(14, String.class, "triggerNickName2", false, "TRIGGER_NICK_NAME2");
        public final static Property TriggerUrl2 = new Property(15, String.class, "triggerUrl2", false, "TRIGGER_URL2");
        public final static Property TriggerUserType2 = new Property(16, Integer.class, "triggerUserType2", false, "TRIGGER_USER_TYPE2");
        public final static Property Count = new Property(17, long.class, "count", false, "COUNT");
        public final static Property ReasonCode = new Property(18, int.class, "reasonCode", false, "REASON_CODE");
        public final static Property Content = new Property(19, String.class, "content", false, "CONTENT");
        public final static Property CreatedTime = new Property(20, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property ReadStatus = new Property(21, int.class, "readStatus", false, "READ_STATUS");
        public final static Property ClaimStatus = new Property(22, int.class, "claimStatus", false, "CLAIM_STATUS");
    }

    public NotificationDataDao(DaoConfig config) {
        this(config, null);
    }

    public NotificationDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, NotificationData.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
