/*
 * Packs four untyped arguments and a mode number into one Runnable so a call can be deferred and
 * run later, for example on another thread. run() switches on mode and casts each argument back to
 * the type that branch expects. The objects passed must therefore match the mode, or a
 * ClassCastException is thrown when the task runs rather than when it is built.
 */
package app.async.task;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.Mc;
import com.inmobi.media.N4;
import com.inmobi.media.Nc;
import com.melritor.dao.data.DataBaseManager;

import java.util.List;

public final class ArgRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int mode;

    /**
     * Fixes mode 1. The third parameter is stored in field arg4 and the fourth in arg3. run()
     * passes arg4 first, so the call receives the two strings in constructor order.
     */
    public ArgRunnable(com.applovin.impl.f_2 arg1, com.applovin.impl.f_2.b_2 arg2, String arg4, String arg3) {
        this.mode = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
    }

    public ArgRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int mode) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DataBaseManager manager = (DataBaseManager)this.arg1;
                List first = (List)this.arg2;
                List second = (List)this.arg3;
                String key = (String)this.arg4;
                DataBaseManager.callSyncLists(manager, first, second, key);
                break;
            case 1:
                com.applovin.impl.f_2 owner = (com.applovin.impl.f_2)this.arg1;
                com.applovin.impl.f_2.b_2 listener = (com.applovin.impl.f_2.b_2)this.arg2;
                String firstText = (String)this.arg4;
                String secondText = (String)this.arg3;
                com.applovin.impl.f_2.a(owner, listener, firstText, secondText);
                break;
            // Any mode other than 0 or 1 lands here, so an unexpected mode value is not rejected
            // but cast as if it were this case.
            default:
                com.inmobi.media.h_2 adUnit = (com.inmobi.media.h_2)this.arg1;
                AdConfig adConfig = (AdConfig)this.arg2;
                Nc nc = (Nc)this.arg3;
                N4 n4 = (N4)this.arg4;
                Mc.b(adUnit, adConfig, nc, n4);
        }
    }
}
