/*
 * Installs a freshly built scene on the view's renderer when run. A new texture atlas or palette
 * replaces the old one only when it is non-null, so a null argument keeps the previous one. The
 * snapshot becomes the scene, and the camera is cleared until updateSceneState sets a new one. All
 * queued burst and heart vertices and masks are dropped, since they were built for the old scene.
 */
package com.melritor.ui.gl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.bomb.AtlasEntry;
import app.bomb.SceneRects;
import app.bomb.TextureAtlas;

final class NewColorGlSceneView$requestSceneUpdate$1$2 extends Lambda implements Function0 {
    public final NewColorGlSceneView $view;
    public final TextureAtlas $atlas;
    public final AtlasEntry $palette;
    public final SceneRects $snapshot;

    public NewColorGlSceneView$requestSceneUpdate$1$2(TextureAtlas $atlas, NewColorGlSceneView $view, AtlasEntry $palette, SceneRects $snapshot) {
        super(0);
        this.$atlas = $atlas;
        this.$view = $view;
        this.$palette = $palette;
        this.$snapshot = $snapshot;
    }

    @Override
    public final Object invoke() {
        if (this.$atlas != null) {
            this.$view.sceneState.decalAtlas = this.$atlas;
        }
        if (this.$palette != null) {
            this.$view.sceneState.paletteAtlas = this.$palette;
        }
        BurstRenderer burstRenderer = this.$view.sceneState;
        SceneRects $snapshot = this.$snapshot;
        Intrinsics.checkNotNullParameter($snapshot, "snapshot");
        burstRenderer.scene = $snapshot;
        burstRenderer.camera = null;
        synchronized (burstRenderer.lock) {
            // Zeroing the counts empties the vertex buffers without freeing their arrays.
            burstRenderer.pendingBurstCount = 0;
            burstRenderer.pendingHeartCount = 0;
            Unit unit = Unit.INSTANCE;
        }
        burstRenderer.pendingMasks.clear();
        if ($snapshot.sizes.length != 0) {
            // Only a snapshot with entries in sizes marks the mask for initialization.
            burstRenderer.maskNeedsInit = true;
        }
        this.$view.requestRender();
        return Unit.INSTANCE;
    }

}
