/*
 * Callback for a town GIF unlock. It calls buyPackageImg with -50, and when that returns true it
 * logs the coin use and saves the picture as unlocked. When it returns false it shows the
 * insufficient-gold toast and tries up to three fallbacks in order: a watch-ad lock, an ad dialog,
 * and the coin store, whose results go to ConsumerDispatcher.
 */
package app.listeners;

import com.no.color.R;
import android.widget.Toast;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.ui.activity.TownActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.adsmanager.CommonAdUmManager;
import app.util3.CoinPurchase;
import app.util3.LifecycleExtensionsKt;
import callbacks2.ValueCallback2;
import lock_new.LockDialogKt;
import lock_new.NoOpAdListener;
import com.obdatra.app.lib.promote.Analytics;

import java.util.List;

public final class PurchaseCallback implements ValueCallback2 {

    public final TownActivity activity;

    public final String packageName;

    public final List items;

    public final TownPicBean picBean;

    public PurchaseCallback(TownActivity townActivity, String str, List list, TownPicBean townPicBean) {

        this.activity = townActivity;

        this.packageName = str;

        this.items = list;

        this.picBean = townPicBean;

    }

    @Override
    public final void onResult(Object obj) {

        // The Unit value carries nothing and is not used.
        kotlin.Unit unit = (kotlin.Unit) obj;

        List<String> list = TownActivity.sceneIds;

        TownActivity townActivity = this.activity;

        townActivity.getClass();

        // Everything past this block runs only when buyPackageImg returns false.
        if (DataBaseManager.getInstance().buyPackageImg(-50)) {

            Analytics.logEvent("CoinUse_other", "town_GIF");

            org.greenrobot.greendao.Property adJson = TownItemDao.Properties.AdJson;

            List items = this.items;

            TownPicBean picBean = this.picBean;

            // The unlocked picture is saved with the AdJson property together with the package
            // name, item list and bean given at construction.
            townActivity.saveAdUnlockedPic(this.packageName, items, picBean, adJson);

            return;
        }

        Toast.makeText(townActivity, R.string.gold_insufficient_toast, Toast.LENGTH_SHORT).show();

        CommonAdUmManager.Companion companion = CommonAdUmManager.companion;

        // A loaded secondary ad shows the watch-ad lock. Otherwise showAdDialog is tried with
        // ActionClickListener5 code 1, which reopens the lock with a coin-pack callback, and the
        // coin store opens only if that call returns false.
        if (companion.getInstance().secondaryDelegate.isLoaded()) {

            LockDialogKt.showWatchAdLock(townActivity.lockFunctionManager, townActivity, new NoOpAdListener());

        } else if (!companion.getInstance().showAdDialog(townActivity, new ActionClickListener5(townActivity, 1), true)) {

            // The purchase stream is bound to the activity's DESTROY event, and each emitted value
            // goes to ConsumerDispatcher code 1. That branch adds purchases above 4 and refreshes
            // the coin count.
            CoinPurchase.buyCoins(townActivity, townActivity.lockFunctionManager, townActivity.getSupportFragmentManager(), false)
                    .compose(LifecycleExtensionsKt.bindUntilEvent2(ActivityEvent.DESTROY, townActivity))
                    .doOnNext(new ConsumerDispatcher(townActivity, 1)).subscribe();

        }

    }

}
