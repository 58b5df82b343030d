/*
 * Pairs a GL clear helper with a Logger2 implementation that discards every message.
 */
package app.util;

import android.opengl.GLES20;

public class GlLogger implements Logger2 {
    public static void clearScreen(int color) {
        // Bits 16–23, 8–15 and 0–7 of color give red, green and blue. For example, 0x3366CC gives
        // 0.2, 0.4 and 0.8. Alpha is always 1.0.
        GLES20.glClearColor(((float) ((16711680 & color) >> 16)) / 255.0f, ((float) ((65280 & color) >> 8)) / 255.0f, ((float) (color & 255)) / 255.0f, 1.0f);
        GLES20.glClear(16384);
    }

    // The logging methods do nothing.
    @Override // app.util.Logger2
    public void logInfo(String message) {
    }

    @Override // app.util.Logger2
    public void logDebug(String message) {
    }

    @Override // app.util.Logger2
    public void logError(String message) {
    }
}
