/*
 * Each get returns a new ExploreAchievementGroup; SingletonHolder shares one factory instance, not
 * the group it creates.
 */
package app.factory;

import app.achievement3.ExploreAchievementGroup;
import javax.inject.Provider;

public final class DataModelFactory implements Provider {

    public static final class SingletonHolder {
        public static final DataModelFactory instance = new DataModelFactory();
    }

    @Override
    public final Object get() {
        ExploreAchievementGroup exploreAchievementGroup = new ExploreAchievementGroup();
        return exploreAchievementGroup;
    }
}
