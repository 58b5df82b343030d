/*
 * Wires a MelraNixViewModel through MelraNixViewModelInjector. A task repository, a cache and a
 * user task manager come from the three providers set at construction, while the photo picker
 * helper is created fresh for each model.
 */
package app.model;

import melranix.MelraNixTaskRepository;
import app.cache2.Cache2;
import app.di.ApplicationComponent;
import app.inject.MelraNixViewModelInjector;
import app.listeners.PhotoPickerHelper;
import app.module.MelraNixRepositoryFactory;
import app.task2.UserTaskManager;

import com.melritor.viewModel.MelraNixViewModel;

/**
 * Builds a new MelraNixViewModel on every get call and fills each dependency from its provider.
 */
public final class MelraNixViewModelFactory implements dagger.internal.Factory {
    /**
     * Repository factory whose get result is cast to MelraNixTaskRepository; any other type fails
     * with ClassCastException in get.
     */
    public final MelraNixRepositoryFactory taskRepositoryProvider;
    public final ApplicationComponent.CacheProvider cacheProvider;
    public final javax.inject.Provider<UserTaskManager> userTaskManagerProvider;

    public MelraNixViewModelFactory(MelraNixRepositoryFactory taskRepositoryProvider, ApplicationComponent.CacheProvider cacheProvider, javax.inject.Provider<UserTaskManager> userTaskManagerProvider) {
        this.taskRepositoryProvider = taskRepositoryProvider;
        this.cacheProvider = cacheProvider;
        this.userTaskManagerProvider = userTaskManagerProvider;
    }

    @Override
    public final Object get() {
        MelraNixViewModel model = new MelraNixViewModel();
        MelraNixViewModelInjector.injectTaskRepository(model, (MelraNixTaskRepository) this.taskRepositoryProvider.get());
        // Built here instead of taken from a provider, so each model owns a separate helper.
        MelraNixViewModelInjector.injectPhotoPickerHelper(model, new PhotoPickerHelper());
        // The cache provider returns an untyped value, hence the Cache2 cast.
        MelraNixViewModelInjector.injectCache(model, (Cache2) this.cacheProvider.get());
        MelraNixViewModelInjector.injectUserTaskManager(model, this.userTaskManagerProvider.get());
        return model;
    }
}
