/*
 * Static helpers over the DRAW_WORK_PROPERTY table, all going through the daoSession and
 * drawWorkPropertyDao shared from BaseDao. queryUserPages reads rows with a raw cursor, turns each
 * row into an ArtWork with getArtWork, and hands it to fillArtWork. fillArtWork sorts the rows
 * into a map of finished (key 2) and unfinished (key 1) lists, folding jigsaw pieces into one
 * JigsawArtWork per big path. insertUserPage finds an old row with findUserWork, deletes it, then
 * inserts the new one. The count and list queries treat a row as finished when TOTAL_STEP is above
 * zero and CURRENT_STEP is at least TOTAL_STEP. The reset methods zero both steps, so reset rows
 * stop counting as finished.
 */
package com.melritor.dao;

import com.melritor.dao.bean.JigsawArtWork;
import com.melritor.dao.table.DrawWorkProperty;
import static com.melritor.dao.BaseDao.daoSession;
import static com.melritor.dao.BaseDao.drawWorkPropertyDao;

import android.database.Cursor;
import android.text.TextUtils;

import com.melritor.bean.ExploreJigsawItem;
import com.melritor.dao.DrawWorkPropertyDao.Properties;
import com.melritor.ui.view.CommonUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreenDaoUtils {

    /**
     * Returns a map that may lack either key; an empty table gives an empty map.
     */
    public static Map<Integer, List<ArtWork>> queryUserPages() {
        Map<Integer, List<ArtWork>> resultMap = new HashMap<>();
        String sql = "select "
                + Properties.SaveFileName.columnName
                + "," + Properties.Path.columnName
                + "," + Properties.TotalStep.columnName
                + "," + Properties.CurrentStep.columnName
                + " from DRAW_WORK_PROPERTY";
        Cursor cursor = null;
        try {
            cursor = daoSession.getDatabase().rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                // Lives across all rows of this pass, so four pieces of one puzzle read from
                // different rows end up in the same JigsawArtWork.
                Map<String, JigsawArtWork> jigsawArtWorkHashMap = new HashMap<>();
                do {
                    // A bad row, such as step text that Integer.parseInt rejects, is skipped
                    // alone, and reading goes on with the next row.
                    try {
                        ArtWork artWork = getArtWork(cursor);
                        fillArtWork(resultMap, artWork, jigsawArtWorkHashMap);
                    } catch (Exception e) {
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // If the query itself fails, the map holds whatever was gathered before the failure.
            e.printStackTrace();
        } finally {
            // cursor stays null when rawQuery throws, so the guard keeps close from running on
            // nothing.
            if (cursor != null) {
                cursor.close();
            }
        }
        return resultMap;
    }

    /**
     * The returned wrapper holds the passed userPage, not the old row. opearte is iSUPDATE when a
     * match was found and iSINSERT otherwise.
     */
    public static MyArtWork insertUserPage(DrawWorkProperty userPage) {
        MyArtWork myArtWork = new MyArtWork(userPage);
        DrawWorkProperty property = findUserWork(userPage.getPath());
        if (property != null) {
            myArtWork.opearte = MyArtWork.iSUPDATE;
            deleteUserPage(property);
        } else {
            myArtWork.opearte = MyArtWork.iSINSERT;
        }
        // Only the single row findUserWork returned is removed before this insert.
        drawWorkPropertyDao.insert(userPage);
        return myArtWork;
    }

    // key 2 holds finished artworks, key 1 unfinished ones
    public static void fillArtWork(Map<Integer, List<ArtWork>> resultMap, ArtWork artWork,
                                   Map<String, JigsawArtWork> jigsawArtWorkHashMap) {
        // Decides finished or unfinished for one row and files it. A zero total always counts as
        // unfinished: current 0, total 0 passes the >= test but fails the second test, while
        // current 5, total 5 is complete. Each item goes to the front of its list, so rows read A,
        // B, C as unfinished yield [C, B, A].
        boolean completed = artWork.getCurrentStep() >= artWork.getTotalStep()
                && artWork.getTotalStep() != 0;
        if (completed) {
            // A newly made list is put under key 2 only where an item is added to it, so key 2
            // stays absent until something finished exists.
            List<ArtWork> completeArtWorkList = resultMap.get(2);
            if (completeArtWorkList == null) {
                completeArtWorkList = new ArrayList<>();
            }
            artWork.isFinished = true;
            // A path containing "jigsaw" is treated as one piece, grouped under the big path.
            if (artWork.getPath().contains("jigsaw")) {
                String bigPath = ExploreJigsawItem.convertJigsawSmallPath2BigPath(artWork.path);
                if (bigPath == null) {
                    // A piece with no big path is left out of both lists.
                    return;
                }
                JigsawArtWork jigsawArtWork = jigsawArtWorkHashMap.get(bigPath);
                if (jigsawArtWork == null) {
                    jigsawArtWork = new JigsawArtWork();
                    jigsawArtWork.path = bigPath;
                    jigsawArtWorkHashMap.put(bigPath, jigsawArtWork);
                }
                jigsawArtWork.setArtWork(artWork);
                // Example: pieces 1 to 3 finished put the group into key 1 through the else
                // branch; the fourth finished piece makes the group finished, moves it to key 2
                // and takes it out of key 1.
                if (jigsawArtWork.isFinished()) {
                    completeArtWorkList.add(0, jigsawArtWork);
                    resultMap.put(2, completeArtWorkList);
                    List<ArtWork> undoneArtWorkList = resultMap.get(1);
                    if (undoneArtWorkList != null) {
                        undoneArtWorkList.remove(jigsawArtWork);
                    }
                } else {
                    List<ArtWork> undoneArtWorkList = resultMap.get(1);
                    if (undoneArtWorkList == null) {
                        undoneArtWorkList = new ArrayList<>();
                        resultMap.put(1, undoneArtWorkList);
                    }
                    // Remove then add keeps the group once, at the front, however many of its
                    // pieces arrive.
                    undoneArtWorkList.remove(jigsawArtWork);
                    undoneArtWorkList.add(0, jigsawArtWork);
                }
            } else {
                completeArtWorkList.add(0, artWork);
                resultMap.put(2, completeArtWorkList);
            }
        } else {
            // Unlike the finished branch, the unfinished branch always creates and stores key 1.
            List<ArtWork> undoneArtWorkList = resultMap.get(1);
            if (undoneArtWorkList == null) {
                undoneArtWorkList = new ArrayList<>();
                resultMap.put(1, undoneArtWorkList);
            }
            artWork.isFinished = false;
            if (artWork.getPath().contains("jigsaw")) {
                String bigPath = ExploreJigsawItem.convertJigsawSmallPath2BigPath(artWork.path);
                JigsawArtWork jigsawArtWork = jigsawArtWorkHashMap.get(bigPath);
                if (jigsawArtWork == null) {
                    jigsawArtWork = new JigsawArtWork();
                    jigsawArtWork.path = bigPath;
                    jigsawArtWorkHashMap.put(bigPath, jigsawArtWork);
                }
                jigsawArtWork.setArtWork(artWork);
                undoneArtWorkList.remove(jigsawArtWork);
                undoneArtWorkList.add(0, jigsawArtWork);
            } else {
                undoneArtWorkList.add(0, artWork);
            }
        }
    }

    /**
     * Deletes by the primary key id alone; the other fields of userPage are not consulted.
     */
    public static void deleteUserPage(DrawWorkProperty userPage) {
        drawWorkPropertyDao.deleteByKey(userPage.getId());
    }

    /**
     * First asks for the one row whose PATH equals path or its normalized form. greenDAO's
     * unique() returns null when no row matches and throws when more than one does. The throw
     * leads to the fallback scan.
     */
    public static DrawWorkProperty findUserWork(String path) {

        String normalizePath = CommonUtils.normalizePath(path);
        try {
            QueryBuilder<DrawWorkProperty> builder = drawWorkPropertyDao.queryBuilder();
            builder.whereCollector.add(builder.whereCollector.combineWhereConditions(" OR ",
                    Properties.Path.eq(path), Properties.Path.eq(normalizePath)));
            return builder.build().unique();
        } catch (Exception e) {
            e.printStackTrace();

            try {
                // Rows come in ascending id order, so the lowest-id match wins. Comparisons ignore
                // case and try each path with and without "finish": "a.png" matches a stored
                // "a.pngfinish". replace drops every "finish" in the text.
                List<DrawWorkProperty> drawWorkProperties = queryUserPage();
                for (DrawWorkProperty property : drawWorkProperties) {
                    if (property.getPath().equalsIgnoreCase(path)
                            || property.getPath().equalsIgnoreCase(path.replace("finish", ""))
                            || property.getPath().equalsIgnoreCase(path + "finish")
                            || property.getPath().equalsIgnoreCase(normalizePath)
                            || property.getPath().equalsIgnoreCase(normalizePath.replace("finish", ""))
                            || property.getPath().equalsIgnoreCase(normalizePath + "finish")) {
                        return property;
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            return null;
        }
    }

    /**
     * "T" is the alias greenDAO gives the main table in builder queries, which lets the raw
     * condition compare two columns of the same row.
     */
    public static boolean isArtworkFinished(String path) {
        QueryBuilder<DrawWorkProperty> builder = drawWorkPropertyDao.queryBuilder();
        builder.whereCollector.add(builder.whereCollector.combineWhereConditions(" OR ",
                Properties.Path.eq(path), Properties.Path.eq(CommonUtils.normalizePath(path))));
        builder.whereCollector.add(Properties.TotalStep.gt(0));
        builder.whereCollector.add(new WhereCondition.StringCondition("T.\"CURRENT_STEP\" >= T.\"TOTAL_STEP\""));
        long count = builder.count();
        return count > 0;
    }

    /**
     * Counts finished rows among the paths produced for this small path; the result can be
     * anywhere from 0 to the number of paths produced.
     */
    public static long getArtWorksFinishedCount(String jigsawSmallPath) {
        QueryBuilder<DrawWorkProperty> builder = drawWorkPropertyDao.queryBuilder();
        builder.whereCollector.add(Properties.Path.in(
                ExploreJigsawItem.convertJigsawSmallPath2JigsawLikePath(jigsawSmallPath)));
        builder.whereCollector.add(Properties.TotalStep.gt(0));
        builder.whereCollector.add(new WhereCondition.StringCondition("T.\"CURRENT_STEP\" >= T.\"TOTAL_STEP\""));
        long count = builder.count();
        return count;
    }

    public static long getAllArtworksFinishedCount() {
        QueryBuilder<DrawWorkProperty> builder = drawWorkPropertyDao.queryBuilder();
        builder.whereCollector.add(Properties.TotalStep.gt(0));
        builder.whereCollector.add(new WhereCondition.StringCondition("T.\"CURRENT_STEP\" >= T.\"TOTAL_STEP\""));
        long count = builder.count();
        return count;
    }

    /**
     * The cursor must carry these four columns, as the query in queryUserPages does. Steps are
     * read as text: null or empty leaves the step unset, and text that is not a number throws to
     * the caller.
     */
    public static ArtWork getArtWork(Cursor cursor) {
        ArtWork artWork = new ArtWork();
        artWork.setSaveFileName(cursor.getString(cursor.getColumnIndex(Properties.SaveFileName.columnName)));
        artWork.setPath(cursor.getString(cursor.getColumnIndex(Properties.Path.columnName)));
        String totalStep = cursor.getString(cursor.getColumnIndex(Properties.TotalStep.columnName));
        if (!TextUtils.isEmpty(totalStep)) {
            artWork.setTotalStep(Integer.parseInt(totalStep));
        }
        String currentStep = cursor.getString(cursor.getColumnIndex(Properties.CurrentStep.columnName));
        if (!TextUtils.isEmpty(currentStep)) {
            artWork.setCurrentStep(Integer.parseInt(currentStep));
        }
        return artWork;
    }

    /**
     * Synchronized on the class; rows with a null path are skipped, and a failing query returns
     * the paths read so far.
     */
    public static synchronized List<String> checkArtworksFinishedList() {
        List<String> pathList = new ArrayList<>();
        String sql = "select "
                + Properties.Path.columnName
                + " from DRAW_WORK_PROPERTY"
                + " where " + Properties.TotalStep.columnName + " > 0"
                + " and " + Properties.CurrentStep.columnName + " >= " + Properties.TotalStep.columnName;
        Cursor cursor = null;
        try {
            cursor = daoSession.getDatabase().rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(cursor.getColumnIndex(Properties.Path.columnName));
                    if (path != null) {
                        pathList.add(path);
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
        return pathList;
    }

    public static void deletePagesByPaths(List<String> pathList) {
        try {
            QueryBuilder<DrawWorkProperty> builder = drawWorkPropertyDao.queryBuilder();
            builder.whereCollector.add(Properties.Path.in(pathList));
            // One delete statement covers every listed path. Entities already loaded stay in
            // greenDAO's identity scope, and any error is only printed.
            builder.buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updatePagesToReset(List<String> pathList) {
        // Only a list of exactly four paths is handled; any other size, or null, changes nothing.
        if (pathList == null || pathList.size() != 4) {
            return;
        }
        String sql = "update DRAW_WORK_PROPERTY"
                + " set " + Properties.SaveFileName.columnName + " = ? "
                + ","
                + Properties.TotalStep.columnName + " = 0"
                + ","
                + Properties.ClickJson.columnName + " = " + "'" + "[" + "]" + "'"
                + ","
                + Properties.ColorJson.columnName + " = " + "'" + "{" + "}" + "'"
                + ","
                + Properties.CurrentStep.columnName + " = 0"
                + "  where "
                + Properties.Path.columnName + " in " + "(?,?,?,?)";
        try {
            // The first bound value fills SAVE_FILE_NAME and the four paths fill the IN list.
            // ClickJson becomes [] and ColorJson becomes {}.
            daoSession.getDatabase().execSQL(sql,
                    new String[]{"reseted", pathList.get(0), pathList.get(1), pathList.get(2), pathList.get(3)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches PATH exactly, with no normalized or "finish" variants.
     */
    public static void updatePagesToReset(String path) {
        String newSvaeFileNmae = "reseted";
        String sql = "update DRAW_WORK_PROPERTY"
                + " set " + Properties.SaveFileName.columnName + " = ? "
                + ","
                + Properties.TotalStep.columnName + " = 0"
                + ","
                + Properties.ClickJson.columnName + " = " + "'" + "[" + "]" + "'"
                + ","
                + Properties.ColorJson.columnName + " = " + "'" + "{" + "}" + "'"
                + ","
                + Properties.CurrentStep.columnName + " = 0"
                + "  where "
                + Properties.Path.columnName + " = " + "?";
        try {
            daoSession.getDatabase().execSQL(sql,
                    new String[]{newSvaeFileNmae, path});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every row in ascending id order, copied into a new list the caller can change.
     */
    public static ArrayList<DrawWorkProperty> queryUserPage() {
        ArrayList<DrawWorkProperty> drawWorkProperties = new ArrayList<DrawWorkProperty>();
        drawWorkProperties.clear();

        QueryBuilder<DrawWorkProperty> builder = drawWorkPropertyDao.queryBuilder();
        builder.orderAsc(Properties.Id);
        List<DrawWorkProperty> dbwork = builder.build().list();
        drawWorkProperties.addAll(dbwork);
        return drawWorkProperties;
    }

    /**
     * Counts entries of list1 that occur in list2, once per entry: list1 [a, a, b] with list2 [a]
     * gives 2. A null list2, or a null or empty list1, gives 0.
     */
    public static long getFinishCount(List<String> list1, List<String> list2) {
        int count = 0;
        if (list2 == null) {
            return count;
        }
        if (list1 == null || list1.size() <= 0) {
            return count;
        }
        for (String path1 : list1) {
            if (list2.contains(path1)) {
                count++;
            }
        }
        return count;
    }
}
