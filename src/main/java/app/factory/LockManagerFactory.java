/*
 * Each get returns a new LockFunctionManager; only the factory itself is shared through
 * SingletonHolder.
 */
package app.factory;

import app.lock.LockFunctionManager;
import javax.inject.Provider;

public final class LockManagerFactory implements Provider {

    public static final class SingletonHolder {
        public static final LockManagerFactory instance = new LockManagerFactory();
    }

    @Override
    public final Object get() {
        LockFunctionManager lockFunctionManager = new LockFunctionManager();
        return lockFunctionManager;
    }
}
