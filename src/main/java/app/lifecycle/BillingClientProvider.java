package app.lifecycle;

import android.util.Log;

import app.util.Logger2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Billing's shared helpers: the log all billing classes write to, and the numbering of
 * connection attempts to the store.
 */
public final class BillingClientProvider {
    private static final String TAG = "Billing";

    private static final AtomicInteger connectionIds = new AtomicInteger();

    private static final Logger2 logger = new Logger2() {
        @Override
        public void logDebug(String message) {
            Log.d(TAG, String.valueOf(message));
        }

        @Override
        public void logError(String message) {
            Log.e(TAG, String.valueOf(message));
        }

        @Override
        public void logInfo(String message) {
            Log.i(TAG, String.valueOf(message));
        }
    };

    private BillingClientProvider() {
    }

    public static Logger2 getLogger() {
        return logger;
    }

    /** A new number for each attempt to connect to the store. */
    public static int nextConnectionId() {
        return connectionIds.incrementAndGet();
    }
}
