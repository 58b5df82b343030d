/*
 * Defers one of eight calls that each take a single object. The constructor stores an opcode and a
 * target, and run() casts the target to the chosen call's parameter type and forwards it.
 * Instances keep only these two final fields and share no state.
 */
package app.async.task;

import android.webkit.WebView;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.d8;
import com.applovin.impl.sdk.j_2;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.K1;
import com.inmobi.media.rc_2;
import com.inmobi.media.w5;
import com.melritor.dao.data.DataBaseManager;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$b;

public final class SingleObjectRunnable implements Runnable {
    public final Object target;
    /**
     * Values 0 to 6 select their own case; any other value runs the default call on a w5 target.
     */
    public final int opcode;

    /**
     * The target comes before the opcode here, the reverse of the two-argument runnables in this
     * package.
     */
    public SingleObjectRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public void run()
    {
        switch (opcode) {
            case 0:
                DataBaseManager.runPendingTask((DataBaseManager) target);
                break;
            case 1:
                // The target must be a j_2 even though the static method called belongs to d8.
                d8.h((j_2) target);
                break;
            case 2:
                a_2.d((WebView) target);
                break;
            case 3:
                InMobiAudio.a((InMobiAudio) target);
                break;
            case 4:
                NativeAd$b.a((NativeAd) target);
                break;
            case 5:
                K1.a((K1) target);
                break;
            case 6:
                rc_2.a((rc_2) target);
                break;
            default:
                w5.e((w5) target);
                break;
        }
    }
}
