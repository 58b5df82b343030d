/*
 * Creates a formatter for a four-digit year, month and day joined by slashes.
 */
package app.compat;

import java.time.format.DateTimeFormatter;

public final class DateFormatHelper {
   public static DateTimeFormatter createDateFormatter() {
      return DateTimeFormatter.ofPattern("yyyy/MM/dd");
   }
}
