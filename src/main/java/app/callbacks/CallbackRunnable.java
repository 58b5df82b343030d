/*
 * Wraps a target and an integer kind as a Runnable. When run executes, it casts the target
 * according to kind and performs one action: a static call, a cancellation, a guarded task call,
 * hiding a fragment's capture view or starting a search-bar animation. Kinds 0 through 10 each
 * have their own case, and any other kind treats the target as an InMobiUnifiedIdInterface.
 */
package app.callbacks;

import android.widget.ImageView;
import android.view.View;

import com.applovin.impl.b4_2;
import com.applovin.impl.t1;
import com.applovin.impl.w1;
import com.google.android.material.search.SearchBar;
import com.inmobi.media.D5;
import com.inmobi.media.f1_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.melritor.ui.fragment.BaseColorShareMultiFragment;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import app.cache.Cancelable;

public final class CallbackRunnable implements Runnable {
public final int kind;
public final Object target;

public CallbackRunnable(Object target, int kind) {
this.kind = kind;
this.target = target;
}

@Override
public final void run() {
    // A kind that does not fit the target's class raises ClassCastException, and only at the
    // moment run executes.
    switch(kind) {
        case 0:
            b4_2.j((b4_2)this.target);
            break;
        case 1:
            t1.G((t1)this.target);
            break;
        case 2:
            w1.a((w1)this.target);
            break;
        case 3:
            ((Cancelable)this.target).cancel();
            break;
        case 4: {
            // The crash check is keyed on the l9.w_2 class, not on this task object. When that
            // class is flagged, every kind 4 runnable returns early.
            final l9.u_2 billingTask = (l9.u_2) this.target;
            // Returns without calling the task when CrashShieldHandler.isObjectCrashing reports true for l9.w_2.
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(l9.w_2.class))
                return;

            try {
                // Errors go to CrashShieldHandler.handleThrowable with the class and are not rethrown.
                billingTask.a(false);
            } catch (Throwable th) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, l9.w_2.class);
            }
            break;
        }

        case 5:
            com.applovin.impl.sdk.j_2.s((com.applovin.impl.sdk.j_2)this.target);
            break;
        // The cast requires the fragment itself. A null from getCaptureImage is handled just
        // below.
        case 6: {
            final BaseColorShareMultiFragment baseColorShareMultiFragment = (BaseColorShareMultiFragment) this.target;

            android.view.View captureImageView = baseColorShareMultiFragment.getCaptureImage();
            // The capture view may be absent. INVISIBLE keeps its layout space.
            if (captureImageView != null)
                captureImageView.setVisibility(View.INVISIBLE);
            break;
        }
        case 7:
            ((SearchBar)this.target).startOnLoadAnimation();
            break;
        case 8:
            ShowOperationState.a((ShowOperationState)this.target);
            break;
        case 9:
            D5.c((D5)this.target);
            break;
        case 10:
            // This is the only case that casts the target to String and passes it as a plain value
            // instead of an object to act on.
            f1_2.b((String)this.target);
            break;
        default:
            InMobiUnifiedIdService.b((InMobiUnifiedIdInterface)this.target);
            break;
    }
}

}
