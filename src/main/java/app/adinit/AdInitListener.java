package app.adinit;

import ads.AdShowCallback;
import app.achieve.AchieveBadgeHelper;

/**
 * Told once when the ad SDK's first preload ends: the loaded ad handle, or the load error.
 */
public interface AdInitListener {

    void onResult(AdShowCallback showCallback);

    void onError(AchieveBadgeHelper helper);
}
