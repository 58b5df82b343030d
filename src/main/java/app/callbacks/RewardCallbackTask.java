/*
 * Mirrors the ad callback task with one more argument. Each constructor fixes the mode and stores
 * a flag and three objects, and run() passes them back in order to one static method. Mode 0 calls
 * l2.y with a listener, ad and reward, and mode 1 calls h2_2.a with a string, an N4 and an L1.
 */
package app.callbacks;

import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.inmobi.media.L1;
import com.inmobi.media.N4;
import com.inmobi.media.h2_2;

/**
 * Runs one of two reward callbacks; {@code mode} is fixed by the constructor used.
 */
public final class RewardCallbackTask implements Runnable {
    public final int mode;
    public final Object first;
    /**
     * The flag is the first argument to l2.y but the second to h2_2.a.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;

    public RewardCallbackTask(boolean bl, MaxAdListener listener, MaxAd maxAd, MaxReward maxReward) {
        this.mode = 0;
        this.flag = bl;
        this.first = listener;
        this.second = maxAd;
        this.third = maxReward;
    }

    public RewardCallbackTask(String str, boolean bool, N4 pubAdsList, L1 from) {
        this.mode = 1;
        this.first = str;
        this.flag = bool;
        this.second = pubAdsList;
        this.third = from;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                l2.y(this.flag, (MaxAdListener) this.first, (MaxAd) this.second, (MaxReward) this.third);
                break;
            default:
                // This h2_2 is the imported com.inmobi.media.h2_2, not the com.applovin.impl.h2_2
                // that TownTask uses.
                h2_2.a((String) this.first, this.flag, (N4) this.second, (L1) this.third);
                break;
        }
    }
}
