/*
 * Opens the database through the DaoMaster dev helper, but upgrades by migrating tables with
 * MigrationHelper instead of the parent's upgrade step.
 */
package com.melritor.dao;

import com.melritor.dao.table.DaoMaster;
import com.melritor.dao.table.PictureDownloadDao;
import com.melritor.dao.table.DrawWorkPropertyDao;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import com.melritor.ui.view.MigrationHelper;

public class MyDevOpenHelper extends DaoMaster.DevOpenHelper {
    public MyDevOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        String info = "start update db from version: " + oldVersion + " to " + newVersion;
        // Upgrading from 2 to 5 migrates both tables; upgrading from 3 to 5 migrates only
        // PICTURE_DOWNLOAD, which is migrated on every upgrade.
        if (oldVersion <= 2) {
            MigrationHelper.migrate(db, DrawWorkPropertyDao.class);
        }
        MigrationHelper.migrate(db, PictureDownloadDao.class);
    }
}
