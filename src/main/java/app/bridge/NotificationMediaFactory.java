/*
 * Builds a fresh media notification style and a crypto pattern whose blocks-to-encrypt and
 * blocks-to-skip counts are both zero.
 */
package app.bridge;

import android.app.Notification;
import android.media.MediaCodec;

public final class NotificationMediaFactory {

    public static Notification.DecoratedMediaCustomViewStyle newMediaCustomViewStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
