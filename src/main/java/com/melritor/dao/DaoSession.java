/*
 * Builds one greenDAO session over a database, with a DAO for each of its two entity types. For
 * each table the constructor copies the shared config, gives the copy an identity scope of the
 * requested type, creates the DAO on it and registers it by entity class, so AbstractDaoSession
 * can route generic calls by class.
 */
package com.melritor.dao;

import com.melritor.dao.table.PictureDownload;
import com.melritor.dao.table.PictureDownloadDao;
import com.melritor.dao.table.DrawWorkPropertyDao;
import com.melritor.dao.table.DrawWorkProperty;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;

import java.util.Map;

/**
 * @see AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    public final DaoConfig drawWorkPropertyDaoConfig;
    public final DaoConfig pictureDownloadDaoConfig;

    public final DrawWorkPropertyDao drawWorkPropertyDao;
    public final PictureDownloadDao pictureDownloadDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope is its own and the config in the shared map
        // stays unchanged; a map without this DAO's entry throws here.
        drawWorkPropertyDaoConfig = daoConfigMap.get(DrawWorkPropertyDao.class).clone();
        drawWorkPropertyDaoConfig.initIdentityScope(type);

        pictureDownloadDaoConfig = daoConfigMap.get(PictureDownloadDao.class).clone();
        pictureDownloadDaoConfig.initIdentityScope(type);

        drawWorkPropertyDao = new DrawWorkPropertyDao(drawWorkPropertyDaoConfig, this);
        pictureDownloadDao = new PictureDownloadDao(pictureDownloadDaoConfig, this);

        registerDao(DrawWorkProperty.class, drawWorkPropertyDao);
        registerDao(PictureDownload.class, pictureDownloadDao);
    }
    
    /**
     * Empties the identity caches so later loads build new entity objects; database rows are not
     * touched. A scope may be null depending on the type given to the constructor, hence the
     * checks.
     */
    public void clear() {
        IdentityScope<?, ?> drawWorkPropertyScope = drawWorkPropertyDaoConfig.identityScope;
        if (drawWorkPropertyScope != null) {
            drawWorkPropertyScope.clear();
        }
        IdentityScope<?, ?> pictureDownloadScope = pictureDownloadDaoConfig.identityScope;
        if (pictureDownloadScope != null) {
            pictureDownloadScope.clear();
        }
    }

    public DrawWorkPropertyDao getDrawWorkPropertyDao() {
        return drawWorkPropertyDao;
    }

    public PictureDownloadDao getPictureDownloadDao() {
        return pictureDownloadDao;
    }

}
