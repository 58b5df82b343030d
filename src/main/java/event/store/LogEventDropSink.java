package event.store;

import metrics.LogEventDropped;

/**
 * Records dropped log events with a reason and exposes the collected metrics store.
 */
public interface LogEventDropSink {
    void flush();

    metrics.MetricsStore getMetricsStore();

    void recordDrop(long j, String str, LogEventDropped.Reason reason);
}
