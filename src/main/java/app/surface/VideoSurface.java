/*
 * The common interface of the SurfaceView-based and TextureView-based video views. Callers can
 * size them, show them and attach a JXs render listener through it.
 */
package app.surface;

import android.view.SurfaceHolder;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.NXR.LD.JXs;

public interface VideoSurface {

    public interface WindowVisibilityListener {
    }

    SurfaceHolder getHolder();

    View getView();

    void setRenderListener(JXs callback);

    void setSurfaceSize(int width, int height);

    void setVisibility(int visibility);
}
