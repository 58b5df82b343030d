/*
 * Bundles seven deferred callbacks into one Runnable keyed by an integer type, with two untyped
 * arguments cast inside run() to the types each case needs. Every case except 1 forwards to a
 * static helper in an ad or browser library. Case 1 delivers a parsed promo item list to a
 * one-shot listener. ConfigLoadRunnable posts case 1 here after it parses remote config.
 */
package app.callbacks;

import android.net.Uri;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.inmobi.media.N4;
import com.inmobi.media.V1;
import com.inmobi.media.h2_2;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import ad.promo.PromoBannerManager;

import java.util.ArrayList;

import un.VungleError;

import wn.VungleInitializer;

public final class CallbackRunnable2 implements Runnable {
    /**
     * Values 0 to 5 select their own branch; any other value reaches the Vungle initializer
     * branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public CallbackRunnable2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.p1_2.a((com.applovin.impl.p1_2) this.first, (String) this.second);
                return;
            case 1:
                PromoBannerManager.TaskCallback taskCallback = (PromoBannerManager.TaskCallback) this.first;
                // A null listener means the list was already delivered or nobody is waiting, so
                // the list is dropped.
                if (taskCallback.listener != null) {
                    ArrayList arrayList = (ArrayList) this.second;
                    // An empty list is reported through onFailed, not as an empty onLoaded.
                    if (arrayList.isEmpty()) {
                        taskCallback.listener.onFailed();
                    } else {
                        taskCallback.listener.onLoaded(arrayList);
                    }
                    // Clearing the listener makes delivery one-shot for each callback.
                    taskCallback.listener = null;
                    return;
                }
                return;
            case 2:
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl_2.b((MaxFullscreenAdImpl) this.first, (String) this.second);
                return;
            case 3:
                UnityAdsImplementation.a((IUnityAdsLoadListener) this.first, (String) this.second);
                return;
            case 4:
                androidx.browser.trusted.TrustedWebActivityServiceConnectionPool_2.a((TrustedWebActivityServiceConnectionPool) this.first, (Uri) this.second);
                return;
            case 5:
                h2_2.a((V1) this.first, (N4) this.second);
                return;
            default:
                VungleInitializer.c((VungleInitializer) this.first, (VungleError) this.second);
                return;
        }
    }
}
