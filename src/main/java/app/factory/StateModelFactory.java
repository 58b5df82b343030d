/*
 * Each get returns a new NoviceAchievementGroup; SingletonHolder shares the factory, not the
 * group.
 */
package app.factory;

import app.achievement3.NoviceAchievementGroup;
import javax.inject.Provider;

public final class StateModelFactory implements Provider {

    public static final class SingletonHolder {
        public static final StateModelFactory instance = new StateModelFactory();
    }

    @Override
    public final Object get() {
        NoviceAchievementGroup noviceAchievementGroup = new NoviceAchievementGroup();
        return noviceAchievementGroup;
    }
}
