/*
 * Picks an injector from the kind given at construction. Kind 0 builds a BonusFragmentInjector
 * with a new BonusModule, and kind 1 builds an ExploreNewArrivalsMembersInjector with a new
 * ContextSource. Kind 2 builds a ShareDialogInjector with sub-kind 0, and any other value builds
 * one with sub-kind 1. Only kind 0 expects a fragment; the rest expect activities.
 */
package app.di;

import com.melritor.di.module.BonusModule;
import coroutines.ContextSource;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.compose_activity.user_info.UserInfoActivity;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

public final class FragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int kind;
    public final ApplicationComponent component;

    public FragmentInjectorFactory(ApplicationComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Each cast only checks that kind and instance agree, so a mismatch throws
        // ClassCastException. A new injector is returned on every call.
        switch (kind) {
            case 0:
                BonusFragment bonusFragment = (BonusFragment) instance;
                BonusModule module = new BonusModule();
                return new BonusFragmentInjector(component, module);
            case 1:
                ExploreNewArrivalsActivity exploreNewArrivalsActivity = (ExploreNewArrivalsActivity) instance;
                ContextSource contextSource = new ContextSource();
                return new ExploreNewArrivalsMembersInjector(component, contextSource);
            case 2:
                NewColorMultiShareActivity newColorMultiShareActivity = (NewColorMultiShareActivity) instance;
                return new ShareDialogInjector(component, 0);
            default:
                UserInfoActivity userInfoActivity = (UserInfoActivity) instance;
                return new ShareDialogInjector(component, 1);
        }
    }
}
