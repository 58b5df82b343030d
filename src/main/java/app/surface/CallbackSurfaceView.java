/*
 * A SurfaceView that passes SurfaceHolder lifecycle events on to a JXs render listener, which it
 * holds only weakly. The view never registers itself with its holder. It registers a
 * WeakSurfaceCallback wrapper instead, and every wrapper ever created goes into one static list.
 * No events flow until setRenderListener runs, because that method adds the wrapper to the holder.
 * Each call also sweeps the static list for wrappers whose view has been collected.
 */
package app.surface;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.NXR.LD.JXs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackSurfaceView extends BaseSurfaceView implements SurfaceHolder.Callback, VideoSurface {
    /**
     * This list is static and shared by all instances, so it holds every wrapper strongly. A
     * wrapper leaves it only when a later setRenderListener call, on any instance, finds that
     * wrapper's view cleared.
     */
    public static final ArrayList<WeakSurfaceCallback> wrapperCallbacks = new ArrayList<>();
    public WeakSurfaceCallback holderCallback;
    /**
     * Because this reference is weak, events stop reaching the listener once nothing else keeps it
     * alive. Every forwarding method checks both the field and its referent.
     */
    public WeakReference<JXs> listenerRef;

    public CallbackSurfaceView(Context context) {
        super(context);
        this.holderCallback = new WeakSurfaceCallback(this);
        wrapperCallbacks.add(this.holderCallback);
    }

    @Override // app.surface.VideoSurface
    public final void setSurfaceSize(int width, int height) {
        // Layout params must already exist, for example because the view is in a parent. Otherwise
        // the field writes fail. Setting them back makes the view lay out again.
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        lp.width = width;
        setLayoutParams(lp);
    }

    @Override // app.surface.VideoSurface
    public final void setRenderListener(JXs callback) {
        this.listenerRef = new WeakReference<>(callback);
        SurfaceHolder holder = getHolder();
        holder.setFormat(-3);
        // Drop wrappers whose target view has been collected.
        Iterator<WeakSurfaceCallback> iterator = wrapperCallbacks.iterator();
        while (iterator.hasNext()) {
            WeakSurfaceCallback wr = iterator.next();
            if (!(wr == null || wr.callbackRef.get() != null)) {
                holder.removeCallback(wr);
                iterator.remove();
            }
        }
        // The holder reaches this view only through the wrapper, and the wrapper stops forwarding
        // once the view is collected.
        holder.addCallback(this.holderCallback);
    }

    @Override // app.surface.VideoSurface
    public View getView() {
        return this;
    }

    public void setWindowVisibilityChangedListener(VideoSurface.WindowVisibilityListener listener) {
    }

    @Override // android.view.View
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (this.listenerRef != null && this.listenerRef.get() != null) {
            this.listenerRef.get().onSurfaceChanged(holder, format, width, height);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        if (this.listenerRef != null && this.listenerRef.get() != null) {
            this.listenerRef.get().onSurfaceCreated(holder);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (this.listenerRef != null && this.listenerRef.get() != null) {
            this.listenerRef.get().onSurfaceDestroyed(holder);
        }
    }
}
