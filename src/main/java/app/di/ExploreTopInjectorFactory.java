/*
 * Builds one of two injector kinds on each create() call from a fixed case index, with a new
 * module every time.
 */
package app.di;

import app.factory.LoginHeadModule;
import app.factory.UnusedFactoryModule;
import app.factory.ListModule;

public final class ExploreTopInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int caseIndex;
    public final ApplicationComponent appComponent;

    public ExploreTopInjectorFactory(ApplicationComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        switch (caseIndex) {
            case 0:
                ListModule listModule = new ListModule();
                // Passing a ListModule selects the ExploreTopMembersInjector constructor that sets
                // caseIndex to 0, so this injector fills an ExploreTopActivity.
                ExploreTopMembersInjector componentActivityClassInjector = new ExploreTopMembersInjector(appComponent, listModule);
                return componentActivityClassInjector;
            case 1:
                LoginHeadModule newCreateModule = new LoginHeadModule();
                NewCreateFragmentInjector exploreFragmentClassInjector = new NewCreateFragmentInjector(appComponent, newCreateModule);
                return exploreFragmentClassInjector;
            default:
                UnusedFactoryModule unusedFactoryModule = new UnusedFactoryModule();
                // The UnusedFactoryModule argument selects the other constructor, which sets
                // caseIndex to 1 and targets a VipCategoryFragment; any index other than 0 and 1
                // also ends here.
                ExploreTopMembersInjector categoryFragmentClassInjector = new ExploreTopMembersInjector(appComponent, unusedFactoryModule);
                return categoryFragmentClassInjector;
        }
    }
}
