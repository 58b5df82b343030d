/*
 * Holds the process-wide greenDAO objects as static fields. initGreenDao must run once before any
 * of them is read: it opens the writable database through MyDevOpenHelper, wraps it in a
 * DaoMaster, opens one session and caches its two DAOs.
 */
package com.melritor.dao;

import com.melritor.dao.table.DaoSession;
import com.melritor.dao.table.DaoMaster;
import com.melritor.dao.table.PictureDownloadDao;
import com.melritor.dao.table.DrawWorkPropertyDao;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class BaseDao {
    /**
     * 数据库全局连接对象
     */
    public static SQLiteDatabase db;
    /**
     * 管理类，管理 GreenDao 所需的各种对象
     */
    public static DaoMaster daoMaster;

    /**
     * 用来管理各种数据库对象
     */
    public static DaoSession daoSession;

    /**
     * 维护一张表的操作接口，table
     */
    public static DrawWorkPropertyDao drawWorkPropertyDao;
    public static PictureDownloadDao pictureDownloadDao;

    /**
     * 数据库帮助类，实现打开数据库连接
     */
    public static DaoMaster.DevOpenHelper helper;

    /**
     * 初始化 GreenDao
     *
     * @param context 上下文
     */
    public static void initGreenDao(Context context) {
        helper = new MyDevOpenHelper(context, "com.no.color-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        drawWorkPropertyDao = daoSession.getDrawWorkPropertyDao();
        pictureDownloadDao = daoSession.getPictureDownloadDao();
    }

    /**
     * Closes only the connection; the session and DAO fields still point at it afterwards.
     */
    public static void close() {
        if (db != null) db.close();
    }
}
