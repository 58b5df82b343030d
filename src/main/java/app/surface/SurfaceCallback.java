/*
 * Declares lifecycle events for both SurfaceHolder-backed and SurfaceTexture-backed surfaces, so
 * one implementation can receive events from either kind of view.
 */
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceCallback {
    void onSurfaceCreated(SurfaceHolder holder);

    void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);

    void onSurfaceDestroyed(SurfaceHolder holder);

    void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height);

    boolean onSurfaceTextureDestroyed(SurfaceTexture st);
}
