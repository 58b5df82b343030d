package app.oversea;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a Telegram link: in the Telegram app when it is installed, otherwise in the browser.
 */
public final class SocialLinks {
    public static void openTelegram(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().getLaunchIntentForPackage("org.telegram.messenger") != null) {
            intent.setPackage("org.telegram.messenger");
        }
        context.startActivity(intent);
    }
}
