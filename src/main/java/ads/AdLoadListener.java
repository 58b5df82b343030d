/*
 * Receives the outcome of one ad load: either the loaded ad or an error.
 */
package ads;

import app.achieve.AchieveBadgeHelper;

public interface AdLoadListener<ad extends AdShowCallback> {
    void onAdLoaded(ad ad);

    void onAdFailed(AchieveBadgeHelper adError);
}
