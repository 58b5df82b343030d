/*
 * Assembles a new AchievementGroup on each get from the expert, explore and novice sub-groups,
 * reading each of its three providers once per call.
 */
package app.factory;

import app.achievement3.AchievementGroup;
import app.achievement3.ExpertAchievementGroup;
import app.achievement3.ExploreAchievementGroup;
import app.achievement3.NoviceAchievementGroup;

import javax.inject.Provider;

public final class CompositeModelFactory implements Provider {
    public final Provider<ExpertAchievementGroup> firstProvider;
    public final Provider<ExploreAchievementGroup> secondProvider;
    public final Provider thirdProvider;

    public CompositeModelFactory(Provider dataProvider, Provider dataProvider2, Provider instanceProvider) {
        this.firstProvider = dataProvider;
        this.secondProvider = dataProvider2;
        this.thirdProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        ExpertAchievementGroup expertAchievementGroup = this.firstProvider.get();
        ExploreAchievementGroup exploreAchievementGroup = this.secondProvider.get();
        // The third provider is untyped, so a provider returning anything other than a
        // NoviceAchievementGroup fails here with ClassCastException.
        NoviceAchievementGroup noviceAchievementGroup = (NoviceAchievementGroup) this.thirdProvider.get();
        // The group is constructed with argument 0, and the three sub-group fields are set only
        // after construction.
        AchievementGroup achievementGroup = new AchievementGroup(0);
        achievementGroup.expertGroup = expertAchievementGroup;
        achievementGroup.exploreGroup = exploreAchievementGroup;
        achievementGroup.noviceGroup = noviceAchievementGroup;
        return achievementGroup;
    }
}
