package providers;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.internal.MapProviderFactory;
import javax.inject.Provider;

/**
 * Builds the view model map: each class with the provider of its view model.
 */
public final class ProviderMap {

    private ProviderMap() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final LinkedHashMap<Class<?>, Provider<?>> entries = new LinkedHashMap<>();

        public Builder put(Class<?> key, Provider<?> provider) {
            entries.put(key, provider);
            return this;
        }

        /**
         * A provider of the map of class to provider; the providers are not called here.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public MapProviderFactory<Class<?>, Object> build() {
            MapProviderFactory.Builder<Class<?>, Object> builder = MapProviderFactory.builder(entries.size());
            for (Map.Entry<Class<?>, Provider<?>> entry : entries.entrySet()) {
                builder.put(entry.getKey(), (Provider) entry.getValue());
            }
            return builder.build();
        }
    }
}
