package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The connectivity broadcast receiver the ad loaders share (registered by ads.AdLoader); each
 * change goes to its listener.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public StateListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) listener.onChange(context);
    }
}
