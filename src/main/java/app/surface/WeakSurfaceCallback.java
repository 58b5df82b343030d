/*
 * A SurfaceHolder.Callback that forwards each event to a CallbackSurfaceView reached through a
 * weak reference, so a registered wrapper does not keep the view alive. Once the view is
 * collected, every event is dropped without error.
 */
package app.surface;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public final class WeakSurfaceCallback implements SurfaceHolder.Callback {
    /**
     * CallbackSurfaceView.setRenderListener reads this field and removes wrappers whose referent
     * has been cleared.
     */
    public final WeakReference<SurfaceHolder.Callback> callbackRef;

    public WeakSurfaceCallback(CallbackSurfaceView surfaceView) {
        this.callbackRef = new WeakReference<>(surfaceView);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        // The referent is read once into a local, so the null check and the call use the same
        // object.
        SurfaceHolder.Callback cb = this.callbackRef.get();
        if (cb != null) {
            cb.surfaceCreated(holder);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SurfaceHolder.Callback cb = this.callbackRef.get();
        if (cb != null) {
            cb.surfaceChanged(holder, format, width, height);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceHolder.Callback cb = this.callbackRef.get();
        if (cb != null) {
            cb.surfaceDestroyed(holder);
        }
    }
}
