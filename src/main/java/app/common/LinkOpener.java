package app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links outside the app: a web page, or an app's page in the store.
 */
public final class LinkOpener {

    /** Opens the url in whatever app handles it; nothing happens when no app does. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** Opens the store page of the package, with source as the referrer; the web page when no store app is there. */
    public static void openStore(Context context, String packageName, String source) {
        String query = "?id=" + packageName + "&referrer=utm_source%3D" + source;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details" + query));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details" + query);
        }
    }
}
