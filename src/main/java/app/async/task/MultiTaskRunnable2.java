/*
 * Five deferred calls picked by kind. Kind 0 passes a list to CommonDataBase.updateList. Kinds 1
 * to 3 forward an AppLovin owner, view or MaxAdViewImpl together with its argument to static
 * helpers. Any other kind passes a Map and a Context to v3.a. The caller supplies kind, target and
 * arg together, so a mismatched pair only fails as a ClassCastException when run executes.
 */
package app.async.task;

import android.content.Context;

import com.applovin.impl.h2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.p1_2;
import com.applovin.impl.v2_2;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.media.v3;
import com.melritor.dao.data.CommonDataBase;

import java.util.List;
import java.util.Map;

public final class MultiTaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public MultiTaskRunnable2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CommonDataBase.updateList((CommonDataBase) this.target, (List) this.arg);
                return;
            }
            case 1: {
                h2_2 owner = (h2_2) this.target;
                h2_2.e(owner, (AppLovinAd) this.arg);
                return;
            }
            case 2: {
                com.applovin.impl.adview.g_2 adView = (com.applovin.impl.adview.g_2) this.target;
                // The arg is itself a Runnable, passed on as the completion callback.
                Runnable onNativePrefetchCompletionCallback = (Runnable) this.arg;
                p1_2.d(adView, onNativePrefetchCompletionCallback);
                return;
            }
            case 3: {
                MaxAdViewImpl maxAdView = (MaxAdViewImpl) this.target;
                v2_2 adEventInternal = (v2_2) this.arg;
                MaxAdViewImpl.c(maxAdView, adEventInternal);
                return;
            }
            default: {
                // EventTaskRunnable's default case passes an Integer, while this one passes a Map,
                // so a different v3.a overload is chosen by the static argument type.
                Map map = (Map) this.target;
                Context context = (Context) this.arg;
                v3.a(map, context);
                return;
            }
        }
    }
}
