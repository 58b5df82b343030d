package app.achievement;

import app.achievement3.AchievementGroup;
import app.lock.LockFunctionManager;

/**
 * Each get() builds a new AchieveState. Its items and subscription stay null until the caller sets
 * them.
 */
public final class AchieveStateFactory implements sp.c {
    public AchieveStateFactory(aq.a_2 levelsProvider, aq.a_2 lockManagerProvider,
                               sp.f_2 badgesProvider) {
        this.levelsProvider = levelsProvider;
        this.badgesProvider = badgesProvider;
        this.lockManagerProvider = lockManagerProvider;
    }

    public final aq.a_2<AchievementGroup> levelsProvider;
    public final sp.f_2 badgesProvider;
    public final aq.a_2<LockFunctionManager> lockManagerProvider;

    /**
     * Provides a new instance of the object.
     */
    @Override
    public final Object get() {
        AchieveState state = new AchieveState();
        state.levelsProvider = sp.b_2.a(this.levelsProvider);
        state.badgesProvider = sp.b_2.a(this.badgesProvider);
        // The lock manager is fetched right away, while both groups are reached only through the
        // wrapped providers.
        state.lockManager = (LockFunctionManager) this.lockManagerProvider.get();
        return state;
    }
}
