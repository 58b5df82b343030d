/*
 * Dagger factory that supplies the injected context's package name. It throws NullPointerException
 * rather than return null, because the provided value must not be null.
 */
package event.store;

import android.content.Context;

import inject.ContextModule;
import dagger.internal.Factory;

public final class PackageNameFactory implements Factory {
    public final ContextModule contextProvider;

    public PackageNameFactory(ContextModule contextModule) {
        this.contextProvider = contextModule;
    }

    @Override
    public Object get() {
        String packageName = ((Context) this.contextProvider.instance).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }
}
