/*
 * Wraps a Context so that a later run() passes it to one of two static methods, chosen by the mode
 * given at construction: 0 picks d1_2.c and any other value picks yc_2.d.
 */
package app.callbacks;

import android.content.Context;

import com.applovin.impl.d1_2;
import com.inmobi.media.yc_2;

/**
 * Runs a context-based task selected by {@code mode}.
 */
public final class ContextTask implements Runnable {
    public final int mode;
    public final Context context;

    public ContextTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                d1_2.c(this.context);
                break;
            default:
                yc_2.d(this.context);
                break;
        }
    }
}
