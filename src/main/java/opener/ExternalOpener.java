package opener;

import android.app.Activity;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an app's store page, in the store app when there is one, else in the browser.
 */
public final class ExternalOpener {
    /**
     * extra, when given, is appended to the link as further query parameters.
     */
    public static void open(Activity activity, String packageName, String extra) {
        String query = "details?id=" + packageName + (TextUtils.isEmpty(extra) ? "" : "&" + extra);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + query)));
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Opens the link in a browser; utm, when given, is appended as further query parameters.
     */
    public static void openUrl(Context context, String url, String utm) {
        if (TextUtils.isEmpty(url)) return;
        String link = TextUtils.isEmpty(utm) ? url : url + (url.contains("?") ? "&" : "?") + utm;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
