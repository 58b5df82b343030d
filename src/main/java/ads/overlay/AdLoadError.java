package ads.overlay;

import app.achieve.AchieveBadgeHelper;

/**
 * The load error handed to an overlay manager's result callback when the ad SDK reports a failed
 * load.
 */
public class AdLoadError extends AchieveBadgeHelper {
}
