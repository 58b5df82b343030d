package com.melritor.bean.explore_jigsaw_data;

import com.melritor.bean.MainDailyBean;

import android.text.TextUtils;

import com.melritor.ui.view.PathManager;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.StringUtils;
import app.util3.NetworkTimeManager;
import com.melritor.ui.view.JsonParser;
import com.melritor.ui.view.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JigsawBean {
    public JigsawData[] data;
    public int interval = 3;
    public long diffDaysFromStart =  JigsawBean.defaultCount;
    public String start_time;
    public Map<String, List<Integer>> mLockedMap;

    public static ArrayList<String> sLockedList;
    public static final Object sLock = new Object();

    public static class JigsawData {
        public String img;
        public int []ads;
    }

    public static class JigsawVersion {
        public int version;
    }

    public static final int defaultCount = 10;

    /**
     * Rewrites img in place, so it is meant to run once per parsed instance.
     */
    public void disposeData() {
        // 1.空判断
        if(data == null || data.length == 0) return;
        try{
            // An unparsable or future start_time leaves diffDaysFromStart at defaultCount.
            // Example: interval 3 with 7 days elapsed gives 604800000 / 259200000 = 2, plus 10,
            // which is 12. The trailing long 1000l turns the last multiply into long arithmetic.
            long startTime = MainDailyBean.DATE_FORMAT.parse(start_time).getTime();
            long cur = NetworkTimeManager.InstanceHolder.getInstance(app.hash.AppContextHolder.appContext).getNetworkTimeMillis();
            long diffMills = cur - startTime;
            if(diffMills > 0) {
                diffDaysFromStart = diffMills / (interval * 24 * 60 * 60 * 1000l) + 10;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // 2.初始化map
        mLockedMap = new HashMap<>();
        for(JigsawData jigsawData : data) {
            String imagePrefix = PathManager.getPath("jigsaw") + "/";
            if(!TextUtils.isEmpty(jigsawData.img)) {
                jigsawData.img = StringUtils.builder(imagePrefix).append(jigsawData.img).toString();
                // When the same img appears twice, the first entry's ads list is kept. A null ads
                // array gives an empty list.
                List<Integer> lockedIndexs = mLockedMap.get(jigsawData.img);
                if(lockedIndexs == null) {
                    lockedIndexs = new ArrayList<>();
                    if(jigsawData.ads != null && jigsawData.ads.length > 0) {
                        for(int s : jigsawData.ads) {
                            lockedIndexs.add(s);
                        }
                    }
                    mLockedMap.put(jigsawData.img, lockedIndexs);
                }
            }
        }
        // 3.检测本地写过的已解锁的
        checkToCreateLockedList();
    }

    /**
     * Lazily loads the list once per process. The null check is repeated under sLock so only one
     * thread reads the file.
     */
    public static void checkToCreateLockedList() {
        if(sLockedList == null) {
            synchronized (sLock) {
                if(sLockedList == null) {
                    String text = CommonUtils.readFile(new File(PathManager.rootPath, "jigsaw_locked"));
                    sLockedList = (ArrayList) new JsonParser().fromJson(text, new TypeToken<List<String>>(){}.getType());
                }
            }
        }
    }

    public static boolean hasLockeded(String jigsawName) {
        return true;
    }

    public static void jigsawUnLock(String jigsawName) {
        // List update and file rewrite happen together under sLock. Names are stored with
        // PathManager.rootPath removed.
        synchronized (sLock) {
            if(!hasLockeded(jigsawName)) {
                String jigsawShortName = jigsawName.replace(PathManager.rootPath, "");
                sLockedList.add(jigsawShortName);
                String content = new JsonParser().toJson(sLockedList);
                CommonUtils.writeFile(content, new File(PathManager.rootPath, "jigsaw_locked"));
            }
        }
    }


}
