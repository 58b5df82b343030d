/*
 * Merges one batch of long-press output into the view's renderer when run, then asks for a frame.
 * Burst and heart vertices are appended to the renderer's growable pending buffers under
 * scene.lock. The scene-update task takes the same lock when it resets the counts, so a reset
 * cannot fall between a copy and its count update. A non-empty index array is queued as a mask.
 * Non-empty error data replaces the scene's error rectangles when a scene exists.
 */
package com.melritor.ui.gl;

import kotlin.Unit;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.bomb.ColoredVertexData;
import app.bomb.SceneRects;
import app.bomb.VertexData;

final class NewColorGlSceneView$requestLongPressIncrement$1 extends Lambda implements Function0 {
    public final NewColorGlSceneView this$0;
    /**
     * The four inputs are Ref holders, so invoke reads whatever they contain when it runs, not
     * when the task was built.
     */
    public final Ref.ObjectRef<VertexData> $vertexData;
    public final Ref.ObjectRef<ColoredVertexData> $coloredData;
    public final Ref.ObjectRef<int[]> $indexData;
    public final Ref.ObjectRef<VertexData> $errorData;

    public NewColorGlSceneView$requestLongPressIncrement$1(NewColorGlSceneView this$0, Ref.ObjectRef<VertexData> $vertexData, Ref.ObjectRef<ColoredVertexData> $coloredData, Ref.ObjectRef<int[]> $indexData, Ref.ObjectRef<VertexData> $errorData) {
        super(0);
        this.this$0 = this$0;
        this.$vertexData = $vertexData;
        this.$coloredData = $coloredData;
        this.$indexData = $indexData;
        this.$errorData = $errorData;
    }

    @Override
    public final Object invoke() {
        BurstRenderer scene = this.this$0.sceneState;
        VertexData vertexData = this.$vertexData.element;
        ColoredVertexData coloredData = this.$coloredData.element;
        int[] indexData = this.$indexData.element;
        VertexData errorData = this.$errorData.element;
        // Append the new vertices (8 floats each for bursts, 9 for hearts), growing the buffers as needed
        synchronized (scene.lock) {
            if (vertexData != null) {
                int count = vertexData.count;
                if (count > 0) {
                    // This is the float count needed for the queued and the new vertices together;
                    // for example, 10 queued plus 5 new bursts need 120 floats.
                    int required = count * 8 + scene.pendingBurstCount * 8;
                    float[] burstVertices = scene.pendingBurstVertices;
                    if (required > burstVertices.length) {
                        // Growing keeps the existing data and adds 50% headroom: 120 required
                        // floats in a 100-float buffer produce a 180-float buffer.
                        float[] grown = Arrays.copyOf(burstVertices, (int) (required * 1.5f));
                        Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
                        scene.pendingBurstVertices = grown;
                    }
                    // New vertices start right after the last queued one, and the count is raised
                    // only after the copy.
                    System.arraycopy(vertexData.data, 0, scene.pendingBurstVertices, scene.pendingBurstCount * 8, vertexData.count * 8);
                    scene.pendingBurstCount += vertexData.count;
                }
            }
            if (coloredData != null) {
                int count = coloredData.count;
                if (count > 0) {
                    int required = count * 9 + scene.pendingHeartCount * 9;
                    float[] heartVertices = scene.pendingHeartVertices;
                    if (required > heartVertices.length) {
                        float[] grown = Arrays.copyOf(heartVertices, (int) (required * 1.5f));
                        Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
                        scene.pendingHeartVertices = grown;
                    }
                    System.arraycopy(coloredData.data, 0, scene.pendingHeartVertices, scene.pendingHeartCount * 9, coloredData.count * 9);
                    scene.pendingHeartCount += coloredData.count;
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        // Masks are added outside the lock, and an empty array is ignored.
        if (indexData != null && indexData.length != 0) {
            scene.pendingMasks.add(indexData);
        }
        // Error data is kept only when it has vertices and a scene is present.
        if (errorData != null && errorData.count > 0) {
            SceneRects sceneRects = scene.scene;
            if (sceneRects != null) {
                sceneRects.errorRects = errorData;
            }
        }
        // This does nothing while the view has no render thread.
        this.this$0.requestRender();
        return Unit.INSTANCE;
    }

}
