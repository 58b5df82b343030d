/*
 * Orders NotificationData items newest first. Both creation time strings are parsed as UTC with
 * the yyyy-MM-dd HH:mm:ss pattern and compared with the arguments swapped.
 */
package app.model;

import com.melritor.dao.table.NotificationData;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.comparisons.ComparisonsKt;

public final class NotificationTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // If a parses to 1000 ms and b to 2000 ms, compareValues(2000, 1000) is positive, so a
        // sorts after the newer b.
        return ComparisonsKt.compareValues((this.getTime(((NotificationData)b).getCreatedTime())), (this.getTime(((NotificationData)a).getCreatedTime())));
    }

    private long getTime(String issueDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            long DueDate = sdf.parse(issueDate).getTime();
            return DueDate;
        } catch (Throwable thrown) {
            // A ParseException leaves unchecked through rethrow, so a malformed createdTime ends
            // the whole sort with that exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
