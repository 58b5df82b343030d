package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.time.format.DateTimeFormatter;

/**
 * Static helpers that look up a fixed notification channel, release audio focus and build a
 * Korean-style date formatter.
 */
public final class AudioFocusCompat {
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null if no channel with this fixed ID has been created.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void abandonFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // Pass the same request object that gained focus, or nothing is released.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static DateTimeFormatter createKoreanDateFormatter() {
        // Month and day are not zero-padded; the time uses a 24-hour clock.
        return DateTimeFormatter.ofPattern("yyyy년M월d일 HH:mm:ss");
    }
}
