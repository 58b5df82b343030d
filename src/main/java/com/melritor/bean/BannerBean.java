/*
 * Loads the banner sets from PathManager and fills mData with the details of one set, chosen once
 * per install as an A/B group. The group index is drawn at random the first time, stored under
 * abTest and reused afterwards. An index beyond the current number of sets is clamped to the last
 * set. Each detail's img becomes a full path in the banner folder, or default.png there when the
 * file is absent, and isDefault marks that fallback.
 */
package com.melritor.bean;

import com.melritor.ui.view.AbTestManager;
import com.melritor.http.PathManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BannerBean {
    public int version;
    public List<Detail> mData = new ArrayList<>();

    public static class DATA {
        public Detail[][] banners;
    }

    public static class Detail {
        public String img;
        public String url;
        public String start_time;
        public String days;
        public int isStore;
        public boolean isDefault;
    }

    public void disposeData() {
        try {
            DATA data = PathManager.getBannerData();
            if (data.banners.length == 0) return;
            // -1 means no group has been stored yet.
            int sharedPreferencesABIndex = AbTestManager.getInstance().preferences.getInt("abTest", -1);
            if (sharedPreferencesABIndex == -1) {
                int max = data.banners.length;
                Random random = new Random();
                sharedPreferencesABIndex = random.nextInt(max);
                AbTestManager.getInstance().preferences.edit().putInt("abTest", sharedPreferencesABIndex).apply();
            }
            // For example, with stored index 3 and only 2 sets, index 1 is used, while the stored
            // value stays 3.
            if (sharedPreferencesABIndex >= data.banners.length) {
                sharedPreferencesABIndex = data.banners.length - 1;
            }

            for (int i = 0; i < data.banners[sharedPreferencesABIndex].length; i++) {
                Detail detail = data.banners[sharedPreferencesABIndex][i];
                String bannerPath = PathManager.getPath("banner") + "/";
                String img = bannerPath + detail.img;
                File file = new File(img);
                if (file.exists()) {
                    detail.img = img;
                    detail.isDefault = false;
                } else {
                    detail.isDefault = true;
                    detail.img = bannerPath + "default.png";
                }
                mData.add(detail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
