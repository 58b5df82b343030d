package app.oversea;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens Telegram and TikTok links: in the app when it is installed, otherwise in the browser.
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

    /** Opens a TikTok link: in the TikTok app when it is installed, otherwise in the browser. */
    public static void openTiktok(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().getLaunchIntentForPackage("com.zhiliaoapp.musically") != null) {
            intent.setPackage("com.zhiliaoapp.musically");
        }
        context.startActivity(intent);
    }
}
