package analytics;

import app.cache2.Cache2;

/**
 * The colouring screen's hold on the global cache for its analytics facts; the screen drops the
 * keys that start with "analytics_" when it closes. The graph injects the cache.
 */
public final class AnalyticsCache {
    public Cache2<String, Object> cache;
}
