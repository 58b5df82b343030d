/*
 * Sorts NotificationData by creation time in descending order. Each time string is parsed as UTC
 * using yyyy-MM-dd HH:mm:ss, and b's time is passed before a's.
 */
package app.model;

import com.melritor.dao.table.NotificationData;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.comparisons.ComparisonsKt;

public final class NotificationTimeOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // For a at 1000 ms and b at 3000 ms, compareValues(3000, 1000) is positive, so the newer b
        // comes first.
        return ComparisonsKt.compareValues((getTime((((NotificationData)b).getCreatedTime()))), (getTime((((NotificationData)a).getCreatedTime()))));
    }

    private long getTime(String issueDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            long DueDate = sdf.parse(issueDate).getTime();
            return DueDate;
        } catch (Throwable thrown) {
            // Parse failures escape as the original checked exception without a throws clause, so
            // an unparseable createdTime stops the sort.
            throw rethrow(thrown);
        }
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
