package com.melritor.dao.table;

import com.melritor.bean.DataBean;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.UserData;

import java.util.List;
import java.util.Map;

/**
 * The store's operations on the current user's row and artwork table (likes, hidden, bonus, tools,
 * categories, login binding and the artwork pages).
 */
public interface IUserDataBase {
    UserData getUserData();

    void initUser();

    void saveUserLikeData(String path);

    void deleteUserLikeData(String path);

    void saveUserHiddenData(String path);

    void deleteUserHiddenData(String path);

    void saveUserBonusData(int bonus);

    void saveUserBonusData(List<Integer> bonus);

    void bonusDataFixed(DataBean dataBean);

    void insertDownloadData(List<DrawWorkProperty> drawWorks);

    void insertTestData(List<DrawWorkProperty> drawWorks);

    void saveUserToolData();

    void saveCategoryList(List<String> categoryList);

    void userBindData(boolean changeVisitor, String uid);

    Long findUserUploadTimeByUid(String uid);

    String convertNewPathToOld(String newPath);

    String originalPathToDownloadUrl(String originalPath);

    String getSavedArtworkName(String path);

    DrawWorkProperty findDrawWorkExit(String originalPath);

    Map<Integer, List<ArtWork>> queryUserPages();

    void updatePagesToReset(String originalFilePath);

    void updatePagesToReset(List<String> originalFileList);

    void updateUseUploadTime(String uid, Long time);

    void userLogOut();
}
