/*
 * Dependency-injection provider that builds a new LoginTransferModel on each get() call and fills
 * its four fields from the four injected providers.
 */
package app.di2;

import com.melritor.mvp.model.LoginTransferModel;

import app.achievement.AchieveState;
import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;
import app.task2.UserTaskManager;

import javax.inject.Provider;


public final class LoginTransferModelFactory implements Provider {
    public final Provider<AchieveState> profileProvider;
    public final Provider tagProvider;
    public final Provider<UserTaskManager> modelProvider;
    public final Provider userProvider;

    public LoginTransferModelFactory(Provider profileProvider, Provider tagProvider, Provider modelProvider, Provider userProvider) {
        this.profileProvider = profileProvider;
        this.tagProvider = tagProvider;
        this.modelProvider = modelProvider;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        LoginTransferModel model = new LoginTransferModel();
        model.achieveManager = profileProvider.get();
        // tagProvider and userProvider are raw, so their values are cast; any other type throws
        // ClassCastException here.
        model.serviceHub = (RetrofitServiceFactory) tagProvider.get();
        model.taskHolder = modelProvider.get();
        model.dataStore = (Cache2) userProvider.get();
        return model;
    }
}
