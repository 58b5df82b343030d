/*
 * Immutable value holding an hour, minute, second, millisecond and timestamp, whose equality, hash
 * and text form cover all five fields.
 */
package app.util3;

import androidx.compose.runtime.internal.StabilityInferred;

import format.StringFormat;

@StabilityInferred(parameters = 0)
public final class TimeComponents {
    public final int hour;
    public final int minute;
    public final int second;
    public final int millisecond;
    public final long timestamp;

    /**
     * The argument order differs from the field order: timestamp comes fourth and millisecond
     * fifth.
     */
    public TimeComponents(int hour, int minute, int second, long timestamp, int millisecond) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.millisecond = millisecond;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeComponents)) {
            return false;
        }
        TimeComponents other = (TimeComponents) obj;
        if (this.hour != other.hour || this.minute != other.minute || this.second != other.second || this.millisecond != other.millisecond || this.timestamp != other.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: hour 1, minute 2, second 3, millisecond 4 and timestamp 0 give
        // ((33·31+3)·31+4)·31 = 986110, plus Long.hashCode(0) = 0; large values wrap around in int
        // arithmetic.
        int result = (((this.hour * 31 + this.minute) * 31 + this.second) * 31 + this.millisecond) * 31;
        return Long.hashCode(this.timestamp) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TimeComponents(hour=");
        builder.append(this.hour);
        builder.append(", minute=");
        builder.append(this.minute);
        builder.append(", second=");
        builder.append(this.second);
        builder.append(", millisecond=");
        builder.append(this.millisecond);
        builder.append(", timestamp=");
        return StringFormat.appendValueAndSuffix(builder, "", this.timestamp);
    }
}
