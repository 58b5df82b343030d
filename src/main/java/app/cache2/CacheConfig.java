package app.cache2;

/**
 * The kinds of in-memory cache the cache factory builds, with their number of entries: DEFAULT for
 * the created Retrofit services, TEMP for the short-lived data of one screen.
 */
public enum CacheConfig {
    DEFAULT(150),
    TEMP(100);

    public final int maxSize;

    CacheConfig(int maxSize) {
        this.maxSize = maxSize;
    }
}
