/*
 * Callback base for a server-sent-event connection: open, event and heartbeat timeout default to
 * doing nothing, while close, failure and reconnect must be handled by each subclass.
 */
package app.data;

import androidx.compose.runtime.internal.StabilityInferred;

import okhttp3.Response;
import okhttp3.sse.EventSource;

@StabilityInferred(parameters = 0)
public abstract class SseListener {

    public void onOpen(EventSource eventSource, Response response) {
    }

    public void onEvent(EventSource eventSource, String id, String type, String data) {
    }

    /** No event for 30 s; the manager closes the connection right after. */
    public void onHeartbeatTimeout(EventSource eventSource) {
    }

    public abstract void onClosed(EventSource eventSource);

    public abstract void onFailure(EventSource eventSource);
    public abstract void onReconnect();

}
