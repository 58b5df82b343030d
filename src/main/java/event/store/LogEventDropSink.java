/*
 * Receiver for dropped log event counts by reason, also exposing the gathered client metrics and a
 * flush.
 */
package event.store;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface LogEventDropSink {
    void flush();

    com.google.android.datatransport.runtime.firebase.transport.ClientMetrics getMetricsStore();

    void recordDrop(long j, String str, LogEventDropped.Reason reason);
}
