/*
 * Returns whatever AchieveBadgeHelper.defaultDiyColors() yields, once per get() call.
 */
package app.factory;

import app.achieve.AchieveBadgeHelper;
import javax.inject.Provider;

public final class DelegateValueProvider implements Provider {
    @Override
    public final Object get() {
        return AchieveBadgeHelper.defaultDiyColors();
    }
}
