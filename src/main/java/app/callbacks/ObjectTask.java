/*
 * Defers a one-argument static call on a single stored object, chosen by mode: 0 goes to v4_2.b, 1
 * to adview.a_2.u, 2 to NativeAd$b.f with a NativeAd, and any other value to K9.a with a Context.
 */
package app.callbacks;

import android.content.Context;

import com.applovin.impl.v4_2;
import com.inmobi.media.K9;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$b;

/**
 * Runs a task on {@code target}, selected by {@code mode}.
 */
public final class ObjectTask implements Runnable {
    public final int mode;
    public final Object target;

    public ObjectTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Because default catches every other value, a negative or out-of-range mode treats target
        // as a Context.
        switch (this.mode) {
            case 0:
                v4_2.b((v4_2) this.target);
                break;
            case 1:
                com.applovin.impl.adview.a_2.u((com.applovin.impl.adview.a_2) this.target);
                break;
            case 2:
                NativeAd$b.f((NativeAd) this.target);
                break;
            default:
                K9.a((Context) this.target);
                break;
        }
    }
}
