package app.factory;

import app.achieve.AchieveBadgeHelper;
import inject.ValueProvider;

/**
 * Holds no state; every get() returns AchieveBadgeHelper.defaultDiyColors().
 */
public final class DelegateValueProvider implements ValueProvider {
    @Override
    public final Object get() {
        return AchieveBadgeHelper.defaultDiyColors();
    }
}
