/*
 * Parses UTC timestamps of the form yyyy-MM-dd HH:mm:ss and checks their age in whole days against
 * the current clock.
 */
package app.billing2;

import androidx.compose.runtime.internal.StabilityInferred;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

@StabilityInferred(
        parameters = 0
)
public final class DateUtils {
   public static boolean isOlderThan30Days(String utcTime) {
      long time = parseUtcTime(utcTime);
      // Integer division truncates to whole days. An age of 30 days and 23 hours gives 30 and
      // returns false, while 31 days returns true. A future time gives zero or less, so it returns
      // false.
      return (System.currentTimeMillis() - time) / (long)86400000 > 30L;
   }

   public static long parseUtcTime(String utcTime) {
      try {
         DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
         // Forcing UTC makes the result independent of the device time zone. A new formatter per
         // call means no SimpleDateFormat instance is shared between threads.
         format.setTimeZone(TimeZone.getTimeZone("UTC"));
         return format.parse(utcTime).getTime();
      } catch (Throwable thrown) {
         // Malformed input surfaces as an unchecked ParseException rather than as a default value.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
