/*
 * Packs one of two deferred calls into a Runnable. Kind 0 passes a list of folders and a flag to
 * CommonDataBase.updateFolders, and kind 1 passes a flag, a MaxAdListener and a MaxAd to l2.C. The
 * constructor chosen fixes kind, and run casts the untyped target and arg back to what that
 * constructor stored.
 */
package app.async.task;

import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.melritor.dao.data.CommonDataBase;

import java.util.List;

public final class AdStateRunnable implements Runnable {
    /**
     * Set to 0 by the list constructor and 1 by the listener constructor; any nonzero value runs
     * the ad branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;
    public final boolean flag;

    public AdStateRunnable(boolean z, MaxAdListener maxAdListener, MaxAd maxAd) {
        this.kind = 1;
        this.flag = z;
        this.target = maxAdListener;
        this.arg = maxAd;
    }

    public AdStateRunnable(CommonDataBase commonDataBase, List list, boolean z) {
        this.kind = 0;
        this.target = commonDataBase;
        this.arg = list;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                List targetList = (List) this.arg;
                boolean refreshSvip = this.flag;
                CommonDataBase.updateFolders((CommonDataBase) this.target, targetList, refreshSvip);
                return;
            }
            // Kind 1 only; the casts match the listener constructor's fields.
            default: {
                boolean isFullscreenAdDisplayed = this.flag;
                MaxAdListener listener = (MaxAdListener) this.target;
                MaxAd ad = (MaxAd) this.arg;
                l2.C(isFullscreenAdDisplayed, listener, ad);
            }
        }
    }
}
