/*
 * Builds a new injector on each create() call, chosen by a fixed case index; the instance argument
 * is not read. Index 0 gives an AchieveGrowth injector over a fresh AchieveGrowthModule, and
 * indexes 1 and 2 give ShareActivityInjector indexes 0 and 1.
 */
package app.di;

import com.melritor.di.module.AchieveGrowthModule;

public final class ActivityInjectorFactoryE implements dagger.android.AndroidInjector.Factory {
    public final int caseIndex;
    public final ApplicationComponent appComponent;

    public ActivityInjectorFactoryE(ApplicationComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        switch (caseIndex) {
            case 0:
                AchieveGrowthModule module = new AchieveGrowthModule();
                AchieveGrowthFragmentMembersInjector achieveGrowthFragmentMembersInjector = new AchieveGrowthFragmentMembersInjector(appComponent, module);
                return achieveGrowthFragmentMembersInjector;
            case 1:
                ShareActivityInjector shareActivityInjector = new ShareActivityInjector(appComponent, 0);
                return shareActivityInjector;
            case 2:
                ShareActivityInjector messageNoticeInjector = new ShareActivityInjector(appComponent, 1);
                return messageNoticeInjector;
            // Out-of-range and negative indexes land here too; caseIndex 7, for example, yields
            // ShareActivityInjector index 2.
            default:
                ShareActivityInjector schemeActivityInjector = new ShareActivityInjector(appComponent, 2);
                return schemeActivityInjector;
        }
    }
}
