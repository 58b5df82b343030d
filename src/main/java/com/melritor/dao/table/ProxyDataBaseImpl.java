/*
 * Keeps an in-memory UserData cache and a SQLite database, reached through a greenDAO session, in
 * step for whichever user is current. Each user has a USER row holding JSON columns (bonus ids,
 * tools, likes, hidden paths, categories, user fields) and names its own artwork table. Most
 * artwork queries splice mUserData.mUserTableName into raw SQL, so the last of initUser,
 * userBindData, userLogOut, loadUser or saveUserAllData to run decides whose rows every later call
 * touches. Progress reads go to SQL when mUserData.isReadFromCache() is true and to the cache
 * otherwise. Several JSON saves run later on DataBaseManager's executor, and the other entity
 * tables are scoped by a DataBaseName column equal to the current table name.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import com.melritor.dao.data.DataBaseManager;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.DataBean;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.AppUserUtils;
import com.melritor.dao.IDataBase;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.JigsawArtWork;
import com.melritor.dao.bean.UserData;
import com.melritor.bean.RewardBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.pinTu_data.PinTuBean;
import com.google.gson.Gson;
import com.melritor.notification.NotificationWorker;
import org.greenrobot.greendao.database.DatabaseStatement;
import com.melritor.ui.view.StrBuilder;
import com.gardebex.free_diy.view.LogUtil;
import app.common.AppConfig;
import com.melritor.MyApp;
import com.melritor.ui.view.CollectionUtils;
import org.greenrobot.greendao.internal.SqlUtils;
import app.data.DataFiles;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.DaoException;

/**
 * One object serves both interfaces, and all its methods share mUserData. One of the user init
 * paths must run before any table-scoped call, because the artwork SQL is built from the table
 * name held there.
 */
public class ProxyDataBaseImpl implements IDataBase, IUserDataBase {

    /**
     * All raw SQL runs on this session's database. The session also supplies the per-feature DAOs
     * that the later sections fetch on each call.
     */
    public final DaoSession mDaoSession;
    public final UserDao mUserDao;
    public final PictureDownloadDao mPictureDownloadDao;
    public final AchieveBadgeDao mAchieveBadgeDao;

    /**
     * Created once and then re-initialized in place by initAllData, so the instance that
     * getUserData hands out stays the live cache across user switches.
     */
    public final UserData mUserData;

    /**
     * Used as the UserId value that marks the guest row in userBindData and userLogOut, and passed
     * to the guest User that initUser creates.
     */
    public final String visitorTable = "visitor";

    /**
     * Only the three DAOs used most often are kept in fields. The others are fetched from the
     * session wherever they are needed.
     */
    public ProxyDataBaseImpl(DaoSession daoSession) {
        mPictureDownloadDao = daoSession.getPictureDownloadDao();
        mUserDao = daoSession.getUserDao();
        mAchieveBadgeDao = daoSession.getAchieveBadgeDao();
        this.mDaoSession = daoSession;
        mUserData = new UserData();
    }

    @Override
    public UserData getUserData() {
        return mUserData;
    }

    @Override
    public void initAchieveData(List<AchieveBadge> badges) {
        // A non-empty list is written as given, through insert-or-replace in one transaction, and
        // becomes the cache's list. An empty list loads the badges whose DataBaseName equals the
        // current table instead, so call this after the table name is set. Example: an empty list
        // right after a user switch loads that user's badges.
        if (badges.size() > 0) {
            mAchieveBadgeDao.insertOrReplaceInTx(badges);
        } else {
            QueryBuilder<AchieveBadge> queryBuilder = mAchieveBadgeDao.queryBuilder();
            queryBuilder.where(AchieveBadgeDao.Properties.DataBaseName.eq(mUserData.mUserTableName));
            badges = queryBuilder.list();
        }
        mUserData.setListAchieveData(badges);
    }

    @Override
    public void initUser() {
        // Makes sure the guest row exists, keyed by the table name DRAW_WORK_PROPERTY and seeded
        // with the local bonus ids, tools and default categories. getUserFromMaxData falls back to
        // this row.
        if (findUser(UserDao.Properties.UserDataTableName, "DRAW_WORK_PROPERTY") == null) {
            User user = new User("DRAW_WORK_PROPERTY", null, visitorTable, null, null,
                    AppUserUtils.getLocalBonusIds(), AppUserUtils.getLocalTools(), null, null, AppUserUtils.getDefaultCategoryJson());
            mUserDao.insertOrReplace(user);
        }
        // Picks the user whose artwork table has the most rows. If even the guest lookup fails,
        // every value below stays null and initAllData receives nulls.
        User user = getUserFromMaxData();
        String tableName = null;
        String bonusJson = null;
        String toolsJson = null;
        String likeJson = null;
        String hiddenJson = null;
        String categoryJson = null;
        if (user != null) {
            tableName = user.getUserDataTableName();
            bonusJson = user.getBonusJson();
            toolsJson = user.getToolsJson();
            likeJson = user.getLikeJson();
            hiddenJson = user.getHiddenJson();
            categoryJson = user.getCategoryJson();
        }
        mUserData.initAllData(tableName, bonusJson, toolsJson, likeJson, hiddenJson,categoryJson);
        LogUtil.d("zjx", "load data table Name is " + tableName);
    }

    /**
     * Builds the DDL for one user's artwork table. isCheck adds IF NOT EXISTS, so repeated calls
     * do nothing. Without it, creating a table that already exists throws. insertOrReplaceInTx
     * binds rows with DrawWorkPropertyDao's full column list, and bindUser copies
     * DRAW_WORK_PROPERTY with select *, so the columns here must match that DAO's table in name
     * and order.
     */
    private void createUserDataTable(String tableName, boolean isCheck) {
        String strCheck = "";
        if (isCheck) {
            strCheck = "IF NOT EXISTS ";
        }
        mDaoSession.getDatabase().execSQL("CREATE TABLE " + strCheck + " " + tableName + " (\"_id\" INTEGER PRIMARY KEY ,"
                + "\"CLICK_JSON\" TEXT,"
                + "\"ORIGINAL_FILE_PATH\" TEXT,"
                + "\"CURRENT_STEP\" INTEGER,"
                + "\"TOTAL_STEP\" INTEGER,"
                + "\"COLOR_CHANGE_JSON\" TEXT,"
                + "\"COLOR_WH_JSON\" TEXT,"
                + "\"SHAPE_TYPE\" INTEGER);");
    }

    @Override
    public void saveUserLikeData(String path) {
        // The like list is updated at once on the calling thread so the UI can see it. The JSON
        // map is written later on the executor, and only when saveLikDataToCache returns true.
        mUserData.likeList.add(path);
        DataBaseManager.getInstance().getExecutors().execute(() -> {
            if (mUserData.saveLikDataToCache(path)) {
                saveUserLikeOrHiddenData(mUserData.like, UserDao.Properties.LikeJson);
            }
        });
    }

    @Override
    public void deleteUserLikeData(String path) {
        // Mirrors saveUserLikeData. The list changes at once; the stored map is rewritten only
        // when deleteLikeDataFromCache returns true.
        mUserData.likeList.remove(path);
        DataBaseManager.getInstance().getExecutors().execute(() -> {
            if (mUserData.deleteLikeDataFromCache(path)) {
                saveUserLikeOrHiddenData(mUserData.like, UserDao.Properties.LikeJson);
            }
        });
    }

    @Override
    public void saveUserHiddenData(String path) {
        // Unlike likes, hidden paths get no immediate list update. The cache itself changes only
        // when the executor task runs.
        DataBaseManager.getInstance().getExecutors().execute(() -> {
            if (mUserData.saveHiddenDataToCache(path)) {
                saveUserLikeOrHiddenData(mUserData.hidden, UserDao.Properties.HiddenJson);
            }
        });
    }

    @Override
    public void deleteUserHiddenData(String path) {
        DataBaseManager.getInstance().getExecutors().execute(() -> {
            if (mUserData.deleteHiddenDataFromCache(path)) {
                saveUserLikeOrHiddenData(mUserData.hidden, UserDao.Properties.HiddenJson);
            }
        });
    }

    /**
     * Serializes the whole like or hidden map with Jackson and writes it into the given USER
     * column. The column name comes from the Property and the JSON is bound as an argument.
     * Failures are printed and dropped, so the cache can hold changes the row lacks.
     */
    private void saveUserLikeOrHiddenData(Map<String, List<String>> map, Property property) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            String users = mapper.writeValueAsString(map);
            String updateSql = "update USER set " + property.columnName + " = ? where "
                    + UserDao.Properties.UserDataTableName.columnName + " = ?";
            // mUserTableName is read when the task runs, so the write goes to the row of whoever
            // is current at that moment.
            mDaoSession.getDatabase().execSQL(updateSql, new String[]{users, mUserData.mUserTableName});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveUserBonusData(int bonus) {
        // Index 0 puts the newest bonus id first. The whole list is then rewritten, not just the
        // new id.
        mUserData.bonusId.add(0,bonus);
        saveUserBonusData();
    }

