package app.colorcluster;

/**
 * Event posted on the app's event bus: a key naming what happened, its value, and an optional
 * extra (for example "challenge_data_refresh" with the row position and -1).
 */
public class KeyValueHolder {
    public String key;
    public Object value;
    public Object extra;

    public KeyValueHolder(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public KeyValueHolder(String key, Object value, Object extra) {
        this.key = key;
        this.value = value;
        this.extra = extra;
    }
}
