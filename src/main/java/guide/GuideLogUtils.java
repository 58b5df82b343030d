/*
 * Static helpers: one logs a message plus page number under a tag; one joins three strings and
 * runs them as SQL.
 */
package guide;

import app.util3.DebugLog;

import org.greenrobot.greendao.database.Database;

public final class GuideLogUtils {

    public static void logPage(int curPage, String message, String tag) {
        String text;
        text = message + curPage;
        DebugLog.d(tag, text);
    }

    public static void executeSql(String s1, String s2, String s3, Database s) {
        String sql = s1 + s2 + s3;
        s.execSQL((sql));
    }
}
