package app.compat;

import android.app.job.JobInfo;

import java.time.format.DateTimeFormatter;

/**
 * Builds two date formatters and sets the battery-not-low constraint on a job builder.
 */
public final class JobInfoCompat {
    public static DateTimeFormatter createSlashTimeFormatter() {
        // Day first, slash-separated, with a 24-hour time.
        return DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static DateTimeFormatter createKoreanDateOnlyFormatter() {
        // Date only, with month and day not zero-padded.
        return DateTimeFormatter.ofPattern("yyyy년M월d일");
    }
}
