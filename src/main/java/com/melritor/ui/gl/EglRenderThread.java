package com.melritor.ui.gl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

import app.util3.DebugLog;

import java.util.ArrayDeque;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Draws a Renderer into a TextureView's SurfaceTexture on its own thread with an OpenGL ES 3 context
 * (EGL14; the scene's shaders are GLSL ES 3.00 and use vertex arrays). Queued events run on this thread before the next frame. Render mode 1 draws frame after
 * frame; mode 0 draws only when requestRender asks (the first frame is always drawn).
 */
public final class EglRenderThread extends Thread {

    /** What the thread draws; every call comes on the render thread with the context current. */
    public interface Renderer {
        void onSurfaceCreated() throws java.io.IOException;

        void onSurfaceChanged(int width, int height);

        void onDrawFrame();

        void release();
    }

    public final SurfaceTexture surfaceTexture;
    public volatile int width;
    public volatile int height;
    public final Renderer renderer;
    /** How long requestExitAndWait waits for the thread to end, in ms. */
    public final long exitTimeoutMs;
    /** True from creation until the loop has ended; events queued meanwhile are run. */
    public volatile boolean running = true;

    private final Object lock = new Object();
    private final ArrayDeque<Function0<Unit>> events = new ArrayDeque<>();
    private int renderMode;
    private boolean renderRequested = true;
    private boolean exitRequested;

    public EglRenderThread(SurfaceTexture surfaceTexture, int width, int height, Renderer renderer, int renderMode,
                           String name, long exitTimeoutMs) {
        super(name);
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
        this.renderer = renderer;
        this.renderMode = renderMode;
        this.exitTimeoutMs = exitTimeoutMs;
    }

    public final void queueEvent(Function0<Unit> event) {
        synchronized (lock) {
            events.addLast(event);
            lock.notifyAll();
        }
    }

    public final void requestRender() {
        synchronized (lock) {
            renderRequested = true;
            lock.notifyAll();
        }
    }

    public final void setRenderMode(int mode) {
        synchronized (lock) {
            renderMode = mode;
            lock.notifyAll();
        }
    }

    /** Stops the loop, then waits up to exitTimeoutMs for the thread to release its GL state. */
    public final void requestExitAndWait() {
        synchronized (lock) {
            exitRequested = true;
            lock.notifyAll();
        }
        if (Thread.currentThread() == this) {
            return;
        }
        try {
            join(exitTimeoutMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void run() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        EGLContext context = EGL14.EGL_NO_CONTEXT;
        EGLSurface surface = EGL14.EGL_NO_SURFACE;
        boolean created = false;
        try {
            int[] version = new int[2];
            if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
                DebugLog.logWithTag("gl", getName() + ": no EGL display");
                return;
            }
            int[] configAttribs = {
                    EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR,
                    EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            if (!EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
                DebugLog.logWithTag("gl", getName() + ": no EGL config");
                return;
            }
            context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE}, 0);
            surface = EGL14.eglCreateWindowSurface(display, configs[0], surfaceTexture, new int[]{EGL14.EGL_NONE}, 0);
            if (context == EGL14.EGL_NO_CONTEXT || surface == EGL14.EGL_NO_SURFACE
                    || !EGL14.eglMakeCurrent(display, surface, surface, context)) {
                DebugLog.logWithTag("gl", getName() + ": EGL setup failed " + EGL14.eglGetError());
                return;
            }
            renderer.onSurfaceCreated();
            created = true;
            renderer.onSurfaceChanged(width, height);
            loop(display, surface);
        } catch (Exception e) {
            DebugLog.logException("gl", getName() + " render error", e);
        } finally {
            if (created) {
                renderer.release();
            }
            if (display != EGL14.EGL_NO_DISPLAY) {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                if (surface != EGL14.EGL_NO_SURFACE) {
                    EGL14.eglDestroySurface(display, surface);
                }
                if (context != EGL14.EGL_NO_CONTEXT) {
                    EGL14.eglDestroyContext(display, context);
                }
                EGL14.eglTerminate(display);
            }
            synchronized (lock) {
                running = false;
                events.clear();
            }
        }
    }

    private void loop(EGLDisplay display, EGLSurface surface) throws InterruptedException {
        while (true) {
            Function0<Unit> event;
            synchronized (lock) {
                while (!exitRequested && events.isEmpty() && renderMode != 1 && !renderRequested) {
                    lock.wait();
                }
                if (exitRequested) {
                    return;
                }
                event = events.pollFirst();
                if (event == null) {
                    renderRequested = false;
                }
            }
            if (event != null) {
                event.invoke();
                continue;
            }
            renderer.onDrawFrame();
            EGL14.eglSwapBuffers(display, surface);
        }
    }
}
