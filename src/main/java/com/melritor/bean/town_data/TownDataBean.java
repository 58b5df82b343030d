package com.melritor.bean.town_data;

import app.data.DataFiles;
import app.util3.DebugLog;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * town/list: the towns in their order. Each town's pictures and layout lie in its folder under
 * TOWN_DIR (listPath names its element list); its lock state is kept in the database.
 */
public class TownDataBean {
    public static String TOWN_DIR = DataFiles.basePath + File.separator + "town";

    public int version;
    public List<TownItemData> list = new ArrayList<>();
    public ComingSoon comingSoon = new ComingSoon();

    public static class TownItemData {
        public String uuid;
        public String name;
        /** The town's preview picture (relative to the town folder). */
        public String preview;
        /** The town's picture archive, its layout JSON and its element list. */
        public String resource;
        public String jsonPath;
        public String listPath;
        public String listResource;
        public String music;
        /** Gems to unlock; 0 for towns opened by completing the one before. */
        public int gem;
        /** A town not opened in turn, only with gems or a purchase. */
        public boolean special;
        public boolean isUnLock;
        public long startDownLockTime;

        public boolean isListJsonExist() {
            return listPath != null && new File(TOWN_DIR, listPath).exists();
        }
    }

    /** The card shown after the last town. */
    public static class ComingSoon {
        public String preview;
        public String name;
    }

    /** town/list_v3 (the start deletes the older town/list), or an empty list when it cannot be read. */
    public static TownDataBean getLocalTownDataBean() {
        TOWN_DIR = DataFiles.basePath + File.separator + "town";
        TownDataBean bean = DebugLog.fromJsonFile(new File(TOWN_DIR, "list_v3"), TownDataBean.class);
        if (bean == null) {
            bean = new TownDataBean();
        }
        if (bean.list == null) {
            bean.list = new ArrayList<>();
        }
        if (bean.comingSoon == null) {
            bean.comingSoon = new ComingSoon();
        }
        return bean;
    }

    /** Takes each town's lock state and lock timer from the database; the first town is always open. */
    public void disposeData() {
        Map<String, TownItem> items;
        try {
            items = DataBaseManager.getInstance().findAllItemLocks();
        } catch (RuntimeException e) {
            DebugLog.logException("dev", "town locks", e);
            items = Collections.emptyMap();
        }
        for (int i = 0; i < list.size(); i++) {
            TownItemData data = list.get(i);
            TownItem item = items.get(data.uuid);
            if (item != null) {
                data.isUnLock = item.getLock();
                data.startDownLockTime = item.getStartDownLockTime();
            }
            if (i == 0) {
                data.isUnLock = true;
            }
        }
    }
}
