/*
 * Chooses, from a fixed case index, which injector each create() call builds. Every call returns a
 * new object, and the instance argument is not read. Index 0 gives a ChallengeDetailInjector over
 * a new ChallengeDetailModule, and 1 gives a NewPostInjector over a new ListModule.
 */
package app.di;

import app.factory.ListModule;
import com.melritor.di.module.ChallengeDetailModule;

public final class ChallengeActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int caseIndex;
    public final ApplicationComponent appComponent;

    public ChallengeActivityInjectorFactory(ApplicationComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        switch (caseIndex) {
            case 0:
                ChallengeDetailModule detailModule = new ChallengeDetailModule();
                ChallengeDetailInjector challengeDetailInjector = new ChallengeDetailInjector(appComponent, detailModule);
                return challengeDetailInjector;
            case 1:
                ListModule listModule = new ListModule();
                NewPostInjector newPostClassInjector = new NewPostInjector(appComponent, listModule);
                return newPostClassInjector;
            // Every other index, including negatives, gives a VipPackageDetailMembersInjector,
            // which takes no module.
            default:
                VipPackageDetailMembersInjector vipPackageDetailMembersInjector = new VipPackageDetailMembersInjector(appComponent);
                return vipPackageDetailMembersInjector;
        }
    }
}
