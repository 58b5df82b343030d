/*
 * Chooses which injector to build for an activity from the kind fixed at construction. Kind 0
 * builds an AchieveBadgeDetailActivityInjector with a fresh CoroutineModule, while 1, 2 and any
 * other value build an ActivityInjector with sub-kind 0, 1 or 2.
 */
package app.di;

import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.compose_activity.test.DebugActivity;
import coroutines.CoroutineModule;

public final class ActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int kind;
    public final ApplicationComponent component;

    public ActivityInjectorFactory(ApplicationComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Each case casts the instance only to check its type, so a mismatch between kind and
        // activity throws ClassCastException. Every call creates a new injector.
        switch (kind) {
            case 0:
                AchieveBadgeDetailActivity achieveBadgeDetailActivity = (AchieveBadgeDetailActivity) instance;
                CoroutineModule module = new CoroutineModule();
                return new AchieveBadgeDetailActivityInjector(component, module);
            case 1:
                DebugActivity debugActivity = (DebugActivity) instance;
                return new ActivityInjector(component, 0);
            case 2:
                LimitBonusActivity limitBonusActivity = (LimitBonusActivity) instance;
                return new ActivityInjector(component, 1);
            default:
                // Any kind other than 0 to 2 lands here, so an unexpected kind is treated as a
                // PremiumActivity.
                PremiumActivity premiumActivity = (PremiumActivity) instance;
                return new ActivityInjector(component, 2);
        }
    }
}
