/*
 * Defers one call so it can run later as a Runnable. The constructor chosen sets the mode and
 * stores a flag and two objects. run() casts the objects back and passes them to one static
 * method: mode 0 holds a MAX listener and ad, and mode 1 holds a string and an N4.
 */
package app.callbacks;

import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.inmobi.media.N4;
import com.inmobi.media.h2_2;

/**
 * Runs one of two ad callbacks; {@code mode} is fixed by the constructor used.
 */
public final class AdCallbackTask implements Runnable {
    public final int mode;
    public final Object first;
    /**
     * The flag goes first to l2.M but second to h2_2.c.
     */
    public final boolean flag;
    public final Object second;

    public AdCallbackTask(boolean flag, MaxAdListener listener, MaxAd maxAd) {
        this.mode = 0;
        this.flag = flag;
        this.first = listener;
        this.second = maxAd;
    }

    public AdCallbackTask(String str, boolean bool, N4 pubPlacement) {
        this.mode = 1;
        this.first = str;
        this.flag = bool;
        this.second = pubPlacement;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                l2.M(this.flag, (MaxAdListener) this.first, (MaxAd) this.second);
                break;
            default:
                h2_2.c((String) this.first, this.flag, (N4) this.second);
                break;
        }
    }
}
