/*
 * Hands a DataBean either a fixed list of guide image paths or null, depending on whether today
 * matches the stored guide date. On a call with no stored date, today's date is enqueued to
 * TabPrefs and the list is used. After that, the list is used only while the stored date string
 * equals today's. The optimized flag only picks which DataBean method receives the result.
 */
package app.bootstrap;

import android.text.TextUtils;

import com.melritor.bean.DataBean;

import app.util3.TabPrefs;
import app.util3.DateUtils;

import java.util.ArrayList;

import app.data.DataFiles;

public final class GuideDataLoader {
    public static void loadGuideData(DataBean bean, boolean optimized) {
        boolean isFirstTime;
        // TextUtils.isEmpty is true for null or empty, so a missing date counts as first use; the
        // enqueue and flag setting happen under the TabPrefs instance's lock.
        if (TextUtils.isEmpty(TabPrefs.getInstance().getGuideNewTime())) {
            TabPrefs tabPrefs = TabPrefs.getInstance();
            synchronized (tabPrefs) {
                tabPrefs.store.enqueue(DateUtils.getTodayString(), "guide_new_time_v21.8");
                isFirstTime = true;
            }
        } else {
            String oldTime = TabPrefs.getInstance().getGuideNewTime();
            String newTime = DateUtils.getTodayString();
            // Plain string equality: a stored value with the same text as getTodayString() gives
            // true, and any other day gives false.
            isFirstTime = oldTime.equals(newTime);
        }
        if (isFirstTime) {
            // Ten paths in a fixed order, built by appending file names to three resolved folders;
            // DataBean receives them in this order.
            ArrayList arrayList = new ArrayList();
            String love = DataFiles.resolveDataFile("love");
            String cartoon = DataFiles.resolveDataFile("cartoon");
            String cute = DataFiles.resolveDataFile("cute");
            arrayList.add(love + "/01.png");
            arrayList.add(cartoon + "/01.png");
            arrayList.add(cartoon + "/26.png");
            arrayList.add(cute + "/24.png");
            arrayList.add(love + "/03.png");
            arrayList.add(love + "/07.png");
            arrayList.add(love + "/06.png");
            arrayList.add(love + "/16.png");
            arrayList.add(love + "/02.png");
            arrayList.add(love + "/10.png");
            if (optimized) {
                bean.disposalDataOptimized(arrayList);
            } else {
                bean.disposalData(arrayList);
            }
        } else {
            if (optimized) {
                bean.disposalDataOptimized(null);
            } else {
                bean.disposalData(null);
            }
        }
    }
}
