// Stands in for com.bytedance.sdk.openadsdk.core.NXR.LD.JXs, Pangle's (obfuscated) render listener of a video surface:
// the surface events the callers forward to it.
package com.bytedance.sdk.openadsdk.core.NXR.LD;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface JXs {
    void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height);

    boolean onSurfaceTextureDestroyed(SurfaceTexture surface);

    void onSurfaceCreated(SurfaceHolder holder);

    void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);

    void onSurfaceDestroyed(SurfaceHolder holder);
}
