package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;

import java.time.format.DateTimeFormatter;

/**
 * Static helpers for audio focus, notification channel lookup, date formatting and bitmap decode
 * options. None of them share state, so they can be called in any order.
 */
public final class AudioFocusBuilderCompat {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this fixed ID exists.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static DateTimeFormatter createDashDateFormatter() {
        // Day first, dash-separated, with a zero-padded 24-hour time.
        return DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder() {
        // Focus gain 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, so every request built here asks
        // for short-term focus.
        return new AudioFocusRequest.Builder(2);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
