package app.oversea;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens a TikTok page: in the TikTok app when it is installed, otherwise in the browser.
 */
public final class TikTokLauncher {
    public static void open(FragmentActivity activity, String tiktok) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tiktok));
        if (activity.getPackageManager().getLaunchIntentForPackage("com.zhiliaoapp.musically") != null) {
            intent.setPackage("com.zhiliaoapp.musically");
        }
        activity.startActivity(intent);
    }
}
