/*
 * Puts the newest NotificationData first. It parses each createdTime as a UTC yyyy-MM-dd HH:mm:ss
 * string and compares b's time against a's.
 */
package app.model;

import com.melritor.dao.table.NotificationData;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.comparisons.ComparisonsKt;

public final class NotificationTimeSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // With a at 5000 ms and b at 2000 ms, compareValues(2000, 5000) is negative, so a, the
        // newer one, sorts first.
        return ComparisonsKt.compareValues((this.getTime(((NotificationData)b).getCreatedTime())), (this.getTime(((NotificationData)a).getCreatedTime())));
    }

    private long getTime(String issueDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            long DueDate = sdf.parse(issueDate).getTime();
            return DueDate;
        } catch (Throwable thrown) {
            // The parse exception is thrown on unchanged through rethrow, so one malformed
            // createdTime makes the sort call fail.
            throw rethrow(thrown);
        }
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
