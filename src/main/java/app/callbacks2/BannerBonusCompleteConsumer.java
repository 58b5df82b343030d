/*
 * Reacts to the integer result of a banner and bonus download. On a result of 0 it refreshes the
 * banner data and disposes the bonus data of the DataBean cached under "data_bean", then posts a
 * completion event on the shared event bus.
 */
package app.callbacks2;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.DataBean;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.bonus_data.BonusData;

import app.cache2.Cache2;
import app.util3.DebugLog;

import io.reactivex.functions.Consumer;

public final class BannerBonusCompleteConsumer implements Consumer {
    public final Cache2 dataStore;

    public BannerBonusCompleteConsumer(Cache2 dataStore) { this.dataStore = dataStore; }

    @Override
    public final void accept(Object obj) {
        Integer isSuccess = (Integer) obj;
        DebugLog.logWithTag("trace", "failed doOnComplete it = " + isSuccess);
        // Any value other than 0 produces only the log line. The Integer is unboxed for the
        // comparison, so a null emission throws here.
        if (isSuccess == 0) {
            Cache2 cache = dataStore;
            if (cache != null) {
                Object cachedData = cache.get("data_bean");
                // The instanceof test also covers a missing cache entry. In that case the refresh
                // steps are skipped, but the completion event below is still posted.
                if (cachedData instanceof DataBean) {
                    DataBean dataBean = (DataBean) cachedData;
                    BannerBean bannerBean = dataBean.mBannerBean;
                    if (bannerBean != null) {
                        bannerBean.refreshData();
                    }
                    BonusData bonusData = dataBean.mBonusData;
                    if (bonusData != null) {
                        bonusData.disposeData(true);
                    }
                }
            }
            Object companion = EventBusManager.Companion;
            // Posted for every result of 0, even when there is no cache or no cached bean.
            EventBusManager.Companion.getInstance().post("BANNER_BONUS_DOWNLOAD_COMPLETED");
        }
    }
}
