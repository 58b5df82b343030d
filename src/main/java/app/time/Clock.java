package app.time;

/**
 * The app's clock: the time the daily tasks, bonuses and countdowns run by, in milliseconds. It is
 * the device clock; the several getters are the names the callers use for the same reading.
 */
public final class Clock {
    private static final Clock INSTANCE = new Clock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    public static Clock instance() {
        return INSTANCE;
    }

    public static Clock get() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long getCurrentTime() {
        return currentTimeMillis();
    }

    public long currentTime() {
        return currentTimeMillis();
    }

    public long currentMillis() {
        return currentTimeMillis();
    }

    public long now() {
        return currentTimeMillis();
    }

    public long getServerTime() {
        return currentTimeMillis();
    }
}
