/*
 * Dagger factory that returns the shared EventStoreConfig.DEFAULT and throws NullPointerException
 * if it is null; the holder keeps one instance.
 */
package event.store;

import dagger.internal.Factory;

public final class ConfigProvider implements Factory {
    public static final class InstanceHolder {
        public static final ConfigProvider INSTANCE = new ConfigProvider();
    }

    @Override
    public Object get() {
        EventStoreConfigImpl config = EventStoreConfig.DEFAULT;
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }
}
