/*
 * Stores the captured bitmap as the renderer's mysteryBitmap when run. This is separate from the
 * view's own mysteryBitmap field, which updateScene reads only for its width and height.
 */
package com.melritor.ui.gl;

import android.graphics.Bitmap;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NewColorGlSceneView$uploadMysteryBitmap$1 extends Lambda implements Function0 {
    public final NewColorGlSceneView this$0;
    public final Bitmap $bitmap;

    public NewColorGlSceneView$uploadMysteryBitmap$1(NewColorGlSceneView this$0, Bitmap $bitmap) {
        super(0);
        this.this$0 = this$0;
        this.$bitmap = $bitmap;
    }

    @Override
    public final Object invoke() {
        this.this$0.sceneState.mysteryBitmap = this.$bitmap;
        return Unit.INSTANCE;
    }

}
