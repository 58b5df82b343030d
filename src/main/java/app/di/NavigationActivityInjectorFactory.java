/*
 * Maps a fixed case index to one of three injector kinds, built fresh on every create() call.
 * Index 0 yields a CategoryNavigationActivity injector over a new ServiceModule, and 1 an
 * FAQActivity injector over a new FaqModule. The remaining indexes give LoggingInjector instances.
 */
package app.di;

import app.di.LoggingInjector;

import app.factory.FaqModule;
import app.factory.ServiceModule;

public final class NavigationActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int caseIndex;
    public final ApplicationComponent appComponent;

    public NavigationActivityInjectorFactory(ApplicationComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // The instance argument is never read. Cases 0 and 1 make a new module per call. Case 2
        // and default both build LoggingInjector, so any caseIndex other than 0, 1 or 2
        // gets index 1.
        switch (caseIndex) {
            case 0:
                ServiceModule serviceModule = new ServiceModule();
                // The new module feeds three of that injector's four DoubleCheck providers, so
                // each injector's cached objects come from its own module.
                CategoryNavigationActivityMembersInjector categoryNavigationActivityMembersInjector = new CategoryNavigationActivityMembersInjector(appComponent, serviceModule);
                return categoryNavigationActivityMembersInjector;
            case 1:
                FaqModule faqModule = new FaqModule();
                FaqActivityMembersInjector faqActivityClassInjector = new FaqActivityMembersInjector(appComponent, faqModule);
                return faqActivityClassInjector;
            case 2:
                // The LoggingInjector index is one less than this case: case 2 passes 0 and the
                // default passes 1.
                LoggingInjector newHiddenInjector = new LoggingInjector(appComponent, 0);
                return newHiddenInjector;
            default:
                LoggingInjector vipPackageInjector = new LoggingInjector(appComponent, 1);
                return vipPackageInjector;
        }
    }
}
