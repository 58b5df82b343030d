package analytics;

import app.cache2.Cache2;

/**
 * The colouring screen's analytics state: the app cache it keeps "analytics_" keys in (injected
 * by ConfigInjector), and whether the current picture was opened from the top-30 list.
 */
public class AnalyticsCache {
    public Cache2<String, Object> cache;
    public boolean top30;
}
