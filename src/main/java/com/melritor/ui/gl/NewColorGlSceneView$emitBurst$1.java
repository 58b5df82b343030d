/*
 * Records one burst request on the view's renderer when run. It checks that kind and shape are
 * present, removes entries from the head of pendingBursts until fewer than 128 remain, then
 * appends the captured position, color, kind and shape as a PendingBurst.
 */
package com.melritor.ui.gl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.bomb.BurstKind;
import app.bomb.BurstShape;

final class NewColorGlSceneView$emitBurst$1 extends Lambda implements Function0 {
    public final NewColorGlSceneView this$0;
    public final int $x;
    public final int $y;
    public final int $argb;
    public final BurstKind $kind;
    public final BurstShape $shape;

    public NewColorGlSceneView$emitBurst$1(NewColorGlSceneView this$0, int $x, int $y, int $argb, BurstKind $kind, BurstShape $shape) {
        super(0);
        this.this$0 = this$0;
        this.$x = $x;
        this.$y = $y;
        this.$argb = $argb;
        this.$kind = $kind;
        this.$shape = $shape;
    }

    @Override
    public final Object invoke() {
        BurstRenderer scene = this.this$0.sceneState;
        BurstKind $kind = this.$kind;
        // A null kind or shape throws here, before the queue is touched.
        Intrinsics.checkNotNullParameter($kind, "kind");
        BurstShape shape = this.$shape;
        Intrinsics.checkNotNullParameter(shape, "shape");
        // The cap rule is the same as for bomb sprites, but up to 128 bursts can be queued.
        while (scene.pendingBursts.size() >= 128 && scene.pendingBursts.poll() != null) {
        }
        int $argb = this.$argb;
        int $x = this.$x;
        int $y = this.$y;
        scene.pendingBursts.offer(new BurstRenderer.PendingBurst($x, $y, $argb, $kind, shape));
        return Unit.INSTANCE;
    }

}
