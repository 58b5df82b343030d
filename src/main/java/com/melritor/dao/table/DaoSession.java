/*
 * Builds one greenDAO session over a Database that owns a DAO for each of 25 entity types and
 * hands them out through getters. The constructor takes the shared per-DAO configurations and
 * copies each one. It gives each copy an identity scope of the requested type, builds the DAO on
 * that copy with this session, and registers the DAO under its entity class so the base session's
 * generic entity calls can reach it. clear() empties the identity scopes of those same copies, so
 * it affects only this session's caches.
 */
package com.melritor.dao.table;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, which holds the entity-class-to-DAO registry filled in
 * the constructor and the generic entity operations that use it.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-local copies of the configurations passed to the constructor; each carries this
     * session's identity scope, and clear() reaches those scopes through these references.
     */
    private final DaoConfig achieveBadgeDaoConfig;
    private final DaoConfig appDataDaoConfig;
    private final DaoConfig blackUserBeanDaoConfig;
    private final DaoConfig challengeMonthDaoConfig;
    private final DaoConfig communityArtworkDaoConfig;
    private final DaoConfig communityUserDaoConfig;
    private final DaoConfig createGiftDaoConfig;
    private final DaoConfig diyDrawWorkDaoConfig;
    private final DaoConfig drawWorkPropertyDaoConfig;
    private final DaoConfig imageRewardDaoConfig;
    private final DaoConfig notificationDataDaoConfig;
    private final DaoConfig pictureDownloadDaoConfig;
    private final DaoConfig pinTuDbDaoConfig;
    private final DaoConfig postBeanDaoConfig;
    private final DaoConfig postIdBeanDaoConfig;
    private final DaoConfig tagBeanDaoConfig;
    private final DaoConfig tagScoreDaoConfig;
    private final DaoConfig townItemDaoConfig;
    private final DaoConfig uploadDownRecordDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig userBehaviorDaoConfig;
    private final DaoConfig userFollowIdBeanDaoConfig;
    private final DaoConfig userLuminaryDaoConfig;
    private final DaoConfig userPostDrawDaoConfig;
    private final DaoConfig userPurchaseDaoConfig;

    /**
     * One DAO per entity, each built on the matching config copy above and bound to this session;
     * they are created once in the constructor and never replaced, so every getter returns the
     * same instance for the session's lifetime.
     */
    private final AchieveBadgeDao achieveBadgeDao;
    private final AppDataDao appDataDao;
    private final BlackUserBeanDao blackUserBeanDao;
    private final ChallengeMonthDao challengeMonthDao;
    private final CommunityArtworkDao communityArtworkDao;
    private final CommunityUserDao communityUserDao;
    private final CreateGiftDao createGiftDao;
    private final DiyDrawWorkDao diyDrawWorkDao;
    private final DrawWorkPropertyDao drawWorkPropertyDao;
    private final ImageRewardDao imageRewardDao;
    private final NotificationDataDao notificationDataDao;
    private final PictureDownloadDao pictureDownloadDao;
    private final PinTuDbDao pinTuDbDao;
    private final PostBeanDao postBeanDao;
    private final PostIdBeanDao postIdBeanDao;
    private final TagBeanDao tagBeanDao;
    private final TagScoreDao tagScoreDao;
    private final TownItemDao townItemDao;
    private final UploadDownRecordDao uploadDownRecordDao;
    private final UserDao userDao;
    private final UserBehaviorDao userBehaviorDao;
    private final UserFollowIdBeanDao userFollowIdBeanDao;
    private final UserLuminaryDao userLuminaryDao;
    private final UserPostDrawDao userPostDrawDao;
    private final UserPurchaseDao userPurchaseDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below; a missing key makes get
     * return null and the following clone call throw NullPointerException, so no session is built.
     * type decides whether loaded entities are cached per key (for example
     * IdentityScopeType.Session) or not cached at all (IdentityScopeType.None).
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db for the session-wide operations it provides, such as running
        // work inside a transaction.
        super(db);

        // Cloning before initIdentityScope leaves the map's shared config untouched, so two
        // sessions built from the same map each get their own entity cache instead of sharing one;
        // the same clone-then-init pair repeats for every entity below.
        achieveBadgeDaoConfig = daoConfigMap.get(AchieveBadgeDao.class).clone();
        achieveBadgeDaoConfig.initIdentityScope(type);

        appDataDaoConfig = daoConfigMap.get(AppDataDao.class).clone();
        appDataDaoConfig.initIdentityScope(type);

        blackUserBeanDaoConfig = daoConfigMap.get(BlackUserBeanDao.class).clone();
        blackUserBeanDaoConfig.initIdentityScope(type);

        challengeMonthDaoConfig = daoConfigMap.get(ChallengeMonthDao.class).clone();
        challengeMonthDaoConfig.initIdentityScope(type);

        communityArtworkDaoConfig = daoConfigMap.get(CommunityArtworkDao.class).clone();
        communityArtworkDaoConfig.initIdentityScope(type);

        communityUserDaoConfig = daoConfigMap.get(CommunityUserDao.class).clone();
        communityUserDaoConfig.initIdentityScope(type);

        createGiftDaoConfig = daoConfigMap.get(CreateGiftDao.class).clone();
        createGiftDaoConfig.initIdentityScope(type);

        diyDrawWorkDaoConfig = daoConfigMap.get(DiyDrawWorkDao.class).clone();
        diyDrawWorkDaoConfig.initIdentityScope(type);

        drawWorkPropertyDaoConfig = daoConfigMap.get(DrawWorkPropertyDao.class).clone();
        drawWorkPropertyDaoConfig.initIdentityScope(type);

        imageRewardDaoConfig = daoConfigMap.get(ImageRewardDao.class).clone();
        imageRewardDaoConfig.initIdentityScope(type);

        notificationDataDaoConfig = daoConfigMap.get(NotificationDataDao.class).clone();
        notificationDataDaoConfig.initIdentityScope(type);

        pictureDownloadDaoConfig = daoConfigMap.get(PictureDownloadDao.class).clone();
        pictureDownloadDaoConfig.initIdentityScope(type);

        pinTuDbDaoConfig = daoConfigMap.get(PinTuDbDao.class).clone();
        pinTuDbDaoConfig.initIdentityScope(type);

        postBeanDaoConfig = daoConfigMap.get(PostBeanDao.class).clone();
        postBeanDaoConfig.initIdentityScope(type);

        postIdBeanDaoConfig = daoConfigMap.get(PostIdBeanDao.class).clone();
        postIdBeanDaoConfig.initIdentityScope(type);

        tagBeanDaoConfig = daoConfigMap.get(TagBeanDao.class).clone();
        tagBeanDaoConfig.initIdentityScope(type);

        tagScoreDaoConfig = daoConfigMap.get(TagScoreDao.class).clone();
        tagScoreDaoConfig.initIdentityScope(type);

        townItemDaoConfig = daoConfigMap.get(TownItemDao.class).clone();
        townItemDaoConfig.initIdentityScope(type);

        uploadDownRecordDaoConfig = daoConfigMap.get(UploadDownRecordDao.class).clone();
        uploadDownRecordDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userBehaviorDaoConfig = daoConfigMap.get(UserBehaviorDao.class).clone();
        userBehaviorDaoConfig.initIdentityScope(type);

        userFollowIdBeanDaoConfig = daoConfigMap.get(UserFollowIdBeanDao.class).clone();
        userFollowIdBeanDaoConfig.initIdentityScope(type);

        userLuminaryDaoConfig = daoConfigMap.get(UserLuminaryDao.class).clone();
        userLuminaryDaoConfig.initIdentityScope(type);

        userPostDrawDaoConfig = daoConfigMap.get(UserPostDrawDao.class).clone();
        userPostDrawDaoConfig.initIdentityScope(type);

        userPurchaseDaoConfig = daoConfigMap.get(UserPurchaseDao.class).clone();
        userPurchaseDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, since each DAO takes
        // its config at construction; passing this binds each DAO to this session.
        achieveBadgeDao = new AchieveBadgeDao(achieveBadgeDaoConfig, this);
        appDataDao = new AppDataDao(appDataDaoConfig, this);
        blackUserBeanDao = new BlackUserBeanDao(blackUserBeanDaoConfig, this);
        challengeMonthDao = new ChallengeMonthDao(challengeMonthDaoConfig, this);
        communityArtworkDao = new CommunityArtworkDao(communityArtworkDaoConfig, this);
        communityUserDao = new CommunityUserDao(communityUserDaoConfig, this);
        createGiftDao = new CreateGiftDao(createGiftDaoConfig, this);
        diyDrawWorkDao = new DiyDrawWorkDao(diyDrawWorkDaoConfig, this);
        drawWorkPropertyDao = new DrawWorkPropertyDao(drawWorkPropertyDaoConfig, this);
        imageRewardDao = new ImageRewardDao(imageRewardDaoConfig, this);
        notificationDataDao = new NotificationDataDao(notificationDataDaoConfig, this);
        pictureDownloadDao = new PictureDownloadDao(pictureDownloadDaoConfig, this);
        pinTuDbDao = new PinTuDbDao(pinTuDbDaoConfig, this);
        postBeanDao = new PostBeanDao(postBeanDaoConfig, this);
        postIdBeanDao = new PostIdBeanDao(postIdBeanDaoConfig, this);
        tagBeanDao = new TagBeanDao(tagBeanDaoConfig, this);
        tagScoreDao = new TagScoreDao(tagScoreDaoConfig, this);
        townItemDao = new TownItemDao(townItemDaoConfig, this);
        uploadDownRecordDao = new UploadDownRecordDao(uploadDownRecordDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        userBehaviorDao = new UserBehaviorDao(userBehaviorDaoConfig, this);
        userFollowIdBeanDao = new UserFollowIdBeanDao(userFollowIdBeanDaoConfig, this);
        userLuminaryDao = new UserLuminaryDao(userLuminaryDaoConfig, this);
        userPostDrawDao = new UserPostDrawDao(userPostDrawDaoConfig, this);
        userPurchaseDao = new UserPurchaseDao(userPurchaseDaoConfig, this);

        // Registering maps each entity class to its DAO, which is how the base session's generic
        // calls such as insert(entity) or load(entityClass, key) pick the right DAO; an entity
        // class left out here fails in those calls even though its DAO exists.
        registerDao(AchieveBadge.class, achieveBadgeDao);
        registerDao(AppData.class, appDataDao);
        registerDao(BlackUserBean.class, blackUserBeanDao);
        registerDao(ChallengeMonth.class, challengeMonthDao);
        registerDao(CommunityArtwork.class, communityArtworkDao);
        registerDao(CommunityUser.class, communityUserDao);
        registerDao(CreateGift.class, createGiftDao);
        registerDao(DiyDrawWork.class, diyDrawWorkDao);
        registerDao(DrawWorkProperty.class, drawWorkPropertyDao);
        registerDao(ImageReward.class, imageRewardDao);
        registerDao(NotificationData.class, notificationDataDao);
        registerDao(PictureDownload.class, pictureDownloadDao);
        registerDao(PinTuDb.class, pinTuDbDao);
        registerDao(PostBean.class, postBeanDao);
        registerDao(PostIdBean.class, postIdBeanDao);
        registerDao(TagBean.class, tagBeanDao);
        registerDao(TagScore.class, tagScoreDao);
        registerDao(TownItem.class, townItemDao);
        registerDao(UploadDownRecord.class, uploadDownRecordDao);
        registerDao(User.class, userDao);
        registerDao(UserBehavior.class, userBehaviorDao);
        registerDao(UserFollowIdBean.class, userFollowIdBeanDao);
        registerDao(UserLuminary.class, userLuminaryDao);
        registerDao(UserPostDraw.class, userPostDrawDao);
        // After this last registration the session is complete; no DAO is added or removed later.
        registerDao(UserPurchase.class, userPurchaseDao);
    }
    
    /**
     * Drops every cached entity in this session's identity scopes, so later loads build fresh
     * objects from the database and objects already handed out are no longer the ones a load
     * returns; database rows are not touched. The configs listed here must stay in step with the
     * constructor, or a new entity's cache would survive a clear.
     */
    public void clear() {
        achieveBadgeDaoConfig.clearIdentityScope();
        appDataDaoConfig.clearIdentityScope();
        blackUserBeanDaoConfig.clearIdentityScope();
        challengeMonthDaoConfig.clearIdentityScope();
        communityArtworkDaoConfig.clearIdentityScope();
        communityUserDaoConfig.clearIdentityScope();
        createGiftDaoConfig.clearIdentityScope();
        diyDrawWorkDaoConfig.clearIdentityScope();
        drawWorkPropertyDaoConfig.clearIdentityScope();
        imageRewardDaoConfig.clearIdentityScope();
        notificationDataDaoConfig.clearIdentityScope();
        pictureDownloadDaoConfig.clearIdentityScope();
        pinTuDbDaoConfig.clearIdentityScope();
        postBeanDaoConfig.clearIdentityScope();
        postIdBeanDaoConfig.clearIdentityScope();
        tagBeanDaoConfig.clearIdentityScope();
        tagScoreDaoConfig.clearIdentityScope();
        townItemDaoConfig.clearIdentityScope();
        uploadDownRecordDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        userBehaviorDaoConfig.clearIdentityScope();
        userFollowIdBeanDaoConfig.clearIdentityScope();
        userLuminaryDaoConfig.clearIdentityScope();
        userPostDrawDaoConfig.clearIdentityScope();
        userPurchaseDaoConfig.clearIdentityScope();
    }

    /**
     * The getters only return the DAOs built in the constructor; none creates or looks anything
     * up, so repeated calls cost nothing and yield the same object.
     */
    public AchieveBadgeDao getAchieveBadgeDao() {
        return achieveBadgeDao;
    }

    public AppDataDao getAppDataDao() {
        return appDataDao;
    }

    public BlackUserBeanDao getBlackUserBeanDao() {
        return blackUserBeanDao;
    }

    public ChallengeMonthDao getChallengeMonthDao() {
        return challengeMonthDao;
    }

    public CommunityArtworkDao getCommunityArtworkDao() {
        return communityArtworkDao;
    }

    public CommunityUserDao getCommunityUserDao() {
        return communityUserDao;
    }

    public CreateGiftDao getCreateGiftDao() {
        return createGiftDao;
    }

    public DiyDrawWorkDao getDiyDrawWorkDao() {
        return diyDrawWorkDao;
    }

    public DrawWorkPropertyDao getDrawWorkPropertyDao() {
        return drawWorkPropertyDao;
    }

    public ImageRewardDao getImageRewardDao() {
        return imageRewardDao;
    }

    public NotificationDataDao getNotificationDataDao() {
        return notificationDataDao;
    }

    public PictureDownloadDao getPictureDownloadDao() {
        return pictureDownloadDao;
    }

    public PinTuDbDao getPinTuDbDao() {
        return pinTuDbDao;
    }

    public PostBeanDao getPostBeanDao() {
        return postBeanDao;
    }

    public PostIdBeanDao getPostIdBeanDao() {
        return postIdBeanDao;
    }

    public TagBeanDao getTagBeanDao() {
        return tagBeanDao;
    }

    public TagScoreDao getTagScoreDao() {
        return tagScoreDao;
    }

    public TownItemDao getTownItemDao() {
        return townItemDao;
    }

    public UploadDownRecordDao getUploadDownRecordDao() {
        return uploadDownRecordDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserBehaviorDao getUserBehaviorDao() {
        return userBehaviorDao;
    }

    public UserFollowIdBeanDao getUserFollowIdBeanDao() {
        return userFollowIdBeanDao;
    }

    public UserLuminaryDao getUserLuminaryDao() {
        return userLuminaryDao;
    }

    public UserPostDrawDao getUserPostDrawDao() {
        return userPostDrawDao;
    }

    /**
     * Last of the getters; adding an entity takes a config field, a clone-and-init step, a DAO
     * field, its construction, its registration, a clear() line and a getter like this one, all in
     * the same pattern.
     */
    public UserPurchaseDao getUserPurchaseDao() {
        return userPurchaseDao;
    }

}
