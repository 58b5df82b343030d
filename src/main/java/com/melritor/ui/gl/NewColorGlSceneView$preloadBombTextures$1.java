/*
 * Asks the renderer's fingerHeartSystem to load its frames when run. If that system is null, the
 * task does nothing and still returns Unit.
 */
package com.melritor.ui.gl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.bomb.BombEffect;

final class NewColorGlSceneView$preloadBombTextures$1 extends Lambda implements Function0 {
    public final NewColorGlSceneView this$0;

    public NewColorGlSceneView$preloadBombTextures$1(NewColorGlSceneView this$0) {
        super(0);
        this.this$0 = this$0;
    }

    @Override
    public final Object invoke() {
        BombEffect bombEffect = this.this$0.sceneState.fingerHeartSystem;
        if (bombEffect != null) {
            bombEffect.loadFrames();
        }
        return Unit.INSTANCE;
    }

}
