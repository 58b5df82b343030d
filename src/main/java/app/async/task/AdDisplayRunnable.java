/*
 * Packs one of two deferred calls into a Runnable so it can be posted and run later. Kind 0 passes
 * a folder string and a flag to CommonDataBase.updateFolder, and kind 1 passes a flag, a
 * MaxAdListener and a MaxAd to l2.t. The constructor used fixes kind, and run casts the shared
 * Object fields back to the types that constructor stored.
 */
package app.async.task;

import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.melritor.dao.data.CommonDataBase;

public final class AdDisplayRunnable implements Runnable {
    /**
     * Set to 0 by the CommonDataBase constructor and 1 by the listener constructor; run sends any
     * value other than 0 to the ad branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;
    public final boolean flag;

    public AdDisplayRunnable(boolean z, MaxAdListener maxAdListener, MaxAd maxAd) {
        this.kind = 1;
        this.flag = z;
        this.target = maxAdListener;
        this.arg = maxAd;
    }

    public AdDisplayRunnable(CommonDataBase commonDataBase, String str, boolean z) {
        this.kind = 0;
        this.target = commonDataBase;
        this.arg = str;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String folder = (String) this.arg;
                boolean refreshSvip = this.flag;
                CommonDataBase.updateFolder((CommonDataBase) this.target, folder, refreshSvip);
                return;
            }
            // Reached for kind 1; the casts hold only for the values the listener constructor
            // stored.
            default: {
                boolean isFullscreenAdDisplayed = this.flag;
                MaxAdListener listener = (MaxAdListener) this.target;
                MaxAd ad = (MaxAd) this.arg;
                l2.t(isFullscreenAdDisplayed, listener, ad);
            }
        }
    }
}
