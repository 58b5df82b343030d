package common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens another app's store page; the referrer tells that app where the user came from.
 */
public final class StoreLauncher {
    public static void openStorePage(Context context, String packageName, String referrer) {
        if (context == null) {
            return;
        }
        String query = "?id=" + packageName + "&referrer=utm_source%3D" + referrer;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details" + query));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app: the web store page instead.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details" + query));
            context.startActivity(intent);
        }
    }
}
