/*
 * Base activity that keeps a DataBean current from EventBus download events delivered on the main
 * thread. Both handlers receive every EventMessage and act only on their own type string; dataBean
 * must already be set by the time either event arrives.
 */
package com.melritor.ui.activity;

import com.melritor.bean.DataBean;
import com.melritor.bean.MainDailyBean;
import com.gardebex.free_diy.view.EventMessage;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDownloadDataActivity extends BaseActivity {
    public DataBean dataBean;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void completeDownloadMainJson(EventMessage downloadEvent) {
        if (downloadEvent.type.equals("_MAIN_JSON_DOWNLOAD_COMPLETED")) {
            // only a newer main json replaces the current data and triggers the daily download
            DataBean newDataBean = DataBean.parseFromLocalJson();
            if (newDataBean.version > dataBean.version) {
                dataBean = newDataBean;
                MainDailyBean.downloadDailyNewJson();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void completeDownloadDailyJson(EventMessage downloadEvent) {
        if (downloadEvent.type.equals("COMPLETE_DOWNLOAD_MAIN_DAILY_JSON")) {
            // Refreshes whichever data is held at that moment, whether or not a newer main json
            // replaced it.
            dataBean.updateDetails();
        }
    }
}
