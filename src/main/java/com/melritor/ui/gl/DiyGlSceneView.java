/*
 * Hosts a particle layer drawn by an EglRenderThread running a GlitterRenderer onto this
 * TextureView's surface. When the surface becomes available, a thread is started; it replaces any
 * old one and first receives tasks queued while no thread was running. Surface destruction or
 * detaching from the window stops the thread and waits for it. As an editor callback on a
 * DiyViewHelper, editor events ask for a Choreographer frame through frameCallback. frameScheduled
 * keeps requestFrame from posting again while it is set. Clip changes queue a finger-heart
 * particle on the render thread and start renderTick, which keeps requesting renders.
 */
package com.melritor.ui.gl;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.TextureView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bomb.DiyGlFrameCallback;
import app.bomb.DiyStabilityFlags;
import app.tools.EditorCallback;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 粒子渲染区：由独立的 EGL 渲染线程绘制到 TextureView 上。
 */
@StabilityInferred(parameters = 0)
public final class DiyGlSceneView extends TextureView
        implements TextureView.SurfaceTextureListener, EditorCallback {

    /**
     * Set to null before an old thread is stopped, so later readers see either the new thread or
     * null.
     */
    public volatile EglRenderThread renderThread;
    public final GlitterRenderer heartRenderer;
    /**
     * Filled by onBoxSelected and emptied by onStart and release.
     */
    public final ArrayList<DiyBox> pendingBoxes = new ArrayList();

    /**
     * Guards pendingTasks, which holds tasks submitted while no running thread could take them.
     */
    public final Object lock = new Object();
    public final ArrayDeque<Function0<Unit>> pendingTasks = new ArrayDeque();

    /**
     * Stored even without a thread and passed to each new thread, so a mode set early still
     * applies.
     */
    public volatile int renderMode = 0;

    public DiyViewHelper viewHelper;
    /**
     * Set by release and cleared only when a new surface becomes available.
     */
    public volatile boolean released;
    public boolean frameScheduled;

    /**
     * The renderer gets the application context, so it keeps no reference to the hosting activity.
     * setOpaque(false) lets views behind show through transparent pixels.
     */
    public DiyGlSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");
        this.heartRenderer = new GlitterRenderer(context2);
        this.setOpaque(false);
        this.setSurfaceTextureListener(this);
        // 粒子动画进行中时持续请求重绘
        this.renderTick = new Runnable() {
            @Override
            public final void run() {
                // Runs on the UI thread and re-posts itself only while not released and
                // glitterDone is true. Once either check fails the loop stops until onClipChanged
                // posts it again. The delay is 16 ms with the stability flag or 33 ms without.
                if (!DiyGlSceneView.this.released) {
                    if (DiyGlSceneView.this.heartRenderer.glitterDone) {
                        EglRenderThread rt = DiyGlSceneView.this.renderThread;
                        if (rt != null) {
                            rt.requestRender();
                        }

                        DiyGlSceneView.this.postDelayed(this, DiyStabilityFlags.enabled ? 16L : 33L);
                    }
                }
            }
        };
        this.frameCallback = new DiyGlFrameCallback(this);
    }

    /**
     * Mode 1 also requests one render immediately instead of waiting for the next trigger.
     */
    private final void setRenderMode(int mode) {
        this.renderMode = mode;
        EglRenderThread renderThread = this.renderThread;
        if (renderThread != null) {
            renderThread.setRenderMode(mode);
        }

        if (mode == 1) {
            EglRenderThread renderThread2 = this.renderThread;
            if (renderThread2 != null) {
                renderThread2.requestRender();
            }
        }

    }

    /**
     * Registering here is undone in release.
     */
    public final void attach(DiyViewHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        this.viewHelper = helper;
        helper.listeners.add(this);
        this.requestFrame();
    }

    /**
     * Stops the tick and sets mode 0, but leaves the render thread alive.
     */
    public final void pause() {
        this.removeCallbacks(this.renderTick);
        this.setRenderMode(0);
    }

    /**
     * A thread is started only when a surface exists, the view is not released and no thread is
     * present.
     */
    public final void resume() {
        SurfaceTexture surfaceTexture = this.getSurfaceTexture();
        if (!this.released && surfaceTexture != null && this.renderThread == null) {
            this.startRenderThread(surfaceTexture, this.getWidth(), this.getHeight());
        }
        this.requestFrame();
    }

    @Override
    public void onBoxSelected(DiyBox box) {
        // A null box is ignored, but a frame is still requested.
        if (box != null) {
            pendingBoxes.add(box);
        }
        this.requestFrame();
    }

    @Override
    public void onClipChanged(final Rect rect, final int color) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        // The rect is copied, so later changes by the caller don't alter the queued heart. With
        // 128 hearts queued, the oldest is dropped and the new one added, keeping the count at
        // 128.
        this.queueEvent(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ConcurrentLinkedQueue<GlitterRenderer.PendingFingerHeart> hearts = DiyGlSceneView.this.heartRenderer.pendingHearts;
                // 队列最多保留 128 个，超出时丢弃最早的
                while (hearts.size() >= 128 && hearts.poll() != null) {
                }
                hearts.offer(new GlitterRenderer.PendingFingerHeart(new Rect(rect), color));
                return Unit.INSTANCE;
            }
        });
        Runnable tick = this.renderTick;
        // Removing first keeps a single pending tick, and each clip change restarts its delay.
        this.removeCallbacks(tick);
        this.postDelayed(tick, DiyStabilityFlags.enabled ? 16L : 33L);
        this.requestFrame();
    }

    @Override
    public void onEnd() {
        this.requestFrame();
    }

    @Override
    public void onScale(float scale) {
        this.requestFrame();
    }

    @Override
    public void onStart() {
        // Each new editor gesture starts with an empty box list.
        this.pendingBoxes.clear();
        this.requestFrame();
    }

    @Override
    public void onTouch(float x, float y, int touchCount) {
    }

    public final void queueEvent(Function0<Unit> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Tasks submitted after release are dropped. The second check under the lock keeps a task
        // from landing after release has cleared the queue.
        if (!this.released) {
            EglRenderThread rt = this.renderThread;
            // A thread that exists but is not running also sends tasks to pendingTasks. They are
            // handed over only when the next thread starts.
            if (rt != null && rt.running) {
                rt.queueEvent(task);
            } else {
                synchronized (this.lock) {
                    if (!this.released) {
                        this.pendingTasks.addLast(task);
                    }

                    Unit unit = Unit.INSTANCE;
                }

            }
        }
    }

    /**
     * released is set first so the tick and queueEvent stop at once. The thread field is nulled
     * before waiting, so no caller hands work to a thread that is exiting.
     */
    public final void release() {
        this.released = true;
        this.frameScheduled = false;
        this.removeCallbacks(this.renderTick);
        Choreographer.getInstance().removeFrameCallback((Choreographer.FrameCallback) this.frameCallback);
        DiyViewHelper helper = this.viewHelper;
        if (helper != null) {
            ArrayList<EditorCallback> listeners = helper.listeners;
            if (listeners != null) {
                listeners.remove(this);
            }
        }

        this.viewHelper = null;
        this.pendingBoxes.clear();
        synchronized (this.lock) {
            this.pendingTasks.clear();
            Unit unit = Unit.INSTANCE;
        }

        this.setRenderMode(0);
        EglRenderThread old = this.renderThread;
        this.renderThread = null;
        if (old != null) {
            old.requestExitAndWait();
        }

    }

    public final void requestFrame() {
        // Posts at most one frame callback while the flag is set.
        if (!this.frameScheduled) {
            this.frameScheduled = true;
            Choreographer.getInstance().postFrameCallback((Choreographer.FrameCallback) this.frameCallback);
        }

    }

    /**
     * The old thread is stopped and waited for before a new one uses the same surface. Queued
     * tasks are handed over in their original order before the new thread starts.
     */
    public final void startRenderThread(SurfaceTexture surfaceTexture, int w, int h) {
        EglRenderThread old = this.renderThread;
        this.renderThread = null;
        if (old != null) {
            old.requestExitAndWait();
        }

        EglRenderThread newRt = new EglRenderThread(surfaceTexture, w, h, this.heartRenderer, this.renderMode, "DiyTextureRenderThread", 2000L);
        this.renderThread = newRt;
        synchronized (this.lock) {
            while (!this.pendingTasks.isEmpty()) {
                Object task = this.pendingTasks.removeFirst();
                Intrinsics.checkNotNullExpressionValue(task, "removeFirst(...)");
                newRt.queueEvent((Function0) task);
            }

            Unit unit = Unit.INSTANCE;
        }

        newRt.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Releasing before super stops the thread and callbacks while the view is still attached.
        this.release();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        // Clearing released lets a view that was released earlier work again with a new surface.
        this.released = false;
        this.startRenderThread(surface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        EglRenderThread old = this.renderThread;
        this.renderThread = null;
        if (old != null) {
            old.requestExitAndWait();
        }

        // Returning true lets the TextureView release the SurfaceTexture itself once the thread
        // has exited.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        EglRenderThread rt = this.renderThread;
        if (rt != null) {
            // The resize is applied on the render thread; with no thread it is ignored.
            rt.queueEvent((Function0) (new TextureEglRenderThread$onSurfaceSizeChanged$1(rt, width, height)));
        }

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
    }

    public final Runnable renderTick;

    public final DiyGlFrameCallback frameCallback;

    public static final int VERSION = 0;
}
