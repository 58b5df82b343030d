// Stands in for RxCache's RxCache: the cache built by its Builder, keeping its folder and JSON serializer.
package io.rx_cache2.internal;

import io.victoralbertos.jolyglot.JolyglotGenerics;

import java.io.File;

public final class RxCache {
    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;

    private RxCache(File cacheDirectory, JolyglotGenerics jolyglot) {
        this.cacheDirectory = cacheDirectory;
        this.jolyglot = jolyglot;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public JolyglotGenerics getJolyglot() {
        return jolyglot;
    }

    public static class Builder {
        /** Builds the cache over this folder (which must exist) with this serializer. */
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            if (cacheDirectory == null || !cacheDirectory.isDirectory()) {
                throw new IllegalArgumentException("cache folder missing: " + cacheDirectory);
            }
            return new RxCache(cacheDirectory, jolyglot);
        }
    }
}
