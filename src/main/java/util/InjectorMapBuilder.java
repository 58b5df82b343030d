package util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Collects the screen classes and the providers of their injector factories for the dispatching
 * injector.
 */
public final class InjectorMapBuilder {
    private final LinkedHashMap<Class<?>, Provider<?>> entries = new LinkedHashMap<>();

    public static InjectorMapBuilder create() {
        return new InjectorMapBuilder();
    }

    /**
     * A class put twice keeps the later provider.
     */
    public InjectorMapBuilder put(Class<?> screen, Provider<?> injectorFactory) {
        entries.put(screen, injectorFactory);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <V> Map<Class<?>, V> build() {
        return (Map) Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
