/*
 * Builds a new formatter of day, month and four-digit year, separated by slashes.
 */
package app.bridge;

import java.time.format.DateTimeFormatter;

public final class SlashDateFormats {

    public static DateTimeFormatter dateFormatSlash() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }
}
