/*
 * Builds a MediaCodec encryption pattern, caps the delay before a content-triggered job runs and
 * zeroes a toolbar's start title margin.
 */
package platform.compat;

import android.app.job.JobInfo;
import android.media.MediaCodec;
import android.widget.Toolbar;

public final class TriggerDelayHelper {
    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int encryptBlocks, int skipBlocks) {
        // Each repetition encrypts encryptBlocks blocks and then skips skipBlocks, so (1, 9)
        // encrypts one block in every ten.
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }

    public static void setTriggerMaxDelay(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentMaxDelay(delayMillis);
    }

    public static void clearToolbarTitleMargin(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }
}
