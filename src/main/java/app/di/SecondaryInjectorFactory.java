/*
 * Builds an injector for one of four screens, chosen by the kind set at construction. Kind 0 gives
 * an AchieveChallengeFragmentInjector with a new CreateModule, and kind 1 a DiyInjector with a new
 * AchieveBadgeHelper. Kind 2 gives a PresenterMembersInjector for LoginTransferActivity, and any
 * other value a PresenterMembersInjector with a new RankModule for RankActivity.
 */
package app.di;

import app.achieve.AchieveBadgeHelper;
import app.factory.RankModule;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.activity.DiyActivity;
import app.factory.CreateModule;

public final class SecondaryInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int kind;
    public final ApplicationComponent component;

    public SecondaryInjectorFactory(ApplicationComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // The casts only check that the instance matches the kind, so a mismatch throws
        // ClassCastException. Case 2 and the default case call different PresenterMembersInjector
        // constructors.
        switch (kind) {
            case 0:
                AchieveChallengeFragment achieveChallengeFragment = (AchieveChallengeFragment) instance;
                CreateModule serializer = new CreateModule();
                return new AchieveChallengeFragmentInjector(component, serializer);
            case 1:
                DiyActivity diyActivity = (DiyActivity) instance;
                AchieveBadgeHelper badgeHelper = new AchieveBadgeHelper();
                return new DiyInjector(component, badgeHelper);
            case 2:
                LoginTransferActivity loginTransferActivity = (LoginTransferActivity) instance;
                return new PresenterMembersInjector(component);
            default:
                RankActivity rankActivity = (RankActivity) instance;
                return new PresenterMembersInjector(component, new RankModule());
        }
    }
}
