/*
 * Runnable that calls one of thirteen static one-argument methods on its target, chosen by kind,
 * so that many deferred actions share one class. Codes 0 to 11 are explicit, and any other value
 * runs the default. The target is cast only in run, so a wrong pairing shows up as
 * ClassCastException when it executes.
 */
package app.dispatch;

import android.app.Activity;

import androidx.compose.material.ripple.RippleHostView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ComputableLiveData;

import com.applovin.impl.b4_2;
import com.applovin.impl.t1;
import com.applovin.impl.x5;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.M5;
import com.inmobi.media.g8;
import com.inmobi.media.rc_2;
import com.melritor.dao.data.DataBaseManager;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.gardebex.free_diy.view.DiySmallUnderView;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Takes the target before the kind, the reverse of the order in CallbackRunnable's
     * constructor.
     */
    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case  0: CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) target);break;
            case  1: DataBaseManager.runDeferredTask((DataBaseManager) target);break;
            case  2: b4_2.o((b4_2) target);break;
            case  3: t1.H((t1) target);break;
            case  4: x5.l((x5) target);break;
            case  5: ComputableLiveData.a((ComputableLiveData) target);break;
            case  6: ActivityCompat.a((Activity) target);break;
            case  7: RippleHostView.a((RippleHostView) target);break;
            case  8: DiySmallUnderView.runDeferredUpdate((DiySmallUnderView) target);break;
            case  9: MaxNativeAdView.c((MaxNativeAdView) target);break;
            case 10: M5.a((M5) target);break;
            case 11: g8.A((g8) target);break;
            default: rc_2.b((rc_2) target);break;
        }
    }
}
