/*
 * Holds either a date-only value or an instant in epoch milliseconds with a UTC offset in minutes,
 * and renders it as an ISO 8601 string, which toString also returns. formatIso8601 shifts the
 * instant by the offset and reads its fields from a GMT calendar, so the printed wall-clock time
 * agrees with the printed offset. ISO_PATTERN describes the same layout, with optional time,
 * fraction and zone parts.
 */
package id;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class DateTime implements Serializable {
    public static final Pattern ISO_PATTERN;
    public static final TimeZone UTC_ZONE;
    public final boolean dateOnly;
    public final long millis;
    // Offset from UTC in minutes; always zero for date-only values.
    public final int offsetMinutes;

    static {
        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        UTC_ZONE = timeZone;
        ISO_PATTERN = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})([Tt](\\d{2}):(\\d{2}):(\\d{2})(\\.\\d{1,9})?)?([Zz]|([+-])(\\d{2}):(\\d{2}))?");
    }

    public DateTime(boolean isDateOnly, long millis, Integer offsetMinutes) {
        this.dateOnly = isDateOnly;
        this.millis = millis;
        if (isDateOnly) {
            this.offsetMinutes = 0;
            return;
        }
        // With no explicit offset, the default zone's offset at this instant is used, converted
        // from milliseconds to minutes. For example, 3600000 ms becomes 60.
        if (offsetMinutes == null) {
            this.offsetMinutes = (TimeZone.getDefault().getOffset(millis) / 1000) / 60;
        } else {
            this.offsetMinutes = offsetMinutes.intValue();
        }
    }

    // Appends the number left-padded with zeros to at least the given digit count.
    public static void appendPadded(StringBuilder sb, int number, int digit) {
        // The sign is written before the padding. Each loop pass drops one digit and lowers digit,
        // so what is left is the zero count. For example, 7 at width 2 leaves 1 and prints "07".
        // For 0 the loop never runs, so width zeros are printed and the number itself is skipped,
        // giving "00".
        if (number < 0) {
            sb.append('-');
            number = -number;
        }
        int remaining = number;
        while (remaining > 0) {
            remaining /= 10;
            digit--;
        }
        for (int padIndex = 0; padIndex < digit; padIndex++) {
            sb.append('0');
        }
        if (number != 0) {
            sb.append(number);
        }
    }

    public final String formatIso8601() {
        StringBuilder sb = new StringBuilder();
        Calendar calendar = new GregorianCalendar(UTC_ZONE);
        int offset = this.offsetMinutes;
        // Adding the offset and then reading fields in GMT yields local fields. For example, 12:00
        // UTC with offset 120 prints 14:00.
        calendar.setTimeInMillis(this.millis + (offset * 60000L));
        appendPadded(sb, calendar.get(1), 4);
        sb.append('-');
        // Calendar field 2 is the month counted from zero, hence the +1. Fields 1 and 5 are the
        // year and the day of the month.
        appendPadded(sb, calendar.get(2) + 1, 2);
        sb.append('-');
        appendPadded(sb, calendar.get(5), 2);
        if (!this.dateOnly) {
            sb.append('T');
            // Fields 11, 12, 13 and 14 are the hour of day, minute, second and millisecond.
            appendPadded(sb, calendar.get(11), 2);
            sb.append(':');
            appendPadded(sb, calendar.get(12), 2);
            sb.append(':');
            appendPadded(sb, calendar.get(13), 2);
            if (calendar.isSet(14)) {
                sb.append('.');
                appendPadded(sb, calendar.get(14), 3);
            }
            // A zero offset prints Z. Otherwise the sign is written and the magnitude is split
            // into hours and minutes, so -330 prints -05:30.
            if (offset == 0) {
                sb.append('Z');
            } else {
                if (offset > 0) {
                    sb.append('+');
                } else {
                    sb.append('-');
                    offset = -offset;
                }
                appendPadded(sb, offset / 60, 2);
                sb.append(':');
                appendPadded(sb, offset % 60, 2);
            }
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DateTime)) {
            return false;
        }
        DateTime dateTime = (DateTime) obj;
        // All three fields must match, so the same instant stored with different offsets is
        // unequal. hashCode mixes the same three values.
        return this.dateOnly == dateTime.dateOnly && this.millis == dateTime.millis && this.offsetMinutes == dateTime.offsetMinutes;
    }

    @Override
    public final int hashCode() {
        long j = this.millis;
        return Arrays.hashCode(new long[]{j, this.dateOnly ? 1L : 0L, this.offsetMinutes});
    }

    @Override
    public final String toString() {
        return formatIso8601();
    }
}
