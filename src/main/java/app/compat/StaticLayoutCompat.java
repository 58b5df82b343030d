package app.compat;

import android.text.StaticLayout;

import java.time.format.DateTimeFormatter;

/**
 * Builds an ISO-like local date-time formatter and sets justification on a static layout builder.
 */
public final class StaticLayoutCompat {
    public static DateTimeFormatter createTimeFormatter() {
        // The quoted T is a literal separator; no zone or fraction of a second is printed.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        // Expects a Layout justification constant, such as none or inter-word.
        builder.setJustificationMode(justificationMode);
    }
}
