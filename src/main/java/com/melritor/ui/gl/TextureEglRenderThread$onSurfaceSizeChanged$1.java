/*
 * Applies a new surface size on the render thread: it writes the width and height captured at
 * construction into the thread's fields, then passes the same size to the thread's renderer
 * through onSurfaceChanged, so the fields are already set when that call is made.
 */
package com.melritor.ui.gl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TextureEglRenderThread$onSurfaceSizeChanged$1 extends Lambda implements Function0 {
    public final EglRenderThread renderThread;
    public final int width;
    public final int height;

    public TextureEglRenderThread$onSurfaceSizeChanged$1(EglRenderThread eglRenderThread, int width, int height) {
        super(0);
        this.renderThread = eglRenderThread;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        this.renderThread.width = this.width;
        this.renderThread.height = this.height;
        this.renderThread.renderer.onSurfaceChanged(this.width, this.height);
        return Unit.INSTANCE;
    }
}
