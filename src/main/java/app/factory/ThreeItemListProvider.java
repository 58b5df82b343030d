/*
 * Each get() asks its three providers for a novice, an explore and an expert achievement group and
 * returns them in a new list in that order. The module field is stored, but get() does not read
 * it.
 */
package app.factory;

import app.achievement3.ExpertAchievementGroup;
import app.achievement3.ExploreAchievementGroup;
import app.achievement3.NoviceAchievementGroup;
import javax.inject.Provider;

import java.util.ArrayList;

public final class ThreeItemListProvider implements Provider {
    public final Provider<ExploreAchievementGroup> exploreAchievementProvider;
    public final Provider<ExpertAchievementGroup> expertAchievementProvider;
    public final Object module;
    public final Provider<NoviceAchievementGroup> noviceAchievementProvider;

    /**
     * Providers are taken in novice, explore, expert order, which is also the order of the
     * returned list.
     */
    public ThreeItemListProvider(Object module, Provider<NoviceAchievementGroup> noviceAchievementProvider, Provider<ExploreAchievementGroup> exploreAchievementProvider, Provider<ExpertAchievementGroup> expertAchievementProvider) {
        this.module = module;
        this.noviceAchievementProvider = noviceAchievementProvider;
        this.exploreAchievementProvider = exploreAchievementProvider;
        this.expertAchievementProvider = expertAchievementProvider;
    }

    @Override
    public final Object get() {
        NoviceAchievementGroup mNoviceAchievementGroup = (NoviceAchievementGroup) this.noviceAchievementProvider.get();
        ExploreAchievementGroup mExploreAchievementGroup = (ExploreAchievementGroup) this.exploreAchievementProvider.get();
        ExpertAchievementGroup mExpertAchievementGroup = (ExpertAchievementGroup) this.expertAchievementProvider.get();

        // Whether the groups are new or shared depends on the providers; a null from one of them
        // is kept in the list, since ArrayList accepts nulls.
        ArrayList list = new ArrayList();
        list.add(mNoviceAchievementGroup);
        list.add(mExploreAchievementGroup);
        list.add(mExpertAchievementGroup);
        return list;
    }
}
