package app.colorcluster;

import com.gardebex.free_diy.view.EventMessage;

/**
 * Event posted on the app's event bus: a key naming what happened, its value, and an optional
 * extra (for example "challenge_data_refresh" with the row position and -1). It is the same event as
 * EventMessage (key is its type, value its data), so the screens that subscribe to EventMessage get it too.
 */
public class KeyValueHolder extends EventMessage {
    public String key;
    public Object value;
    public Object extra;

    public KeyValueHolder(String key, Object value) {
        super(key, value);
        this.key = key;
        this.value = value;
    }

    public KeyValueHolder(String key, Object value, Object extra) {
        super(key, value);
        this.key = key;
        this.value = value;
        this.extra = extra;
    }
}
