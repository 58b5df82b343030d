/*
 * Charges the coin price of a whole image package through the shared database from the package
 * detail screen. Only when that charge succeeds does it log analytics, mark every image in the
 * given list as free, and refresh the screen. The activity, price, image names and image list are
 * all fixed at construction, so one instance describes one purchase.
 */
package app.listeners;

import analytics.AnalyticsManager4;

import com.obdatra.app.lib.promote.Analytics;

import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.PackageDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class CoinUseCallback implements PackageDetailActivity.PurchaseCallback {
    public final PackageDetailActivity activity;
    public final int coins;
    public final ArrayList imgList;
    public final String[] names;

    public CoinUseCallback(PackageDetailActivity packageDetailActivity, int i, String[] strArr, ArrayList arrayList) {
        this.activity = packageDetailActivity;
        this.coins = i;
        this.names = strArr;
        this.imgList = arrayList;
    }

    @Override
    public final void purchase() {
        int packageState = PackageDetailActivity.packageState;
        PackageDetailActivity packageDetailActivity = this.activity;
        packageDetailActivity.getClass();
        CommonDataBase instance = DataBaseManager.getInstance();
        int coins = this.coins;
        // The price is negated so buyPackageImg receives a balance change, e.g. 300 coins becomes
        // -300. When the call returns false, nothing below runs and no image is unlocked.
        if (instance.buyPackageImg(coins * -1, this.names)) {
            String valueOf = String.valueOf(coins);
            // A zero price is not reported as coin use, because the value string is compared with
            // "0".
            if (!Objects.equals(valueOf, "0")) {
                Analytics.logEventWithValue("CoinUse_pack", valueOf);
            }
            // A failure while logging the pack unlock event is printed and swallowed, so it cannot
            // stop the images from being unlocked.
            try {
                AnalyticsManager4.logWholePackCoinUnlock(((PackageData.PackageItem) packageDetailActivity.packageItem).name);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each listed image's coin cost is set to 0 so the in-memory list matches the purchase
            // before the adapter redraws it.
            Iterator it = this.imgList.iterator();
            while (it.hasNext()) {
                ((PackageData.PackageImgData) it.next()).coin = 0;
            }
            packageDetailActivity.updatePurchaseState(false);
            packageDetailActivity.adapter.notifyDataSetChanged();
        }
    }
}
