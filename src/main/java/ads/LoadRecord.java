/*
 * Mutable load state for one ad unit: state, timestamps, timeout and failure count.
 */
package ads;

import androidx.annotation.Nullable;

public final class LoadRecord {
    public int state;
    public long timeoutMs;
    public long loadedAt;
    public long lastUpdated;
    @Nullable
    public String adUnitId;
    public int failCount;

    /**
     * Applies only when state is 1 and both loadedAt and timeoutMs are positive. Example: loadedAt
     * 1000, timeoutMs 500 and a clock of 1500 gives elapsed 500, so the result is true.
     */
    public final boolean isTimedOut() {
        if (state != 1 || loadedAt <= 0L || timeoutMs <= 0L) return false;
        final long now = System.currentTimeMillis();
        final long elapsed = now - loadedAt;
        return elapsed >= timeoutMs;
    }
}
