/*
 * Carries a target, two arguments and a mode to a later run(). Mode 0 hands a MAX review listener,
 * a string and a MaxAd to l2.B. Any other mode passes a c, a b_2 and a c.b_2 to c.a.
 */
package app.callbacks;

import com.applovin.impl.l2;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public final class ReviewCallbackTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object first;
    public final Object second;

    public ReviewCallbackTask(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                l2.B((MaxAdReviewListener) this.target, (String) this.first, (MaxAd) this.second);
                return;
            default:
                // The second argument's b_2 is the imported com.applovin.impl.sdk.ad.b_2, a
                // different type from the nested com.applovin.impl.sdk.c.b_2 used for the third.
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) this.target, (b_2) this.first, (com.applovin.impl.sdk.c.b_2) this.second);
                return;
        }
    }
}
