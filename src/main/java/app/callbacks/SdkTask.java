/*
 * Defers a call on one j_2 instance: mode 0 passes it to d8.g, and any other mode passes it to the
 * static j_2.q.
 */
package app.callbacks;

import com.applovin.impl.d8;

public final class SdkTask implements Runnable {
    public final com.applovin.impl.sdk.j_2 sdk;
    public final int mode;

    /**
     * Unlike the other tasks here, this constructor takes mode first.
     */
    public SdkTask(int mode, com.applovin.impl.sdk.j_2 sdkInstance) {
        this.mode = mode;
        this.sdk = sdkInstance;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                d8.g(this.sdk);
                return;
            default:
                com.applovin.impl.sdk.j_2.q(this.sdk);
                return;
        }
    }
}
