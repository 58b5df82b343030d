/*
 * Supplies, by switchId, either the achievement groups to display or the adapter for the more
 * list. Case 0 wraps the plain group and the challenge group, each taken from its own provider, in
 * VisibleAchievementGroup and keeps each only if it has visible achievements. The other case pairs
 * the factory's default list with an injected list in a new MoreAdapter.
 */
package app.factory;

import com.melritor.adapter.MoreAdapter;

import app.achievement3.AchievementGroup;
import app.achievement3.ChallengeAchievementGroup;
import app.achievement3.VisibleAchievementGroup;
import javax.inject.Provider;

import app.util3.LifecycleExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 0 builds the group list from both providers. Any other value builds a MoreAdapter. That case
 * needs firstProvider to be an Provider returning a List and secondProvider to be the
 * MoreAdapterFactory itself.
 */
public final class MoreListProviders implements Provider {
  public final int switchId;

  public final Provider firstProvider;

  public final Provider secondProvider;

  /**
   * The meaning of firstProvider and secondProvider changes with switchId. In case 0 they return
   * the plain achievement group and the challenge achievement group, in that order.
   */
  public MoreListProviders(Object module, Provider firstProvider,
      Provider secondProvider, int switchId) {
    this.switchId = switchId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: return (Object) getArtworkGroupList((AchievementGroup) firstProvider.get(), (ChallengeAchievementGroup) secondProvider.get());
      default: return (Object) getAdapter((List) ((Provider) firstProvider).get(), (MoreAdapterFactory) secondProvider);
    }
  }

  public static MoreAdapter getAdapter(List list,
      MoreAdapterFactory factory) {
    // Argument order matters: factory.get() supplies the adapter's first list and the injected
    // list its second. The factory is called anew on each build.
    return new MoreAdapter((List) factory.get(), list);
  }

  /**
   * The result has 0, 1 or 2 entries, with the plain group always before the challenge group. For
   * example, if only the challenge group has visible achievements, the list holds just that one.
   */
  public static List<VisibleAchievementGroup> getArtworkGroupList(AchievementGroup group,
      ChallengeAchievementGroup challengeGroup) {
    List<VisibleAchievementGroup> groups = new ArrayList<>();
    VisibleAchievementGroup originType = new VisibleAchievementGroup(group);
    if (LifecycleExtensionsKt.isNotEmpty(originType.visibleAchievements)) {
      groups.add(originType);
    }
    VisibleAchievementGroup challengeType = new VisibleAchievementGroup(challengeGroup);
    if (LifecycleExtensionsKt.isNotEmpty(challengeType.visibleAchievements)) {
      groups.add(challengeType);
    }
    return groups;
  }
}
