package app.listeners;

import androidx.annotation.Nullable;

import ads.ObjectHolder;
import callbacks.ResultCallback;

/**
 * Kept by AdsManager while the ads SDK starts; passes the result on to the listener it wraps.
 */
public final class ConsentListener implements ConsentResultCallback {
    public final ResultCallback listener;

    public ConsentListener(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(@Nullable ObjectHolder data) {
        listener.onResult(data);
    }
}
