package app.cache2;

/**
 * Which cache a Cache2.CacheFactory builds: DEFAULT for long-lived lookups such as the Retrofit
 * services, TEMP for short-lived screen data.
 */
public enum CacheConfig {
    DEFAULT(150),
    TEMP(100);

    /**
     * Number of entries kept before the least recently used one is dropped.
     */
    public final int maxSize;

    CacheConfig(int maxSize) {
        this.maxSize = maxSize;
    }
}
