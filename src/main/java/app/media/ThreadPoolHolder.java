/*
 * Keeps one shared instance with a lock and a volatile executor field, and sizes pools from the
 * processor count.
 */
package app.media;

import java.util.concurrent.ThreadPoolExecutor;

public final class ThreadPoolHolder {
    public static final ThreadPoolHolder INSTANCE = new ThreadPoolHolder();

    public final Object lock = new Object();

    public volatile ThreadPoolExecutor executor;

    public final int corePoolSize;

    public final int maxPoolSize;

    public ThreadPoolHolder() {
        int processors = Runtime.getRuntime().availableProcessors();
        corePoolSize = processors + 1;
        // With 4 processors, core is 5 and max is 9.
        maxPoolSize = processors * 2 + 1;
    }
}
