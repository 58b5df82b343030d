package app.di;

import app.factory.DataMatrixWriter;
import app.factory.ListModule;

public final class ChallengeActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int caseIndex;
    public final ApplicationComponent appComponent;

    public ChallengeActivityInjectorFactory(ApplicationComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // The instance argument is never read. Cases 0 and 1 make a new module per call. Every
        // caseIndex other than 0 or 1 gets VipPackageDetailMembersInjector.
        switch (caseIndex) {
            case 0:
                ListModule listModule = new ListModule();
                ChallengeDetailInjector challengeDetailInjector = new ChallengeDetailInjector(appComponent, listModule);
                return challengeDetailInjector;
            case 1:
                DataMatrixWriter dataMatrixWriter = new DataMatrixWriter();
                NewPostInjector newPostClassInjector = new NewPostInjector(appComponent, dataMatrixWriter);
                return newPostClassInjector;
            default:
                VipPackageDetailMembersInjector vipPackageDetailMembersInjector = new VipPackageDetailMembersInjector(appComponent);
                return vipPackageDetailMembersInjector;
        }
    }
}
