/*
 * Wraps one of two deferred calls as a Runnable: the constructor used fixes kind, and run casts
 * target, message and detail back to that constructor's types before forwarding them.
 */
package app.ads.unity;

import com.inmobi.media.D5;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class LoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String message;
    public final Object detail;

    public LoadTask(LoadOperationState target, UnityAds.UnityAdsLoadError error, String message) {
        this.kind = 0;
        this.target = target;
        this.detail = error;
        this.message = message;
    }

    public LoadTask(D5 target, String message, String detail) {
        this.kind = 1;
        this.target = target;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public final void run() {
        // Kind 0 only comes from the first constructor and kind 1 only from the second, so each
        // cast matches.
        switch(this.kind) {
            case 0:
                LoadOperationState.b((LoadOperationState)this.target, (UnityAds.UnityAdsLoadError)this.detail, this.message);
                return;
            case 1:
                D5.d((D5)this.target, this.message, (String)this.detail);
            default:
        }
    }
}
