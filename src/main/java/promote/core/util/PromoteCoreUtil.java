/*
 * Helpers for promotion screens: one polls an ad-load callback while reporting wait progress, and
 * the others open an installed app or, failing that, send the user to a store page.
 * listenAdLoadStatus checks the callback on a Handler until the ad is loaded or the timeout
 * passes, and calls next exactly once at the end. openAppOrGotoStoreWithUtmClickTrack tries
 * openAppIfSuccess first and falls back to linkToGp. The three-argument linkToGp builds a tracked
 * id and hands it to the two-argument one, which tries a package-targeted intent before any
 * handler.
 */
package promote.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.listener.OnAdLoadedCallback;
import com.obdatra.app.lib.util.AppUtil;

/**
 *@Describe 提供一些工具
 */
public class PromoteCoreUtil {

    /**
     * 定时更新广告加载进度
     */
    public static void listenAdLoadStatus(int timeOut, @NonNull OnAdLoadedCallback onAdLoadedCallback){
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, and all checks run on that thread.
        Handler handler = new Handler();
        long currentTime = System.currentTimeMillis();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Load state is checked before the timeout, so an ad that finishes exactly at the
                // deadline still counts as success.
                if (onAdLoadedCallback.isAdLoaded()){
                    onAdLoadedCallback.loadAdSuccessInAdvance();
                    onAdLoadedCallback.next();
                    return;
                }

                if (System.currentTimeMillis() - currentTime >= timeOut){
                    onAdLoadedCallback.loadAdFailUntilTimeExceed();
                    onAdLoadedCallback.next();
                    return;
                }

                // The next check is scheduled before progress is reported. With timeOut 5000 ms
                // and 2000 ms elapsed, progress is 0.4, clamped to the range 0 to 1. A timeOut of
                // 0 ends at the check above before this division is reached.
                handler.postDelayed(this, onAdLoadedCallback.progressUpdateMillis());
                float progress = (System.currentTimeMillis() - currentTime)*1.0f/timeOut;
                progress = progress < 0f ? 0f :(progress > 1.0f? 1.0f : progress);
                onAdLoadedCallback.onProgressUpdate(progress);
            }
        }, 1000);
    }

    /**
     * open app
     */
    public static boolean openAppIfSuccess(Context context, String packageName) {
        if (AppUtil.isAppInstalled(context, packageName)) {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            try {
                // Any exception from starting the launch intent gives false, so the caller falls
                // back to the store.
                context.startActivity(intent);
                return true;
            }catch (Exception e) {
                return false;
            }
        }

        return false;
    }

    /**
     * 没安装app跳转商店,安装了app就打开
     */
    public static void openAppOrGotoStoreWithUtmClickTrack(Activity activity, String packageName, String utm) {
        if (!openAppIfSuccess(activity, packageName)) {
            linkToGp(activity, packageName, utm);
        }
    }

    /**
     * 追踪监测,
     */
    public static void linkToGp(Activity activity, String packageName, String utm) {
        // With a non-empty utm, the id passed on is the target package, a decoded separator, this
        // app's package, another decoded separator and then the utm, joined together.
        if (utm != null && !utm.isEmpty()) {
            linkToGp(activity, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + utm);
        } else {
            linkToGp(activity, packageName);
        }
    }

    /**
     * 优先用指定包名的应用打开,找不到时改用默认方式打开
     */
    public static void linkToGp(Activity activity, String packageName) {
        try {
            // The first intent is limited by setPackage to one handler app. If no activity
            // matches, the catch retries without that limit, and a failure there is only printed.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));
            intent.setPackage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            try {
                activity.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName)));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