    @Override
    public void saveUserBonusData(List<Integer> bonus) {
        // Replaces the list in place instead of assigning the argument, so the cache's list object
        // stays the same one.
        mUserData.bonusId.clear();
        mUserData.bonusId.addAll(bonus);
        saveUserBonusData();
    }

    private void saveUserBonusData() {
        // The list is serialized when the task runs, so several quick changes may land together in
        // one write of the latest state.
        DataBaseManager.getInstance().getExecutors().execute(() -> {
            try {
                ObjectMapper mapper = new ObjectMapper();
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                String users = mapper.writeValueAsString(mUserData.bonusId);
                String updateSql = "update USER set " + UserDao.Properties.BonusJson.columnName + " = ? where "
                        + UserDao.Properties.UserDataTableName.columnName + " = ?";
                mDaoSession.getDatabase().execSQL(updateSql, new String[]{users, mUserData.mUserTableName});
                LogUtil.d("zjx","saveUserBonusData = "+mUserData.bonusId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void bonusDataFixed(DataBean dataBean) {
        // This one-time repair runs only when the bonus list is non-null and empty and the
        // bonus_data_fixed preference is unset. It rebuilds bonus ids from cached artwork paths
        // that contain "bonus".
        if (mUserData.bonusId != null && mUserData.bonusId.size() == 0
                && !AppConfig.getInstance().preferences.getBoolean("bonus_data_fixed", false)) {
            // The artwork cache is filled by queryUserPages on its SQL path. If that has not run,
            // the cache may be null or empty and nothing is found.
            List<ArtWork> artWorkCache = mUserData.getArtWorkCache();
            List<String> bonusArt = new ArrayList<>();
            if (artWorkCache != null) {
                for (int i = 0; i < artWorkCache.size(); i++) {
                    ArtWork artWork = artWorkCache.get(i);
                    String path = artWork.path;
                    if (path.contains("bonus")) {
                        bonusArt.add(path);
                    }
                }
            }
            // A set so that several artworks from one bonus give one id. Example: two paths that
            // both match bonus 7 add 7 once.
            Set<Integer> set = new HashSet<>();
            if (bonusArt.size() > 0) {
                for (String bonusArtPath : bonusArt) {
                    // Each bonus path is matched to the first BonusBean whose reward image equals
                    // it or whose imgList contains it. The break stops at that first match.
                    for (BonusBean bonusBean : dataBean.mBonusData.data) {
                        RewardBean rewardBean = bonusBean.reward;
                        if (rewardBean != null) {
                            if (bonusArtPath.equals(bonusBean.reward.img)) {
                                // The id is parsed from a string. A non-numeric id throws out of
                                // the method before the flag is saved, so the repair is tried
                                // again on the next call.
                                set.add(Integer.parseInt(bonusBean.id));
                                break;
                            }
                            if (bonusBean.reward.imgList.contains(bonusArtPath)) {
                                set.add(Integer.parseInt(bonusBean.id));
                                break;
                            }
                        }
                    }
                }
                // The stored list is replaced only when some bonus artwork was found. If none of
                // them matched a bonus, the list is rewritten as empty.
                mUserData.bonusId.clear();
                mUserData.bonusId.addAll(set);
                saveUserBonusData();
            }
            // The flag is set even when no bonus artwork was found, so the scan never runs again
            // after a normal return.
            StrBuilder.putBoolean(AppConfig.getInstance().preferences, "bonus_data_fixed", true);
        }
    }

    /**
     * Single-row lookup on one property. unique() throws when more than one row matches, and the
     * catch turns that, like any failure, into null.
     */
    private User findUser(Property property, String value) {
        try {
            QueryBuilder<User> queryBuilder = mUserDao.queryBuilder();
            queryBuilder.where(property.eq(value));
            return queryBuilder.build().unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private User getUserFromMaxData() {
        User user = null;
        try {
            // The row's JSON columns are written with plain SQL, past the session's cache of User
            // objects: a User read before (kept while still referenced) would bring back old values.
            mUserDao.detachAll();
            List<User> users = mUserDao.queryBuilder().list();
            // A single row is taken without counting its table.
            if (users != null && users.size() == 1) {
                user = users.get(0);
            } else if (users != null && users.size() > 1) {
                // Starting at -1 lets a user whose table is empty (count 0) still be chosen over
                // none.
                long maxFinish = -1;
                for (User dataUser : users) {
                    // A user whose table is missing makes rawQuery throw. The outer catch then
                    // ends the whole loop and keeps the best user found before it.
                    Cursor cursor = mDaoSession.getDatabase().rawQuery("select count(*) as FINISH_COUNT from " + dataUser.getUserDataTableName(), null);
                    long count = 0;
                    try {
                        if (cursor.moveToNext()) {
                            count = cursor.getLong(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        cursor.close();
                    }
                    if (maxFinish < count) {
                        maxFinish = count;
                        user = dataUser;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If no row was chosen, by failure or because the table is empty, the guest row is
        // returned. It can still be null.
        if (user == null) {
            user = findUser(UserDao.Properties.UserDataTableName, "DRAW_WORK_PROPERTY");
        }
        return user;
    }

    @Override
    public void insertOrUpdatePictureDownload(PictureDownload... pictureDownloads) {
        // All given downloads are written in one transaction. Errors are printed and dropped.
        try {
            mPictureDownloadDao.insertOrReplaceInTx(pictureDownloads);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deletePictureDownloadByKey(String key) {
        try {
            // The key is the download's primary key. findPictureDownByImgName loads by the same
            // key.
            mPictureDownloadDao.deleteByKey(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<PictureDownload> searchAllPictureDownloads() {
        // Returns an empty list rather than null when the query fails.
        try {
            return mPictureDownloadDao.queryBuilder().list();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public void insertDownloadData(List<DrawWorkProperty> drawWorks) {
        try {
            deleteAllFile();
            mDaoSession.getDatabase().execSQL("delete from " + mUserData.mUserTableName);
            insertOrReplaceInTx(drawWorks);
            mUserData.clearData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DrawWorkPropertyDao's own insert would target its own table. Here an INSERT OR REPLACE is
     * built for the current user's table from the DAO's column list, and the DAO's bindValues
     * fills it, so the binding order matches. Every row shares one transaction:
     * setTransactionSuccessful is reached only if all inserts succeed, and otherwise
     * endTransaction rolls them all back.
     */
    private void insertOrReplaceInTx(List<DrawWorkProperty> drawWorks) {
        mDaoSession.getDatabase().beginTransaction();
        try {
            String insertSql = SqlUtils.createSqlInsert("INSERT OR REPLACE INTO ", mUserData.mUserTableName, mDaoSession.getDrawWorkPropertyDao().getAllColumns());
            for (DrawWorkProperty drawWorkProperty : drawWorks) {
                // A fresh statement is compiled for each row.
                DatabaseStatement stmt = mDaoSession.getDatabase().compileStatement(insertSql);
                mDaoSession.getDrawWorkPropertyDao().bindValues(stmt, drawWorkProperty);
                stmt.executeInsert();
            }
            mDaoSession.getDatabase().setTransactionSuccessful();
        } finally {
            mDaoSession.getDatabase().endTransaction();
        }
    }

    @Override
    public void insertTestData(List<DrawWorkProperty> drawWorks) {
        try {
            insertOrReplaceInTx(drawWorks);
            mUserData.clearData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insertUserPageByDrawWorkProperty(DrawWorkProperty drawWorkProperty) {
        try {
            // 先处理旧数据
            deleteUserPageByOriginalPath(drawWorkProperty.getPath());
            // 拷贝到cache中
            mUserData.addDataIntoCache(drawWorkProperty);
            //存入数据
            String insertSql = "insert into " + mUserData.mUserTableName + " ("
                    + DrawWorkPropertyDao.Properties.Path.columnName + ","
                    + DrawWorkPropertyDao.Properties.ClickJson.columnName + ","
                    + DrawWorkPropertyDao.Properties.ColorWhJson.columnName + ","
                    + DrawWorkPropertyDao.Properties.CurrentStep.columnName + ","
                    + DrawWorkPropertyDao.Properties.TotalStep.columnName + ","
                    + DrawWorkPropertyDao.Properties.ShapeType.columnName + "," +
                    DrawWorkPropertyDao.Properties.ColorChangeJson.columnName
                    + ")values (?,?,?,?,?,?,?)";
            // The arguments must follow the column order in the text above: path, click, color
            // width/height, current, total, shape, color change.
            mDaoSession.getDatabase().execSQL(insertSql, new Object[]{drawWorkProperty.getPath(), drawWorkProperty.getClickJson(), drawWorkProperty.getColorWhJson(), drawWorkProperty.getCurrentStep(), drawWorkProperty.getTotalStep(), drawWorkProperty.getShapeType(), drawWorkProperty.getColorChangeJson()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updatePagesToReset(String originalFilePath) {
        try {
            String oldFileName = convertNewPathToOld(originalFilePath);
            // The cache and the SQL below both reset the rows under the old and the new file
            // name.
            mUserData.updatePageToResetFromCache(oldFileName, originalFilePath);
            // Setting TotalStep to 0 makes the row fail every finished test used here (TotalStep >
            // 0), so a reset picture stops counting as complete while it is still listed.
            String updateSql = "update " + mUserData.mUserTableName + " set "
                    + DrawWorkPropertyDao.Properties.TotalStep.columnName + " = 0,"
                    + DrawWorkPropertyDao.Properties.ClickJson.columnName + " = '[]',"
                    + DrawWorkPropertyDao.Properties.ColorChangeJson.columnName + " = NULL,"
                    + DrawWorkPropertyDao.Properties.ColorWhJson.columnName + " = NULL,"
                    + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " = 0,"
                    + DrawWorkPropertyDao.Properties.ShapeType.columnName + " = 0  where "
                    + DrawWorkPropertyDao.Properties.Path.columnName + " = ? or "
                    + DrawWorkPropertyDao.Properties.Path.columnName + " = ?";
            mDaoSession.getDatabase().execSQL(updateSql, new String[]{originalFilePath, oldFileName});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void saveUserToolData() {
        DataBaseManager.getInstance().getExecutors().execute(() -> {
            try {
                ObjectMapper mapper = new ObjectMapper();
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                String users = mapper.writeValueAsString(mUserData.tools);
                LogUtil.d("zjx", "tool save db " + users);
                String updateSql = "update USER set " + UserDao.Properties.ToolsJson.columnName + " = ? where "
                        + UserDao.Properties.UserDataTableName.columnName + " = ?";
                mDaoSession.getDatabase().execSQL(updateSql, new String[]{users, mUserData.mUserTableName});
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public synchronized void saveCategoryList(List<String> categoryList) {
        // The caller's list object itself becomes the cache's list. The JSON written later
        // reflects that list as it is when the task runs.
        mUserData.categoryList = categoryList;
        DataBaseManager.getInstance().getExecutors().execute(() -> {
            try {
                ObjectMapper mapper = new ObjectMapper();
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                String categories = mapper.writeValueAsString(categoryList);
                String updateSql = "update USER set " + UserDao.Properties.CategoryJson.columnName + " = ? where "
                        + UserDao.Properties.UserDataTableName.columnName + " = ?";
                mDaoSession.getDatabase().execSQL(updateSql, new String[]{categories, mUserData.mUserTableName});
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public synchronized void userBindData(boolean changeVisitor, String uid) {
        try {
            User user;
            if (changeVisitor) {
                user = findUser(UserDao.Properties.UserId, visitorTable);
                if (user != null) {
                    user.setUserId(uid);
                    mUserDao.update(user);
                    LogUtil.d("zjx", "new User bind data with root");
                } else {
                    user = new User(uid);
                    // The table is created before the row is inserted, with IF NOT EXISTS so an
                    // existing table for that name is reused.
                    createUserDataTable(user.getUserDataTableName(), true);
                    mUserDao.insert(user);
                    LogUtil.d("zjx", "new User bind data with uid");
                }
            } else {
                user = findUser(UserDao.Properties.UserId, uid);
                if (user == null) {
                    user = new User(uid);
                    createUserDataTable(user.getUserDataTableName(), true);
                    mUserDao.insertOrReplaceInTx(user);
                    LogUtil.d("zjx", "oldUser bind Data with create uid");
                } else {
                    LogUtil.d("zjx", "oldUser bind Data no need create");
                }
            }
            mUserData.initAllData(user.getUserDataTableName(), user.getBonusJson(), user.getToolsJson(), user.getLikeJson(), user.getHiddenJson(),user.getCategoryJson());
            mUserData.clearData();
            LogUtil.d("zjx", "current tableName is " + mUserData.mUserTableName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites ColorChangeJson for the given paths in the current table. Rows are read with an
     * IN list that has one bound placeholder per key, then written back through
     * insertOrReplaceInTx. Paths with no row are not added. Example: keys {a, b} with only a
     * stored update a's row alone.
     */
    public void updateColorChangeData(Map<String, String> colorChangeMap) {
        List<DrawWorkProperty> drawWorks = new ArrayList<>();
        Cursor cursor = null;
        try {
            Set<String> keys = colorChangeMap.keySet();
            int size = keys.size();
            String[] paths = new String[size];
            int index = 0;
            for (String entry : keys) {
                paths[index++] = entry;
            }
            StringBuilder queryBuilder = new StringBuilder("select * from " + mUserData.mUserTableName + " where " + DrawWorkPropertyDao.Properties.Path.columnName + " In (");
            SqlUtils.appendPlaceholders(queryBuilder, size);
            queryBuilder.append(")");
            cursor = mDaoSession.getDatabase().rawQuery(queryBuilder.toString(), paths);
            if (cursor.moveToFirst()) {
                do {
                    // The id is copied so that INSERT OR REPLACE hits the same primary key and
                    // updates the row in place instead of adding one.
                    Long id = cursor.getLong(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Id.columnName));
                    String path = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Path.columnName));
                    String clickJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ClickJson.columnName));
                    String colorChangeJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorChangeJson.columnName));
                    // Steps are read as strings so that NULL or empty becomes 0. Any other
                    // non-numeric text throws and ends the read.
                    String totalStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.TotalStep.columnName));
                    int totalStep = 0;
                    if (!TextUtils.isEmpty(totalStepStr)) {
                        totalStep = Integer.parseInt(totalStepStr);
                    }
                    String currentStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.CurrentStep.columnName));
                    int currentStep = 0;
                    if (!TextUtils.isEmpty(currentStepStr)) {
                        currentStep = Integer.parseInt(currentStepStr);
                    }
                    String colorWhJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorWhJson.columnName));
                    int shapeType = cursor.getInt(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ShapeType.columnName));
                    DrawWorkProperty drawWork = new DrawWorkProperty();
                    drawWork.setId(id);
                    drawWork.setColorWhJson(colorWhJson);
                    drawWork.setTotalStep(totalStep);
                    drawWork.setCurrentStep(currentStep);
                    drawWork.setPath(path);
                    drawWork.setClickJson(clickJson);
                    drawWork.setColorChangeJson(colorChangeJson);
                    drawWork.setShapeType(shapeType);
                    drawWorks.add(drawWork);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Nothing is written when no stored row matched.
        if (drawWorks.size() > 0) {
            for (DrawWorkProperty drawWorkProperty : drawWorks) {
                drawWorkProperty.setColorChangeJson(colorChangeMap.get(drawWorkProperty.getPath()));
            }
            insertOrReplaceInTx(drawWorks);
        }
    }

    @Override
    public DrawWorkProperty findUserWorkByOriginalPath(String originalFilePath) {
        //这里在使用前需要做一下兼容处理
        String oldPath = convertNewPathToOld(originalFilePath);
        Cursor cursor = null;
        DrawWorkProperty drawWorkProperty = null;
        try {
            cursor = mDaoSession.getDatabase().rawQuery(
                    "select * from " + mUserData.mUserTableName + " where "
                            + DrawWorkPropertyDao.Properties.Path.columnName + " = ? or "
                            + DrawWorkPropertyDao.Properties.Path.columnName + "= ? ",
                    new String[]{originalFilePath, oldPath});

            if (cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Path.columnName));
                    String clickJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ClickJson.columnName));
                    String colorChangeJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorChangeJson.columnName));
                    String totalStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.TotalStep.columnName));
                    int totalStep = 0;
                    if (!TextUtils.isEmpty(totalStepStr)) {
                        totalStep = Integer.parseInt(totalStepStr);
                    }
                    String currentStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.CurrentStep.columnName));
                    int currentStep = 0;
                    if (!TextUtils.isEmpty(currentStepStr)) {
                        currentStep = Integer.parseInt(currentStepStr);
                    }
                    String colorWhJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorWhJson.columnName));
                    int shapeType = cursor.getInt(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ShapeType.columnName));
                    drawWorkProperty = new DrawWorkProperty();
                    drawWorkProperty.setColorWhJson(colorWhJson);
                    drawWorkProperty.setTotalStep(totalStep);
                    drawWorkProperty.setCurrentStep(currentStep);
                    drawWorkProperty.setPath(path);
                    drawWorkProperty.setClickJson(clickJson);
                    drawWorkProperty.setColorChangeJson(colorChangeJson);
                    drawWorkProperty.setShapeType(shapeType);
                    // A row with a null path throws here. The catch then returns whatever object
                    // was built so far.
                    if (path.equals(originalFilePath)) {
                        return drawWorkProperty;
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return drawWorkProperty;
    }

    @Override
    public Long findUserUploadTimeByUid(String uid) {
        Long lastTime = null;
        try {
            QueryBuilder<User> queryBuilder = mUserDao.queryBuilder();
            queryBuilder.where(UserDao.Properties.UserId.eq(uid));
            User user = queryBuilder.build().unique();
            if (user != null) {
                lastTime = user.getLastUploadTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastTime;
    }

    @Override
    public synchronized void saveAchieveBadge(AchieveBadge badge) {
        LogUtil.d("zjx","saveAchieveBadge "+badge);
        DataBaseManager.getInstance().getExecutors().execute(() -> {
            boolean result = false;
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            try {
                String badgeResult = mapper.writeValueAsString(badge.getFinishTimeWithClaimMap());
                badge.setFinishTimeWithClaimJson(badgeResult);
                mAchieveBadgeDao.insertOrReplace(badge);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventBusManager.Companion.getInstance().post(result);
        });
    }

    @Override
    public String convertNewPathToOld(String newPath) {
        if (!TextUtils.isEmpty(newPath)) {
            return newPath.replace(DataFiles.remoteDir, DataFiles.localDir);
        }
        return "";
    }

    @Override
    public boolean isArtworkFinished(String originalPath) {
        boolean isFinished = false;
        if (mUserData.isReadFromCache()) {
            String oldFileName = convertNewPathToOld(originalPath);
            Cursor cursor = mDaoSession.getDatabase().rawQuery(
                    "select count(*) as FINISH_COUNT from " + mUserData.mUserTableName + " where ("
                            + DrawWorkPropertyDao.Properties.Path.columnName + " = ? or "
                            + DrawWorkPropertyDao.Properties.Path.columnName + " = ?) and "
                            + DrawWorkPropertyDao.Properties.TotalStep.columnName + " > 0 and "
                            + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " >= "
                            + DrawWorkPropertyDao.Properties.TotalStep.columnName,
                    new String[]{originalPath, oldFileName});
            try {
                if (!cursor.moveToNext()) {
                    throw new DaoException("No result for count");
                }
                if (!cursor.isLast()) {
                    throw new DaoException("Unexpected row count: " + cursor.getCount());
                }
                if (cursor.getColumnCount() != 1) {
                    throw new DaoException("Unexpected column count: " + cursor.getColumnCount());
                }
                long count = cursor.getLong(0);
                isFinished = count > 0;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        } else {
            isFinished = mUserData.isArtWorkFinishFromCache(originalPath);
        }
        return isFinished;
    }

    @Override
    public long getAllArtworksCount() {
        long count = -1;
        if (mUserData.isReadFromCache()) {
            Cursor cursor = mDaoSession.getDatabase().rawQuery(
                    StrBuilder.of("select count(*) as FINISH_COUNT from ")
                            .append(mUserData.mUserTableName)
                            .toString(), null);
            try {
                if (!cursor.moveToNext()) {
                    throw new DaoException("No result for count");
                }
                if (!cursor.isLast()) {
                    throw new DaoException("Unexpected row count: " + cursor.getCount());
                }
                if (cursor.getColumnCount() != 1) {
                    throw new DaoException("Unexpected column count: " + cursor.getColumnCount());
                }
                count = cursor.getLong(0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
            return count;
        } else {
            count = mUserData.getAllArtworksCountFromCache();
        }
        return count;
    }

    @Override
    public long getAllArtworksFinishedCount() {
        long count = 0;
        if (mUserData.isReadFromCache()) {
            Cursor cursor = mDaoSession.getDatabase().rawQuery(
                    StrBuilder.of("select count(*) as FINISH_COUNT from ")
                            .append(mUserData.mUserTableName)
                            .append(" where ")
                            .append(DrawWorkPropertyDao.Properties.TotalStep.columnName)
                            .append(" > 0 and ")
                            .append(DrawWorkPropertyDao.Properties.CurrentStep.columnName)
                            .append(" >= ")
                            .append(DrawWorkPropertyDao.Properties.TotalStep.columnName)
                            .toString(), null);
            try {
                if (!cursor.moveToNext()) {
                    throw new DaoException("No result for count");
                }
                if (!cursor.isLast()) {
                    throw new DaoException("Unexpected row count: " + cursor.getCount());
                }
                if (cursor.getColumnCount() != 1) {
                    throw new DaoException("Unexpected column count: " + cursor.getColumnCount());
                }
                count = cursor.getLong(0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        } else {
            count = mUserData.getAllArtworksFinishedCountFromCache();
        }
        return count;
    }

    @Override
    public String originalPathToDownloadUrl(String originalPath) {
        String typePath = originalPath.substring(0, originalPath.lastIndexOf("/"));
        String type = typePath.substring(typePath.lastIndexOf("/") + 1);
        String name = originalPath.substring(originalPath.lastIndexOf("/") + 1);
        return DataFiles.downloadBase + type + "/" + name;
    }

    /**
     * Reads the fixed DRAW_WORK_CHANGE table, not the current user's table. Rows that fail to read
     * are skipped. A later row with the same PATH replaces the earlier one. A missing table gives
     * an empty map.
     */
    public Map<String, String> findAllColorChangeMap() {
        Map<String, String> map = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = mDaoSession.getDatabase().rawQuery("select * from DRAW_WORK_CHANGE", null);
            if (cursor.moveToFirst()) {
                do {
                    try {
                        String colorChangeJson = cursor.getString(cursor.getColumnIndex("COLOR_CHANGE_JSON"));
                        map.put(cursor.getString(cursor.getColumnIndex("PATH")), colorChangeJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return map;
    }

    @Override
    public List<DrawWorkProperty> findAllDrawWorks() {
        List<DrawWorkProperty> old2NewArt = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = mDaoSession.getDatabase().rawQuery(
                    "select " + DrawWorkPropertyDao.Properties.Path.columnName + ","
                            + DrawWorkPropertyDao.Properties.ClickJson.columnName + ","
                            + DrawWorkPropertyDao.Properties.ColorWhJson.columnName + ","
                            + DrawWorkPropertyDao.Properties.TotalStep.columnName + ","
                            + DrawWorkPropertyDao.Properties.ColorChangeJson.columnName + ","
                            + DrawWorkPropertyDao.Properties.ShapeType.columnName + ","
                            + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " from " + mUserData.mUserTableName, null);
            if (cursor.moveToFirst()) {
                do {
                    try {
                        DrawWorkProperty property = new DrawWorkProperty();
                        property.setPath(cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Path.columnName)));
                        String totalStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.TotalStep.columnName));
                        if (!TextUtils.isEmpty(totalStepStr)) {
                            property.setTotalStep(Integer.parseInt(totalStepStr));
                        }
                        String currentStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.CurrentStep.columnName));
                        if (!TextUtils.isEmpty(currentStepStr)) {
                            property.setCurrentStep(Integer.parseInt(currentStepStr));
                        }
                        property.setShapeType(cursor.getInt(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ShapeType.columnName)));
                        property.setColorChangeJson(cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorChangeJson.columnName)));
                        property.setClickJson(cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ClickJson.columnName)));
                        property.setColorWhJson(cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorWhJson.columnName)));
                        old2NewArt.add(property);
                    } catch (Exception ignored) {
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return old2NewArt;
    }

    @Override
    public synchronized String getSavedArtworkName(String path) {
        if ("DRAW_WORK_PROPERTY".equals(mUserData.mUserTableName)) {
            return path.replace("/", "_") + "finish";
        } else {
            return mUserData.mUserTableName + "_" + path.replace("/", "_") + "finish";
        }
    }

    @Override
    public synchronized DrawWorkProperty findDrawWorkExit(String originalPath) {
        DrawWorkProperty drawWorkProperty;
        if (mUserData.isReadFromCache()) {
            drawWorkProperty = findUserWorkByOriginalPath(originalPath);
        } else {
            String oldFileName = convertNewPathToOld(originalPath);
            if (mUserData.findUserWorkExitFromCache(oldFileName, originalPath)) {
                drawWorkProperty = findUserWorkByOriginalPath(originalPath);
            } else {
                drawWorkProperty = null;
            }
        }
        return drawWorkProperty;
    }

    @Override
    public Pair<Integer, Integer> findUserWorkProgress(String path) {
        if (mUserData.isReadFromCache()) {
            int totalStep = 0;
            int currentStep = 0;
            String sql = "select "
                    + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " , "
                    + DrawWorkPropertyDao.Properties.TotalStep.columnName
                    + " from " + mUserData.mUserTableName
                    + " where " + DrawWorkPropertyDao.Properties.Path.columnName + " = ?";
            Cursor cursor = null;
            try {
                cursor = mDaoSession.getDatabase().rawQuery(sql, new String[]{path});
                if (cursor.moveToFirst()) {
                    currentStep = cursor.getInt(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.CurrentStep.columnName));
                    totalStep = cursor.getInt(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.TotalStep.columnName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return Pair.create(currentStep, totalStep);
        } else {
            return mUserData.findUserWorkProgress(path);
        }
    }

    @Override
    public long getJigsawArtWorksFinishedCount(String jigsawGroupPath) {
        long count = 0;
        if (mUserData.isReadFromCache()) {
            Cursor cursor = mDaoSession.getDatabase().rawQuery(
                    StrBuilder.of("select count(*) as FINISH_COUNT from ")
                            .append(mUserData.mUserTableName)
                            .append(" where ")
                            .append(DrawWorkPropertyDao.Properties.Path.columnName)
                            .append(" LIKE ? and ")
                            .append(DrawWorkPropertyDao.Properties.TotalStep.columnName)
                            .append(" > 0 and ")
                            .append(DrawWorkPropertyDao.Properties.CurrentStep.columnName)
                            .append(" >= ")
                            .append(DrawWorkPropertyDao.Properties.TotalStep.columnName)
                            .toString(), new String[]{ExploreJigsawItem.convertJigsawSmallPath2JigsawLikePath(jigsawGroupPath)});
            try {
                if (!cursor.moveToNext()) {
                    throw new DaoException("No result for count");
                }
                if (!cursor.isLast()) {
                    throw new DaoException("Unexpected row count: " + cursor.getCount());
                }
                if (cursor.getColumnCount() != 1) {
                    throw new DaoException("Unexpected column count: " + cursor.getColumnCount());
                }
                count = cursor.getLong(0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        } else {
            count = mUserData.getJigsawArtWorksFinishedCountFromCache(jigsawGroupPath);
        }
        return count;
    }

    @Override
    public synchronized Map<Integer, List<ArtWork>> queryUserPages() {
        Map<Integer, List<ArtWork>> map = new HashMap<>();
        Map<String, JigsawArtWork> jigsawMap = new HashMap<>();
        if (mUserData.isReadFromCache()) {
            List<ArtWork> artWorks = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = mDaoSession.getDatabase().rawQuery(
                        "select " + DrawWorkPropertyDao.Properties.Path.columnName + ","
                                + DrawWorkPropertyDao.Properties.TotalStep.columnName + ","
                                + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " from " + mUserData.mUserTableName, null);
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            // A row that fails to convert is skipped, and the rest still load.
                            ArtWork artWork = mUserData.getArtWork(cursor);
                            artWorks.add(artWork);
                            mUserData.fillArtWork(map, artWork, jigsawMap);
                        } catch (Exception ignored) {
                        }
                    } while (cursor.moveToNext());
                }
                mUserData.fillLikeData(map);
                mUserData.removeHiddenData(map);
                // The artwork cache is refreshed only on the SQL path. bonusDataFixed reads this
                // cache.
                mUserData.setArtWorkCache(artWorks);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            LogUtil.d("zjx", "load all data from db");
        } else {
            mUserData.readDataFromCache(map, jigsawMap);
            mUserData.fillLikeData(map);
            mUserData.removeHiddenData(map);
            LogUtil.d("zjx", "load all data from cache");
        }
        try {
            // The first entry under key 1 is passed to NotificationWorker. Any failure there is
            // ignored so the map is still returned.
            List<ArtWork> artWorks = map.get(1);
            if (artWorks != null && artWorks.size() > 0) {
                ArtWork artWork = artWorks.get(0);
                NotificationWorker.updateNotification(artWork.path);
            }
        } catch (Exception ignored) {
        }
        try {
            for (Map.Entry<Integer, List<ArtWork>> entry : map.entrySet()) {
                Integer key = entry.getKey();
                List<ArtWork> value = entry.getValue();
                if (key == 1) {
                    LogUtil.d("zjx", "inProgress image count " + value.size());
                } else if (key == 2) {
                    LogUtil.d("zjx", "complete image count " + value.size());
                } else if (key == 3) {
                    LogUtil.d("zjx", "like image count " + value.size());
                } else if (key == 4) {
                    LogUtil.d("zjx", "diy image all count " + value.size());
                }
            }
        } catch (Exception ignored) {
        }
        return map;
    }

    @Override
    public void updatePagesToReset(List<String> originalFileList) {
        if (originalFileList != null && originalFileList.size() == 4) {
            try {
                mUserData.updatePageToResetFromCache(originalFileList);
                String updateSql = "update " + mUserData.mUserTableName + " set "
                        + DrawWorkPropertyDao.Properties.TotalStep.columnName + " = 0,"
                        + DrawWorkPropertyDao.Properties.ClickJson.columnName + " = '[]',"
                        + DrawWorkPropertyDao.Properties.ColorChangeJson.columnName + "= NULL,"
                        + DrawWorkPropertyDao.Properties.ColorWhJson.columnName + " = NULL,"
                        + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " = 0,"
                        + DrawWorkPropertyDao.Properties.ShapeType.columnName + " = 0  where "
                        + DrawWorkPropertyDao.Properties.Path.columnName + " in (?,?,?,?)";
                mDaoSession.getDatabase().execSQL(updateSql, new String[]{originalFileList.get(0), originalFileList.get(1), originalFileList.get(2), originalFileList.get(3)});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateUseUploadTime(String uid, Long time) {
        try {
            String updateSql = "update USER set " + UserDao.Properties.LastUploadTime.columnName + " = ? where "
                    + UserDao.Properties.UserId.columnName + " = ?";
            mDaoSession.getDatabase().execSQL(updateSql, new Object[]{time, uid});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<String> checkArtworksFinishedList(List<String> paths) {
        if (!CollectionUtils.isNotEmpty(paths)) {
            return new ArrayList<>();
        }
        StringBuilder strings = new StringBuilder(" IN (");
        for (int i = 0; i < paths.size(); i++) {
            strings.append("\"").append(paths.get(i)).append("\"");
            if (i == paths.size() - 1) {
                strings.append(")");
            } else {
                strings.append(",");
            }
        }
        List<String> finishPathList = new ArrayList<>();
        if (mUserData.isReadFromCache()) {
            Cursor cursor = null;
            try {
                cursor = mDaoSession.getDatabase().rawQuery(
                        "select " + DrawWorkPropertyDao.Properties.Path.columnName + " from " + mUserData.mUserTableName + " where "
                                + DrawWorkPropertyDao.Properties.TotalStep.columnName + " > 0 and "
                                + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " >= "
                                + DrawWorkPropertyDao.Properties.TotalStep.columnName + " and "
                                + DrawWorkPropertyDao.Properties.Path.columnName + strings.toString(), null);
                if (cursor.moveToFirst()) {
                    do {
                        String p = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Path.columnName));
                        if (p != null) {
                            finishPathList.add(p);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            mUserData.checkArtWorkFinishFromCache(finishPathList, paths);
        }
        return finishPathList;
    }

    @Override
    public void deletePagesByPaths(List<String> originalFileList) {
        if (originalFileList != null && originalFileList.size() == 4) {
            try {
                mUserData.removeDataFromCacheByPath(originalFileList);
                String deleteSql = "delete from " + mUserData.mUserTableName + " where "
                        + DrawWorkPropertyDao.Properties.Path.columnName + " In(?,?,?,?)";
                mDaoSession.getDatabase().execSQL(deleteSql, new String[]{originalFileList.get(0), originalFileList.get(1), originalFileList.get(2), originalFileList.get(3)});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deleteUserPageByOriginalPath(String originalFilePath) {
        try {
            //这里在使用前需要做一下兼容处理
            String oldPath = convertNewPathToOld(originalFilePath);
            mUserData.removeDataFromCacheByPath(originalFilePath, oldPath);
            String deleteSql = "delete from " + mUserData.mUserTableName + " where "
                    + DrawWorkPropertyDao.Properties.Path.columnName + " = ? or "
                    + DrawWorkPropertyDao.Properties.Path.columnName + " = ? ";
            mDaoSession.getDatabase().execSQL(deleteSql, new String[]{originalFilePath, oldPath});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteAllFile() {
        try {
            File internalFilesDirectory = MyApp.context.getFilesDir();
            if (internalFilesDirectory != null) {
                File[] found = internalFilesDirectory.listFiles();
                if (found != null) {
                    for (File f : found) {
                        String oldTableName = "DRAW_WORK_PROPERTY".equals(mUserData.mUserTableName) ? "_data_user" : mUserData.mUserTableName;
                        if (f.isFile() && f.getName().startsWith(oldTableName)) {
                            f.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void userLogOut() {
        User user = findUser(UserDao.Properties.UserId, visitorTable);
        if (user == null) {
            user = new User(visitorTable);
            createUserDataTable(user.getUserDataTableName(), true);
            mUserDao.insert(user);
        }
        mUserData.initAllData(user.getUserDataTableName(), user.getBonusJson(), user.getToolsJson(), user.getLikeJson(), user.getHiddenJson(),user.getCategoryJson());
        // The guest's coins, gems and name too.
        mUserData.initUserFields(user.getDataJson());
        mUserData.clearData();
    }

    @Override
    public void checkUserDataIsError() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        QueryBuilder<DrawWorkProperty> qb = mDaoSession.getDrawWorkPropertyDao().queryBuilder();
        qb.where(new WhereCondition.StringCondition(DrawWorkPropertyDao.Properties.CurrentStep.columnName + " < "
                + DrawWorkPropertyDao.Properties.TotalStep.columnName));
        List<DrawWorkProperty> list = qb.list();
        List<DrawWorkProperty> errorData = new ArrayList<>();
        for (DrawWorkProperty p : list) {
            String clickJson = p.getClickJson();
            //如果和step不一致，就改成ClickJson的实际步数
            try {
                List click = objectMapper
                        .readValue(clickJson, List.class);
                if (click.size() != p.getCurrentStep()) {
                    p.setCurrentStep(click.size());
                    errorData.add(p);
                } else {
                    p.setClickJson(null);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LogUtil.d("zjx", StrBuilder.of("checkUserDataIsError  errorData ").append(errorData.size()).toString());
        if (errorData.size() > 0){
            mDaoSession.getDrawWorkPropertyDao().insertOrReplaceInTx(errorData);
        }
    }

    @Override
    public List<String> checkArtworksFinishedList() {
        List<String> finishPathList = new ArrayList<>();
        if (mUserData.isReadFromCache()) {
            Cursor cursor = null;
            try {
                cursor = mDaoSession.getDatabase().rawQuery(
                        "select " + DrawWorkPropertyDao.Properties.Path.columnName + " from " + mUserData.mUserTableName + " where "
                                + DrawWorkPropertyDao.Properties.TotalStep.columnName + " > 0 and "
                                + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " >= "
                                + DrawWorkPropertyDao.Properties.TotalStep.columnName, null);
                if (cursor.moveToFirst()) {
                    do {
                        String p = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Path.columnName));
                        if (p != null) {
                            finishPathList.add(p);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            mUserData.checkArtworksFinishedListFromCache(finishPathList);
        }
        return finishPathList;
    }

    // ======================================================= user fields, kept as JSON in the USER row

    private String userTable() {
        // Every user-scoped query below keys on this value, so it changes whenever the cache is
        // re-initialized for another user.
        return mUserData.mUserTableName;
    }

    /** Stores the user fields (coins, gems, names, unlocks, ...) of the cache in the current user's row. */
    public void updateUserDataJson(String json) {
        // Runs synchronously on the calling thread, unlike the executor-based JSON saves above.
        mDaoSession.getDatabase().execSQL("update USER set " + UserDao.Properties.DataJson.columnName + " = ? where "
                + UserDao.Properties.UserDataTableName.columnName + " = ?", new Object[]{json, userTable()});
    }

    private void saveUserFields() {
        // Serializes every user field held by the cache, so all updateX callers below rewrite the
        // whole field set at once.
        updateUserDataJson(mUserData.toUserFieldsJson());
    }

    /** Loads a user's row (null: the one with the most data) into the cache. */
    public void loadUser(User user) {
        // With null it follows the same most-data choice as initUser, and it does nothing when
        // even that finds no row. The cache gets the row's JSON columns and fields.
        if (user == null) {
            user = getUserFromMaxData();
        }
        if (user == null) {
            return;
        }
        mUserData.initAllData(user.getUserDataTableName(), user.getBonusJson(), user.getToolsJson(), user.getLikeJson(),
                user.getHiddenJson(), user.getCategoryJson());
        mUserData.initUserFields(user.getDataJson());
        // The sign-in writes the account's name onto the row (bindUser); a rename keeps it in the fields.
        if (mUserData.mUserFiledData.userName == null) {
            mUserData.updateUserName(user.getUserName());
        }
        // IF NOT EXISTS makes sure the row's table exists even when the row was made without one.
        createUserDataTable(user.getUserDataTableName(), true);
    }

    /**
     * The row of a signed-in account, made when missing: a new account starts from the visitor's data,
     * an account seen before keeps its own.
     */
    public synchronized User bindUser(String userId, String userName, boolean isNew) {
        // An account that already has a row is returned as is, and its userName is not updated.
        User user = findUser(UserDao.Properties.UserId, userId);
        if (user == null) {
            // The guest row is found by table name DRAW_WORK_PROPERTY, not by UserId.
            User visitor = findUser(UserDao.Properties.UserDataTableName, "DRAW_WORK_PROPERTY");
            user = new User(userId);
            user.setUserName(userName);
            String table = user.getUserDataTableName();
            // Only a new account with a guest row present inherits the guest's JSON columns.
            // Otherwise the row starts with whatever the User(userId) constructor sets.
            if (isNew && visitor != null) {
                user.setDataJson(visitor.getDataJson());
                user.setBonusJson(visitor.getBonusJson());
                user.setToolsJson(visitor.getToolsJson());
                user.setLikeJson(visitor.getLikeJson());
                user.setHiddenJson(visitor.getHiddenJson());
                user.setCategoryJson(visitor.getCategoryJson());
            }
            mUserDao.insertOrReplace(user);
            createUserDataTable(table, true);
            if (isNew) {
                // Copies every guest artwork row with select *, which needs both tables to share
                // the same column layout. It runs for new accounts even when no guest row was
                // found.
                mDaoSession.getDatabase().execSQL("insert into " + table + " select * from DRAW_WORK_PROPERTY");
            }
        }
        return user;
    }

    /** True when a user row names an artwork table that does not exist. */
    public boolean isNeedRepair() {
        // Checks sqlite_master for each user's table and stops at the first one that is missing.
        for (User user : mUserDao.loadAll()) {
            Cursor cursor = mDaoSession.getDatabase().rawQuery(
                    "select count(*) from sqlite_master where type = 'table' and name = ?",
                    new String[]{user.getUserDataTableName()});
            try {
                if (cursor.moveToFirst() && cursor.getLong(0) == 0) {
                    return true;
                }
            } finally {
                cursor.close();
            }
        }
        return false;
    }

    /** Creates the missing artwork tables; true when all are there afterwards. */
    public boolean repairUserInsertError() {
        // Creates every user's table with IF NOT EXISTS, then re-checks. A failure returns false.
        try {
            for (User user : mUserDao.loadAll()) {
                createUserDataTable(user.getUserDataTableName(), true);
            }
            return !isNeedRepair();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Like the other field updates below, this persists through saveUserFields, so the new value
     * reaches the row only if the cache already holds it when this is called.
     */
    @Override
    public void updateUserName(String name) {
        saveUserFields();
    }

    @Override
    public void updateUserHead(String headSrc) {
        // Writes the cache's whole field set, head included.
        saveUserFields();
    }

    @Override
    public void updateUserTownHead(String headSrc) {
        saveUserFields();
    }

    @Override
    public void updateUserUploadTime(long time) {
        // Goes into the fields JSON. updateUseUploadTime writes a separate USER column.
        saveUserFields();
    }

    @Override
    public void updateUserPromotionTime(long time) {
        saveUserFields();
    }

    @Override
    public void updateUserFirstBuy(boolean isFirstBuy) {
        saveUserFields();
    }

    @Override
    public void updateUserArDrawingInstallStatus(int status) {
        saveUserFields();
    }

    @Override
    public void updateUserFtcInstallStatus(int status) {
        saveUserFields();
    }

    @Override
    public void updateUserPaintInstallStatus(int status) {
        saveUserFields();
    }

    @Override
    public void addDailyMonthUnLock(String dailyBuyMonthsJson) {
        // The unlocked months are stored through the cache's fields, like the rest.
        saveUserFields();
    }

    @Override
    public void claimGemTaskReward(String gemTaskIdListJson, int gems) {
        // Gem counts and claimed task ids are stored through the cache's fields.
        saveUserFields();
    }

    @Override
    public void unLockVipPath(String vipJsonListJson, int gems) {
        saveUserFields();
    }

    @Override
    public void updateTaskPic(String taskPicJson, long time) {
        saveUserFields();
    }

    /** Coins and the bought packages and pictures (coinListJson) of the cache. */
    @Override
    public boolean buyPackageImg(int coins, String... coinListJson) {
        // Always reports success. A failed write throws out of saveUserFields instead.
        saveUserFields();
        return true;
    }

    /** The backup restored from the server, after the cache took it (see DataBaseManager). */
    @Override
    public void saveUserAllData(int coin, String toolsJson, String likeJson, String hiddenJson, String packagesJson,
                                String bonusJson, String townHead, long promotionTime, boolean isFirstTopUp,
                                String userName, String invitedUserId, int invitedCount,
                                UserInvitedTaskAndClaim taskClaim, UserInvitedUnlock invitedUnlock, String taskPicJson,
                                String dailyBuyMonthsJson, boolean cover, String vipImagesJson, String gemTasksJson,
                                int paintInstallStatus, int arDrawingInstallStatus, int ftcInstallStatus,
                                String categoryJson, String configJson, String imageRewardJson) {
        String table = userTable();
        // Only the tools, like, hidden, bonus and user name columns are written, on the current
        // table's row.
        String sql = "update USER set " + UserDao.Properties.ToolsJson.columnName + " = ?, "
                + UserDao.Properties.LikeJson.columnName + " = ?, " + UserDao.Properties.HiddenJson.columnName + " = ?, "
                + UserDao.Properties.BonusJson.columnName + " = ?, " + UserDao.Properties.UserName.columnName + " = ? where "
                + UserDao.Properties.UserDataTableName.columnName + " = ?";
        mDaoSession.getDatabase().execSQL(sql, new Object[]{toolsJson, likeJson, hiddenJson, bonusJson, userName, table});
        // A null categoryJson leaves the stored categories as they are.
        if (categoryJson != null) {
            mDaoSession.getDatabase().execSQL("update USER set " + UserDao.Properties.CategoryJson.columnName + " = ? where "
                    + UserDao.Properties.UserDataTableName.columnName + " = ?", new Object[]{categoryJson, table});
        }
        // The cache is reloaded from the stored row, so it matches what was written.
        User user = findUser(UserDao.Properties.UserDataTableName, table);
        if (user != null) {
            mUserData.initAllData(table, user.getBonusJson(), user.getToolsJson(), user.getLikeJson(),
                    user.getHiddenJson(), user.getCategoryJson());
        }
    }

    // ======================================================= jigsaw

    private PinTuDbDao pinTuDao() {
        return mDaoSession.getPinTuDbDao();
    }

    @Override
    public List<PinTuDb> findAllPinTuData() {
        // Jigsaw rows are scoped to the current user by DataBaseName.
        return pinTuDao().queryBuilder().where(PinTuDbDao.Properties.DataBaseName.eq(userTable())).list();
    }

    /** Gives the user rows for the jigsaws of the local list it has none for yet (locked, an empty board). */
    @Override
    public void insertAllPinTuData() {
        // One locked entry per locally listed jigsaw. IndexLock is -1, and PositionSort is the
        // JSON of sixteen -1 values, [-1,-1,...].
        List<PinTuDb> list = new ArrayList<>();
        for (String path : PinTuBean.getLocalPinTuDataBean().mAllList) {
            PinTuDb pinTu = new PinTuDb();
            pinTu.setPath(path);
            pinTu.setIndexLock(-1);
            pinTu.setPositionSort(new Gson().toJson(Collections.nCopies(16, -1)));
            list.add(pinTu);
        }
        insertAllPinTuData(list);
    }

    @Override
    public void insertAllPinTuData(List<PinTuDb> list) {
        Set<String> have = new HashSet<>();
        // Paths the user already has are skipped. have is not updated inside the loop, so a path
        // listed twice in the input is inserted twice.
        for (PinTuDb pinTu : findAllPinTuData()) {
            have.add(pinTu.getPath());
        }
        for (PinTuDb pinTu : list) {
            if (!have.contains(pinTu.getPath())) {
                // Clearing the id lets the database assign a new one instead of reusing the
                // caller's.
                pinTu.setId(null);
                pinTu.setDataBaseName(userTable());
                pinTuDao().insert(pinTu);
            }
        }
    }

    @Override
    public void updatePinTu(PinTuDb pinTuDb) {
        // Setting the scope before insert-or-replace keeps the row tied to the current user.
        pinTuDb.setDataBaseName(userTable());
        pinTuDao().insertOrReplace(pinTuDb);
    }

    // ======================================================= challenges

    @Override
    public void insertAllChallengeData(List<ChallengeMonth> challengeData) {
        ChallengeMonthDao dao = mDaoSession.getChallengeMonthDao();
        // Deletes all of the current user's challenge rows before inserting the new set. Rows from
        // other users stay. Entities already loaded stay attached to the session.
        dao.queryBuilder().where(ChallengeMonthDao.Properties.DataBaseName.eq(userTable()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        for (ChallengeMonth month : challengeData) {
            month.setId(null);
            month.setDataBaseName(userTable());
            dao.insert(month);
        }
    }

    // ======================================================= town

    private TownItemDao townDao() {
        return mDaoSession.getTownItemDao();
    }

    @Override
    public void insertAllTownItem(List<TownItem> townData) {
        // Items are matched by uuid to existing rows. Reusing the old id makes insert-or-replace
        // update that row rather than add another.
        Map<String, TownItem> have = findAllItemLocks();
        for (TownItem item : townData) {
            TownItem old = have.get(item.getUuid());
            item.setId(old == null ? null : old.getId());
            item.setDataBaseName(userTable());
            townDao().insertOrReplace(item);
        }
    }

    /** Rows for the town items of the bundled town data the user has none for yet. */
    @Override
    public void insertAllTownItem() {
        // Only uuids the user has no row for get new items, with their lock flag taken from the
        // bundled isUnLock value. A missing bean or list does nothing.
        TownDataBean bean = TownDataBean.getLocalTownDataBean();
        if (bean == null || bean.list == null) {
            return;
        }
        Map<String, TownItem> have = findAllItemLocks();
        List<TownItem> items = new ArrayList<>();
        for (TownDataBean.TownItemData data : bean.list) {
            if (!have.containsKey(data.uuid)) {
                TownItem item = new TownItem();
                item.setUuid(data.uuid);
                item.setLock(data.isUnLock);
                items.add(item);
            }
        }
        insertAllTownItem(items);
    }

    @Override
    public List<TownItem> findAllItemTowns() {
        return townDao().queryBuilder().where(TownItemDao.Properties.DataBaseName.eq(userTable())).list();
    }

    @Override
    public Map<String, TownItem> findAllItemLocks() {
        // Keyed by uuid, so if two rows share a uuid the later one wins.
        Map<String, TownItem> map = new HashMap<>();
        for (TownItem item : findAllItemTowns()) {
            map.put(item.getUuid(), item);
        }
        return map;
    }

    @Override
    public void updateTownItem(TownItem item) {
        item.setDataBaseName(userTable());
        townDao().insertOrReplace(item);
    }

    @Override
    public TownItem getTownItemByUuid(String uuid) {
        // unique() throws when several of the user's rows share the uuid.
        return townDao().queryBuilder().where(TownItemDao.Properties.DataBaseName.eq(userTable()),
                TownItemDao.Properties.Uuid.eq(uuid)).unique();
    }

    /** Sets the given columns of a town item. */
    @Override
    public void updateTownItemsByUUid(String uuid, Object[] values, Property[] properties) {
        // properties drives the set clause and values fills args, so the two arrays must match in
        // length and order. Booleans are stored as 1 or 0. Example: properties [P, Q] with values
        // [true, 5] gives args [1, 5, table, uuid].
        StringBuilder sql = new StringBuilder("update ").append(TownItemDao.TABLENAME).append(" set ");
        Object[] args = new Object[values.length + 2];
        for (int i = 0; i < properties.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(properties[i].columnName).append(" = ?");
            Object v = values[i];
            args[i] = v instanceof Boolean ? ((Boolean) v ? 1 : 0) : v;
        }
        sql.append(" where ").append(TownItemDao.Properties.DataBaseName.columnName).append(" = ? and ")
                .append(TownItemDao.Properties.Uuid.columnName).append(" = ?");
        args[values.length] = userTable();
        args[values.length + 1] = uuid;
        mDaoSession.getDatabase().execSQL(sql.toString(), args);
        // The SQL bypasses greenDAO's entity cache, so clearing the session makes later loads read
        // the new values.
        mDaoSession.clear();
    }

    /** Unlocks each town item that follows an unlocked, complete one. */
    @Override
    public void autoUnlockNextTown(List<TownDataBean.TownItemData> townDataArray) {
        // Here the lock flag true means unlocked, because insertAllTownItem stores isUnLock in it.
        // Adjacent items are walked in array order, and an item unlocks when its predecessor is
        // unlocked and complete (total > 0, current >= total). Updates land in the same map
        // objects, so in one pass a complete item unlocked at i can unlock i + 1 too.
        Map<String, TownItem> items = findAllItemLocks();
        for (int i = 1; i < townDataArray.size(); i++) {
            TownItem previous = items.get(townDataArray.get(i - 1).uuid);
            TownItem item = items.get(townDataArray.get(i).uuid);
            if (previous != null && item != null && previous.getLock() && !item.getLock()
                    && previous.getTotal() > 0 && previous.getCurrent() >= previous.getTotal()) {
                item.setLock(true);
                townDataArray.get(i).isUnLock = true;
                updateTownItem(item);
            }
        }
    }

    /** The latest completion time of the given town pictures, 0 when one is not complete. */
    @Override
    public int queryTownPicsCompleteTime(List<String> townDataArray) {
        // Returns 0 as soon as any listed picture is unfinished, and also for an empty list.
        // Otherwise it takes the largest CompleteTime among the user's town items whose uuid is in
        // the list, divided by 1000 and cast to int.
        long latest = 0;
        for (String path : townDataArray) {
            if (!isArtworkFinished(path)) {
                return 0;
            }
        }
        for (TownItem item : findAllItemTowns()) {
            if (townDataArray.contains(item.getUuid())) {
                latest = Math.max(latest, item.getCompleteTime());
            }
        }
        return (int) (latest / 1000L);
    }

    // ======================================================= finished lists

    private List<String> finishedPaths(String like) {
        // Uses the standard finished test plus a LIKE on the path, read by column position 0.
        List<String> list = new ArrayList<>();
        Cursor cursor = mDaoSession.getDatabase().rawQuery("select " + DrawWorkPropertyDao.Properties.Path.columnName
                + " from " + userTable() + " where " + DrawWorkPropertyDao.Properties.TotalStep.columnName + " > 0 and "
                + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " >= "
                + DrawWorkPropertyDao.Properties.TotalStep.columnName + " and "
                + DrawWorkPropertyDao.Properties.Path.columnName + " like ?", new String[]{like});
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public List<String> findHomeFinishedArtWorkList() {
        // "%" matches every non-null path, so this lists all finished pictures.
        return finishedPaths("%");
    }

    @Override
    public List<String> findDailyDrawArtWorkList() {
        // Keeps finished paths that contain "daily" anywhere.
        return finishedPaths("%daily%");
    }

    @Override
    public DrawWorkProperty findDrawWorkExist(String key) {
        return findDrawWorkExit(key);
    }

    @Override
    public void updatePagesToReset(List<String> ids, int type) {
        // Delegates to the four-path reset, without the type.
        updatePagesToReset(ids);
    }

    @Override
    public void updatePagesToReset(String id, int type) {
        // Delegates to the two-name single reset.
        updatePagesToReset(id);
    }

    // ======================================================= gifts of created pictures

    private CreateGiftDao giftDao() {
        return mDaoSession.getCreateGiftDao();
    }

    @Override
    public CreateGift findCreateGiftByPath(String path) {
        // unique() throws when the user has several rows for the path.
        return giftDao().queryBuilder().where(CreateGiftDao.Properties.DataBaseName.eq(userTable()),
                CreateGiftDao.Properties.Path.eq(path)).unique();
    }

    private CreateGift giftOf(String path) {
        // Returns the stored gift, or a new unsaved one with both claim flags false that the
        // caller saves.
        CreateGift gift = findCreateGiftByPath(path);
        if (gift == null) {
            gift = new CreateGift();
            gift.setDataBaseName(userTable());
            gift.setPath(path);
            gift.setIsClaimed(false);
            gift.setIsSecondClaimed(false);
        }
        return gift;
    }

    @Override
    public void updateCreateGiftByPath(String path, boolean isOpen) {
        // Sets only the first claim flag. The second one keeps its stored value.
        CreateGift gift = giftOf(path);
        gift.setIsClaimed(isOpen);
        giftDao().insertOrReplace(gift);
    }

    @Override
    public void updateCreateGifSecondRewardByPath(String path, boolean receiveSecondReward) {
        CreateGift gift = giftOf(path);
        gift.setIsSecondClaimed(receiveSecondReward);
        giftDao().insertOrReplace(gift);
    }

    @Override
    public List<CreateGift> findAllCreateGift() {
        return giftDao().queryBuilder().where(CreateGiftDao.Properties.DataBaseName.eq(userTable())).list();
    }

    @Override
    public void insertAllCreateGift(List<CreateGift> data, boolean withClean) {
        // With withClean, all of the user's gifts are deleted first, so the lookup below finds
        // none and every gift is inserted fresh.
        if (withClean) {
            giftDao().queryBuilder().where(CreateGiftDao.Properties.DataBaseName.eq(userTable()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
        for (CreateGift gift : data) {
            // Reusing an existing id by path turns insert-or-replace into an update of that gift.
            CreateGift old = findCreateGiftByPath(gift.getPath());
            gift.setId(old == null ? null : old.getId());
            gift.setDataBaseName(userTable());
            giftDao().insertOrReplace(gift);
        }
    }

    // ======================================================= DIY works

    private DiyDrawWorkDao diyDao() {
        return mDaoSession.getDiyDrawWorkDao();
    }

    @Override
    public DiyDrawWork queryDiyPageByPath(String path) {
        return diyDao().queryBuilder().where(DiyDrawWorkDao.Properties.DataBaseName.eq(userTable()),
                DiyDrawWorkDao.Properties.Path.eq(path)).unique();
    }

    @Override
    public void insertDiyDrawWork(DiyDrawWork diyDrawWork) {
        // Keeps one row per path for the user by reusing the stored id.
        DiyDrawWork old = queryDiyPageByPath(diyDrawWork.getPath());
        diyDrawWork.setId(old == null ? null : old.getId());
        diyDrawWork.setDataBaseName(userTable());
        diyDao().insertOrReplace(diyDrawWork);
    }

    @Override
    public void deleteDiyWorkByPath(String filePath) {
        // Deletes straight in SQL, so entities already loaded stay attached to the session.
        diyDao().queryBuilder().where(DiyDrawWorkDao.Properties.DataBaseName.eq(userTable()),
                DiyDrawWorkDao.Properties.Path.eq(filePath)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public List<DiyDrawWork> findAllDiyWorks() {
        return diyDao().queryBuilder().where(DiyDrawWorkDao.Properties.DataBaseName.eq(userTable())).list();
    }

    /** The shape filter chosen for a DIY work, with its finished flag and time. */
    @Override
    public void saveDiyShapeByPath(int type, String path, boolean isFinished, long updateTime) {
        // Creates the work when it is missing, then sets the shape, finished flag and time, and
        // saves it.
        DiyDrawWork work = queryDiyPageByPath(path);
        if (work == null) {
            work = new DiyDrawWork();
            work.setPath(path);
            work.setDataBaseName(userTable());
        }
        work.setShapeType(type);
        work.setIsFinished(isFinished);
        work.setUpdateTime(updateTime);
        diyDao().insertOrReplace(work);
    }

    @Override
    public PictureDownload findPictureDownByImgName(String name) {
        // The name is the primary key here, the same key that deletePictureDownloadByKey uses.
        return mPictureDownloadDao.load(name);
    }

    // ======================================================= app data and image rewards

    @Override
    public List<AppData> getWaterMarkAppData(String... neededKeys) {
        // The cast passes the varargs array as the IN values rather than as one object.
        return mDaoSession.getAppDataDao().queryBuilder().where(AppDataDao.Properties.DataBaseName.eq(userTable()),
                AppDataDao.Properties.Key.in((Object[]) neededKeys)).list();
    }

    @Override
    public void updateAppData(AppData... appData) {
        // Each item is looked up by key for the current user, and an existing id is reused so the
        // row is updated rather than duplicated.
        for (AppData data : appData) {
            AppData old = mDaoSession.getAppDataDao().queryBuilder().where(AppDataDao.Properties.DataBaseName.eq(userTable()),
                    AppDataDao.Properties.Key.eq(data.getKey())).unique();
            data.setId(old == null ? null : old.getId());
            data.setDataBaseName(userTable());
            mDaoSession.getAppDataDao().insertOrReplace(data);
        }
    }

    public List<ImageReward> findAllImageRewards() {
        // Lists every image reward stored for the current user.
        return mDaoSession.getImageRewardDao().queryBuilder()
                .where(ImageRewardDao.Properties.DataBaseName.eq(userTable())).list();
    }

    public void saveImageReward(String path) {
        // Always inserts a new row, so saving the same path twice stores it twice.
        ImageReward reward = new ImageReward();
        reward.setDataBaseName(userTable());
        reward.setPath(path);
        mDaoSession.getImageRewardDao().insert(reward);
    }
}
