/*
 * Builds AchieveState for Dagger. The level and challenge providers are wrapped in
 * DoubleCheck.lazy, so each group is resolved on its first get and then cached for that state,
 * while the lock manager is fetched at once. items and subscription are left null.
 */
package app.achievement;

import app.achievement3.AchievementGroup;
import app.lock.LockFunctionManager;

public final class AchieveStateFactory implements dagger.internal.Factory {
    /**
     * The parameters come in the order levels, lock manager, badges, which is not the order of the
     * fields.
     */
    public AchieveStateFactory(javax.inject.Provider levelsProvider, javax.inject.Provider lockManagerProvider,
                               javax.inject.Provider badgesProvider) {
        this.levelsProvider = levelsProvider;
        this.badgesProvider = badgesProvider;
        this.lockManagerProvider = lockManagerProvider;
    }

    public final javax.inject.Provider<AchievementGroup> levelsProvider;
    public final javax.inject.Provider badgesProvider;
    public final javax.inject.Provider<LockFunctionManager> lockManagerProvider;

    /**
     * Provides a new instance of the object.
     */
    @Override
    public final Object get() {
        AchieveState state = new AchieveState();
        state.levelsProvider = dagger.internal.DoubleCheck.lazy(this.levelsProvider);
        state.badgesProvider = dagger.internal.DoubleCheck.lazy(this.badgesProvider);
        // Resolved now, unlike the two groups, which wait until first use.
        state.lockManager = (LockFunctionManager) this.lockManagerProvider.get();
        return state;
    }
}
