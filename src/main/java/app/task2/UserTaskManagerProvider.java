/*
 * Dagger factory that builds a new UserTaskManager on each get() call. It fills the manager's
 * cache from the supplied cache provider before returning it.
 */
package app.task2;

import app.di.ApplicationComponent;
import app.cache2.Cache2;

import dagger.internal.Factory;

public final class UserTaskManagerProvider implements Factory {
    public final ApplicationComponent.CacheProvider cacheProvider;

    public UserTaskManagerProvider(ApplicationComponent.CacheProvider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        UserTaskManager result = new UserTaskManager();
        result.cache = (Cache2) cacheProvider.get();
        return result;
    }
}
