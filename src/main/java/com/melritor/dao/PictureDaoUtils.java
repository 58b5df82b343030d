/*
 * Wraps BaseDao.pictureDownloadDao in a lazily made single instance whose instance methods are all
 * synchronized on that instance, so calls through getInstance run one at a time.
 */
package com.melritor.dao;

import com.melritor.dao.table.PictureDownload;
import com.melritor.dao.table.PictureDownloadDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class PictureDaoUtils {
    public static PictureDaoUtils mDbController;
    /**
     * Copied when the instance is built, so BaseDao.pictureDownloadDao must be set before the
     * first getInstance call.
     */
    public PictureDownloadDao pictureDownloadDao = BaseDao.pictureDownloadDao;

    /**
     * 获取利用这个类中的增删查改的工具类
     */
    public static PictureDaoUtils getInstance() {
        if (mDbController == null) {
            synchronized (PictureDaoUtils.class) {
                if (mDbController == null) {
                    mDbController = new PictureDaoUtils();
                }
            }
        }
        return mDbController;
    }

    public synchronized void delete(String imageName) {
        QueryBuilder<PictureDownload> builder = pictureDownloadDao.queryBuilder();
        // IMAGE_NAME is the key, so at most one row is removed.
        builder.where(PictureDownloadDao.Properties.ImageName.eq(imageName));
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public synchronized void insertOrReplace(PictureDownload pictureDownload) {
        pictureDownloadDao.insertOrReplace(pictureDownload);
    }

    public synchronized List<PictureDownload> searchAll() {
        return pictureDownloadDao.queryBuilder().build().list();
    }

    public synchronized void insertList(PictureDownload[] pictureDownloads) {
        // Writes all pictures in one transaction, replacing rows that share an IMAGE_NAME.
        pictureDownloadDao.insertOrReplaceInTx(pictureDownloads);
    }

}
