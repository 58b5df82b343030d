/*
 * Keeps a bounded queue of bomb-sprite rectangles on the view's renderer. When run, it removes
 * entries from the head of pendingBombSprites until fewer than eight remain, then appends a copy
 * of the captured rectangle.
 */
package com.melritor.ui.gl;

import android.graphics.Rect;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NewColorGlSceneView$emitBombSprite$1 extends Lambda implements Function0 {
    public final NewColorGlSceneView this$0;
    public final Rect $rect;

    public NewColorGlSceneView$emitBombSprite$1(NewColorGlSceneView this$0, Rect $rect) {
        super(0);
        this.this$0 = this$0;
        this.$rect = $rect;
    }

    @Override
    public final Object invoke() {
        BurstRenderer scene = this.this$0.sceneState;
        Rect rect = this.$rect;
        Intrinsics.checkNotNullParameter(rect, "rect");
        while (scene.pendingBombSprites.size() >= 8 && scene.pendingBombSprites.poll() != null) {
        }
        // A copy is queued so that later changes to the caller's Rect do not reach the queued
        // entry.
        scene.pendingBombSprites.offer(new Rect(rect));
        return Unit.INSTANCE;
    }

}
