/*
 * A TextureView implementation of VideoSurface that forwards SurfaceTexture availability and
 * destruction to a JXs callback. setRenderListener stores the callback and registers the view as
 * its own SurfaceTextureListener, so nothing is forwarded before that call. This view exposes no
 * SurfaceHolder, unlike the SurfaceView version. The SurfaceTexture reaches the callback through
 * onSurfaceTextureAvailable instead. Size changes and frame updates are received here but not
 * passed on.
 */
package app.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.NXR.LD.JXs;

public final class TextureSurfaceView extends TextureView implements TextureView.SurfaceTextureListener, VideoSurface {
    /**
     * This field is held strongly, unlike the weak listener in CallbackSurfaceView. It stays null
     * until setRenderListener runs, and each forwarding method checks for that.
     */
    public JXs surfaceCallback;

    public TextureSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWindowVisibilityChangedListener(VideoSurface.WindowVisibilityListener listener) {
    }

    @Override // app.surface.VideoSurface
    public SurfaceHolder getHolder() {
        // Always returns null for this class, so a caller of VideoSurface.getHolder must handle
        // null when a TextureSurfaceView backs the surface.
        return null;
    }

    @Override // app.surface.VideoSurface
    public View getView() {
        return this;
    }

    @Override // android.view.TextureView
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Errors while detaching are ignored.
        try {
            super.onDetachedFromWindow();
        } catch (Throwable ignored) {
        }
    }

    @Override // android.view.View
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override // android.view.TextureView, android.view.View
    public final void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        super.onSizeChanged(width, height, oldwidth, oldheight);
    }

    @Override // app.surface.VideoSurface
    public final void setSurfaceSize(int width, int height) {
        // Same precondition as CallbackSurfaceView: layout params must already be set.
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        lp.width = width;
        setLayoutParams(lp);
    }

    @Override // app.surface.VideoSurface
    public final void setRenderListener(JXs callback) {
        this.surfaceCallback = callback;
        // Replaces any SurfaceTextureListener set earlier on this view.
        setSurfaceTextureListener(this);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (this.surfaceCallback != null) {
            this.surfaceCallback.onSurfaceTextureAvailable(surface, width, height);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The result goes back to TextureView. True lets it release the SurfaceTexture after this
        // call, and false leaves the release to whoever holds the texture. With no callback set,
        // the view answers false.
        if (this.surfaceCallback != null) {
            return this.surfaceCallback.onSurfaceTextureDestroyed(surface);
        }
        return false;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
