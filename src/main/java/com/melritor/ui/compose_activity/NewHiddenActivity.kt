/*
 * Shows the user's hidden-list entries and lets each one be deleted from both the database and the
 * shown list. Any deletion sets isDataChanged, and onDestroy then asks DetailJsonSaver to rebuild
 * a DataBean into stateCache and announce it with an event.
 */
package com.melritor.ui.compose_activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.cache2.Cache2
import com.telbelix.vick.base.IBaseComposeActivity
import com.telbelix.vick.integration.EventBusManager
import com.melritor.bean.DataBean
import com.melritor.dao.data.CommonDataBase
import com.melritor.dao.data.DataBaseManager
import ck.HiddenScreen as HiddenList
import app.ui.click.EventPoster
import app.bootstrap.GuideDataLoader
import app.listeners.DialogRunnable
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import base.BaseTranslucentActivity

class NewHiddenActivity: IBaseComposeActivity(), BaseTranslucentActivity {
    var stateCache: Cache2<String, Any>? = null
    var detailData: GuideDataLoader? = null
    var isDataChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GlobalAppTheme(false) {
                // The list is read from the database once and kept across recompositions by
                // remember.
                val data = remember {
                    mutableStateOf(
                        DataBaseManager.getInstance().getAllHiddenListData(true)
                    )
                }
                HiddenList(data.value) {
                    // The entry is removed from the database first and then from the in-memory
                    // list, and the flag marks that detail data must be rebuilt on exit.
                    DataBaseManager.getInstance().deleteUserHiddenData(it)
                    data.value.remove(it)
                    isDataChanged = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isDataChanged) {
            DetailJsonSaver.saveDetail(stateCache, detailData)
        }
    }

    object DetailJsonSaver {

        @JvmStatic
        fun saveDetail(stateSerializable: Cache2<String, Any>?, dataFactory: GuideDataLoader?) {
            // On the main thread, the same arguments go to a DialogRunnable on the database
            // executor and the call returns, so the work below runs directly only off the main
            // thread.
            if (CommonDataBase.isMainThread()) {
                DataBaseManager.getInstance().executors.execute(DialogRunnable(1, stateSerializable, dataFactory))
                return
            }
            DataBean().apply {
                // The new bean is filled only when dataFactory is non-null, but it is stored under
                // "data_bean" whenever the cache exists.
                if (dataFactory != null) {
                    GuideDataLoader.loadGuideData(this, false)
                }
                stateSerializable?.put("data_bean", this)
            }
            // The event is posted even when stateSerializable is null and nothing was stored.
            EventPoster.post("DETAIL_JSON_DOWNLOAD_COMPLETED", null, EventBusManager.getInstance())
        }

    }
}
