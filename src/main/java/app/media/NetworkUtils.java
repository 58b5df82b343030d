/*
 * Reports whether the device has a usable active network, answering false for a null context, a
 * missing connectivity service or no active network.
 */
package app.media;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    public static boolean isNetworkAvailable(ContextWrapper context) {
        NetworkInfo activeNetworkInfo;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // All three must hold: a service exists, an active network exists, and it reports
            // itself available.
            if (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null && activeNetworkInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }
}
