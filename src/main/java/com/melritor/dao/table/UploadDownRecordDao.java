package com.melritor.dao.table;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UPLOAD_DOWN_RECORD".
 */
public class UploadDownRecordDao extends ReflectDao<UploadDownRecord, Long> {

    public static final String TABLENAME = "UPLOAD_DOWN_RECORD";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property TypeStatus = new Property(2, int.class, "typeStatus", false, "TYPE_STATUS");
        public final static Property UploadId = new Property(3, String.class, "uploadId", false, "UPLOAD_ID");
        public final static Property ObjectName = new Property(4, String.class, "objectName", false, "OBJECT_NAME");
        public final static Property FileName = new Property(5, String.class, "fileName", false, "FILE_NAME");
        public final static Property DownLoadFileSize = new Property(6, long.class, "downLoadFileSize", false, "DOWN_LOAD_FILE_SIZE");
        public final static Property DownloadDataFiles = new Property(7, int.class, "downloadDataFiles", false, "DOWNLOAD_DATA_FILES");
    }

    public UploadDownRecordDao(DaoConfig config) {
        this(config, null);
    }

    public UploadDownRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UploadDownRecord.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties.class);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
