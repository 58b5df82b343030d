package com.melritor.ui.gl;

import android.content.Context;

import app.artwork.transform.PixelCanvasController;
import app.bomb.AtlasEntry;
import app.bomb.GlTransform;
import app.bomb.SceneRects;
import app.bomb.TextureAtlas;

/**
 * Runs on the scene view's executor: builds the scene from values read on the UI thread, then
 * hands it with the atlases to the render thread.
 */
public final class SceneUpdateTask implements Runnable {
    public final NewColorGlSceneView view;
    public final PixelCanvasController colorViewHelper;
    public final Context appContext;
    public final TextureAtlas atlas;
    public final AtlasEntry palette;
    public final float firstScale;
    public final boolean mysteryEnabled;
    public final int mysteryWidth;
    public final int mysteryHeight;
    public final GlTransform snapshot;

    public SceneUpdateTask(NewColorGlSceneView view, PixelCanvasController colorViewHelper, Context appContext, TextureAtlas atlas, AtlasEntry palette, float firstScale, boolean mysteryEnabled, int mysteryWidth, int mysteryHeight, GlTransform snapshot) {
        this.view = view;
        this.colorViewHelper = colorViewHelper;
        this.appContext = appContext;
        this.atlas = atlas;
        this.palette = palette;
        this.firstScale = firstScale;
        this.mysteryEnabled = mysteryEnabled;
        this.mysteryWidth = mysteryWidth;
        this.mysteryHeight = mysteryHeight;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        if (this.view.released) {
            return;
        }
        SceneRects scene = NewColorGlSceneBridge.build(this.colorViewHelper, this.appContext, this.atlas, this.palette, this.firstScale, this.mysteryEnabled, this.mysteryWidth, this.mysteryHeight, this.snapshot);
        this.view.queueRenderTask(new NewColorGlSceneView$requestSceneUpdate$1$2(this.atlas, this.view, this.palette, scene));
    }
}
