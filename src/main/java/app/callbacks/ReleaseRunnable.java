/*
 * Performs one teardown step per instance, chosen by an integer type. Case 0 destroys a WebView;
 * the other cases pass the single argument to static helpers in ad SDK and MRAID code.
 */
package app.callbacks;

import android.webkit.WebView;

import com.applovin.impl.sdk.d;
import com.inmobi.media.E0;

import jo.MRAIDPresenter;

import un.AnalyticsClient;

import zn.VungleThreadPoolExecutor;

public final class ReleaseRunnable implements Runnable {
    public final int type;
    public final Object first;

    /**
     * The object comes before the type here; any type other than 0 to 4 runs the default branch.
     */
    public ReleaseRunnable(Object first, int type) {
        this.type = type;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((WebView) this.first).destroy();
                return;
            case 1:
                MRAIDPresenter.d((MRAIDPresenter) this.first);
                return;
            case 2:
                d.d((d) this.first);
                return;
            case 3:
                AnalyticsClient.a((VungleThreadPoolExecutor) this.first);
                return;
            case 4:
                E0.d((E0) this.first);
                return;
            default:
                com.inmobi.media.y1_2.c((com.inmobi.media.y1_2) this.first);
                return;
        }
    }
}
