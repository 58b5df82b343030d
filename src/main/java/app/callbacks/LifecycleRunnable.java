/*
 * Wraps one target and an integer kind as a Runnable. When run executes, it casts the target to
 * the class that matches the kind and passes it to that class's static method. Kinds 0 to 4 have
 * their own cases, and any other kind treats the target as a BannerView.
 */
package app.callbacks;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.impl.b4_2;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.N;
import com.unity3d.services.banners.BannerView;

public final class LifecycleRunnable implements Runnable {
public final int kind;
public final Object target;

public LifecycleRunnable(Object target, int kind) {
this.kind = kind;
this.target = target;
}

@Override
public final void run() {
    // A kind that does not match the target's class fails with ClassCastException when run
    // executes, not when the object is built.
    switch (kind) {
        case 0:
            b4_2.p((b4_2)this.target);
            break;
        case 1:
            ProcessLifecycleOwner.a((ProcessLifecycleOwner)this.target);
            break;
        case 2:
            SearchView.e((SearchView)this.target);
            break;
        case 3:
            TextInputLayout.a((TextInputLayout)this.target);
            break;
        case 4:
            N.a((N)this.target);
            break;
        default:
            BannerView.a((BannerView)this.target);
            break;
    }
}

}
