/*
 * Defers one of three calls that take three arguments each, chosen by an integer type. Two cases
 * forward to static AppLovin helpers. The default case hands a Runnable to an executor held by the
 * first argument. The constructor takes the objects first and the type last.
 */
package app.callbacks;

import android.content.Context;

import com.applovin.impl.l2;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

import zd.h_2$a;

public final class RewardRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public RewardRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                l2.O((AppLovinAdRewardListener) this.first, (AppLovinAd) this.second, (Map) this.third);
                return;
            case 1:
                com.applovin.impl.sdk.l_2.b((com.applovin.impl.sdk.l_2) this.first, (b_2) this.second, (Context) this.third);
                return;
            default:
                // The default branch wraps the runnable and the holder in a DelegatingRunnable of
                // type 3 and submits it to the dispatcher's executor field, so the work runs
                // wherever that executor schedules it.
                zd.g_2 dispatcher = (zd.g_2) this.first;
                // getClass() is called only for its side effect: it throws NullPointerException
                // right away when the dispatcher is null.
                dispatcher.getClass();
                Object holder = (h_2$a) this.third;
                Runnable runnable = (Runnable) this.second;
                dispatcher.a.execute(new DelegatingRunnable(3, runnable, holder));
                return;
        }
    }
}
