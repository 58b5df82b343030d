/*
 * Queues a finger-heart request on the view's renderer when run. It removes entries from the head
 * of pendingHearts until fewer than 128 remain, then adds a copy of the rectangle paired with the
 * captured color.
 */
package com.melritor.ui.gl;

import android.graphics.Rect;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NewColorGlSceneView$emitFingerHeart$1 extends Lambda implements Function0 {
    public final NewColorGlSceneView this$0;
    public final Rect $rect;
    public final int $color;

    public NewColorGlSceneView$emitFingerHeart$1(NewColorGlSceneView this$0, Rect $rect, int $color) {
        super(0);
        this.this$0 = this$0;
        this.$rect = $rect;
        this.$color = $color;
    }

    @Override
    public final Object invoke() {
        BurstRenderer scene = this.this$0.sceneState;
        Rect rect = this.$rect;
        while (scene.pendingHearts.size() >= 128 && scene.pendingHearts.poll() != null) {
        }
        // The copy keeps later changes to the caller's Rect out of the queued entry.
        scene.pendingHearts.offer(new BurstRenderer.PendingFingerHeart(new Rect(rect), this.$color));
        return Unit.INSTANCE;
    }

}
