/*
 * Creates a new ExpertAchievementGroup on every get(), and the stateless factory is shared through
 * the single instance in InstanceHolder.
 */
package app.factory;

import app.achievement3.ExpertAchievementGroup;

public final class ExpertAchievementGroupFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new ExpertAchievementGroup();
    }

    public static final class InstanceHolder {
        public static final ExpertAchievementGroupFactory INSTANCE = new ExpertAchievementGroupFactory();
    }
}
