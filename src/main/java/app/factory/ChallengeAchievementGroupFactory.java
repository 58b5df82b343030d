/*
 * Creates a new ChallengeAchievementGroup on every get(), and InstanceHolder keeps one shared
 * instance of this stateless factory.
 */
package app.factory;

import app.achievement3.ChallengeAchievementGroup;

public final class ChallengeAchievementGroupFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ChallengeAchievementGroup();
    }

    public static final class InstanceHolder {
        public static final ChallengeAchievementGroupFactory INSTANCE = new ChallengeAchievementGroupFactory();
    }
}
