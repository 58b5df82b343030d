/*
 * Connects the touch-driven coloring view to a separately laid-out GL scene view, which it finds
 * by id in its parent and caches. Each callback from the painting controller (scale, selector,
 * layer, draw, reset, refresh, detach) becomes a scene rebuild, a state update or a render task
 * queued on the scene, often followed by starting the scene's refresh loop. Scale changes also
 * drive a mystery overlay flag and post a single Choreographer frame callback at a time. onDetach
 * keeps counters from the previous call so it can upload only the selections that appeared since
 * then and rebuild the filled-cell overlay when its size changes.
 */
package com.melritor.ui.gl;

import com.no.color.R;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.internal.StabilityInferred;

import app.artwork.transform.BoardState;
import app.artwork.transform.PixelCanvasController;
import app.bomb.AtlasEntry;
import app.bomb.BurstKind;
import app.bomb.BurstShape;
import app.bomb.ColoredRectBuilder;
import app.bomb.EditViewFrameCallback;
import app.bomb.TexturedVertexBuilder;

import melranix.PaintRegion;
import melranix.PaintTile;

import com.melritor.ui.view.NewColorTouchView;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Ref;

@StabilityInferred(parameters = 0)
public final class NewColorGlEditView extends NewColorTouchView {
    public static final int DEFAULT_MODE = 0;
    public final EditViewFrameCallback frameCallback;
    /**
     * True while frameCallback is posted to the Choreographer, so onScaleChanged posts it at most
     * once; cleared again in onDetachedFromWindow.
     */
    public boolean frameCallbackPosted;
    /**
     * Controller scale captured in attach; onScaleChanged treats any scale at or below it as still
     * fully zoomed out.
     */
    public float firstScale;
    public boolean mysteryEnabled;
    /**
     * Last computed overlay state; onScaleChanged only rebuilds the scene when the newly computed
     * state differs from it.
     */
    public boolean mysteryActive;
    public boolean fingerBombEnabled;
    public NewColorGlSceneView sceneView;
    public boolean smallPreviewGone;
    public boolean previewWindowSuppressed;
    /**
     * Size of pendingSelections seen by the previous onDetach, used as the start index of the next
     * batch to upload; onDraw2 resets it to 0.
     */
    public int lastListSize;
    /**
     * Size of filledIndices seen by the previous onDetach; a different current size triggers
     * another upload check.
     */
    public int lastSelectedSize;
    /**
     * Uptime of the last accepted tap burst, in milliseconds, used for throttling in emitTapBurst.
     */
    public long lastBurstTime;

    public NewColorGlEditView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.downX = 0;
        this.downY = 0;
        this.downTime = 0L;
        this.isDragging = false;
        this.touchLocked = false;
        // Finger bursts in onLayerChanged are on by default.
        this.fingerBombEnabled = true;
        this.frameCallback = new EditViewFrameCallback(this);
    }

    /**
     * Looks the scene view up in the parent only while none is cached, so a parent that is not a
     * ViewGroup or has no matching child gives null and the lookup is retried on the next call.
     */
    public final NewColorGlSceneView findSceneView() {
        if (this.sceneView == null) {
            ViewParent parent = getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            this.sceneView = viewGroup != null ? (NewColorGlSceneView) viewGroup.findViewById(R.id.glSceneView) : null;
        }
        return this.sceneView;
    }

    /**
     * cellIndex is a row-major cell index and color is passed on to the burst unchanged. A fillType of 1, 3 or 5
     * produces no burst. Example: with 10 columns, index 23 gives column 3, row 2.
     */
    public final void emitTapBurst(int cellIndex, int color, int fillType) {
        BoardState boardState;
        PixelCanvasController pixelCanvasController = this.paintData;
        if (pixelCanvasController == null || (boardState = pixelCanvasController.gameData) == null) {
            return;
        }
        int columns = boardState.columns;
        int rows = boardState.rows;
        if (columns <= 0 || rows <= 0 || cellIndex < 0) {
            return;
        }
        // Rows are checked against the board below, but the column cannot overflow because of the
        // modulo.
        int column = cellIndex % columns;
        int row = cellIndex / columns;
        if (row < 0 || row >= rows || fillType == 5 || fillType == 1 || fillType == 3) {
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // at most one tap burst every 140 ms
        if (uptimeMillis - this.lastBurstTime < 140) {
            return;
        }
        // The timestamp is taken even when no scene view is found, so a call without a scene still
        // starts a new 140 ms window.
        this.lastBurstTime = uptimeMillis;
        NewColorGlSceneView findSceneView = findSceneView();
        if (findSceneView != null) {
            BurstKind kind = BurstKind.Tap;
            int mode = NewColorGlSceneView.DEFAULT_MODE;
            BurstShape shape = BurstShape.Heart;
            // The burst is built and emitted on the scene's render queue; starting the refresh
            // loop afterwards makes the scene draw frames so it becomes visible.
            findSceneView.queueRenderTask(new NewColorGlSceneView$emitBurst$1(findSceneView, column, row, color, kind, shape));
            findSceneView.startRefreshLoop();
        }
    }

    public final void refreshScene() {
        NewColorGlSceneView findSceneView = findSceneView();
        if (findSceneView != null) {
            findSceneView.updateScene(true);
        }
        invalidate();
    }

    /**
     * Cancels any running zoom animation and drops the saved viewport, so a later zoom starts from
     * the scene's current state.
     */
    public final void releaseAnimator() {
        NewColorGlSceneView findSceneView = findSceneView();
        if (findSceneView != null) {
            ValueAnimator valueAnimator = findSceneView.zoomAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            findSceneView.zoomAnimator = null;
            findSceneView.viewportSnapshot = null;
        }
    }

    /**
     * animateZoom takes the int contentWidth first, then the scale widthRatio, then padding, which differs from this
     * method's parameter order.
     */
    public final void applyZoomState(float widthRatio, int contentWidth, int padding) {
        NewColorGlSceneView findSceneView = findSceneView();
        if (findSceneView != null) {
            NewColorGlSceneView.animateZoomToFit(findSceneView, contentWidth, widthRatio, padding);
        }
    }

    public final void lockTouch() {
        this.touchLocked = true;
    }

    @Override
    public final void onScaleChanged(float scale) {
        // Redraws this view first, then lets the scene update its state for the new scale before
        // the overlay check.
        invalidate();
        NewColorGlSceneView newColorGlSceneView = findSceneView();
        if (newColorGlSceneView != null) {
            newColorGlSceneView.updateSceneState();
        }
        if (this.mysteryEnabled) {
            // The overlay counts as inactive whenever there is no controller or a reset is
            // pending.
            PixelCanvasController canvasController = this.paintData;
            boolean overlayActive = false;
            if (canvasController != null && !canvasController.resetPending) {
                float f2 = this.firstScale;
                // the mystery overlay stays active until the zoom passes 70% of the scale range
                if (f2 <= 0.0f || scale <= f2) {
                    overlayActive = true;
                } else {
                    BoardState gameData = canvasController.gameData;
                    if (gameData != null) {
                        float rangeStart = gameData.offsetX;
                        float rangeEnd = gameData.offsetY;
                        // offsetX and offsetY of the board act as the start and end of the scale
                        // range; an empty or inverted range keeps the overlay on. Example: range 1
                        // to 5, scale 3.5 gives 2.5 / 4 = 0.625, still active; scale 4 gives 0.75,
                        // inactive.
                        if (rangeEnd <= rangeStart || (scale - rangeStart) / (rangeEnd - rangeStart) < 0.7f) {
                            overlayActive = true;
                        }
                    } else {
                        overlayActive = true;
                    }
                }
            }
            if (overlayActive != this.mysteryActive) {
                this.mysteryActive = overlayActive;
                if (newColorGlSceneView != null) {
                    newColorGlSceneView.updateScene(true);
                }
                // A change of overlay state returns here after the rebuild, so no frame callback
                // is posted for this scale change.
                return;
            }
        }
        // Only one frame callback is pending at a time; repeated scale changes before it runs do
        // not queue more.
        if (!this.frameCallbackPosted) {
            this.frameCallbackPosted = true;
            Choreographer.getInstance().postFrameCallback(this.frameCallback);
        }
    }

    @Override
    public final void onSelectorChanged() {
        PixelCanvasController pixelCanvasController = this.paintData;
        if (pixelCanvasController != null) {
            // Cached controller data is dropped before the scene rebuild so the rebuild works from
            // the new selection.
            pixelCanvasController.clearCaches();
        }
        NewColorGlSceneView findSceneView = findSceneView();
        if (findSceneView != null) {
            findSceneView.updateScene(true);
        }
    }

    @Override
    public final void attach(PixelCanvasController colorViewHelper) {
        // The superclass attach runs first, and the scale it reports afterwards becomes the
        // baseline used by onScaleChanged.
        super.attach(colorViewHelper);
        this.firstScale = colorViewHelper.getScale();
        NewColorGlSceneView findSceneView = findSceneView();
        if (findSceneView == null) {
            // Without a scene view this returns before the controller's gameView is set to this
            // view.
            return;
        }
        findSceneView.setFirstScale(this.firstScale);
        if (this.mysteryEnabled) {
            // The mystery bitmap is decoded only once per scene and handed to a render task for
            // upload; later attaches reuse it.
            if (findSceneView.getMysteryBitmap() == null) {
                Bitmap mysteryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mystery_big_new);
                if (mysteryBitmap != null) {
                    findSceneView.mysteryBitmap = mysteryBitmap;
                    findSceneView.queueRenderTask(new NewColorGlSceneView$uploadMysteryBitmap$1(findSceneView, mysteryBitmap));
                }
            }
            findSceneView.setMysteryEnabled(true);
        }
        findSceneView.bindColorViewHelper(colorViewHelper);
        // Back-reference set last, after the scene is bound to the same controller.
        colorViewHelper.gameView = this;
    }

    public final boolean getFingerBombEnabled() {
        return this.fingerBombEnabled;
    }

    public final boolean getPreviewWindowSuppressed() {
        return this.previewWindowSuppressed;
    }

    public final boolean getSmallPreviewGone() {
        return this.smallPreviewGone;
    }

    @Override
    public final void onLayerChanged(Rect pixelBounds, int filledSeries) {
        // Finger bursts are skipped entirely while fingerBombEnabled is false, even if a scene
        // exists.
        if (this.fingerBombEnabled) {
            NewColorGlSceneView findSceneView = findSceneView();
            if (findSceneView != null) {
                findSceneView.queueRenderTask(new NewColorGlSceneView$emitFingerHeart$1(findSceneView, pixelBounds, filledSeries));
                findSceneView.startRefreshLoop();
            }
        }
    }

    @Override
    public final void onDraw2(Rect pixelBounds) {
        // Zeroing the counters makes the next onDetach treat every pending selection as new and
        // recheck the filled count against zero.
        this.lastListSize = 0;
        this.lastSelectedSize = 0;
        PixelCanvasController pixelCanvasController = this.paintData;
        if (pixelCanvasController != null) {
            pixelCanvasController.clearCaches();
        }
        // A null bounds rectangle skips the bomb sprite but still rebuilds the scene below.
        if (pixelBounds != null) {
            NewColorGlSceneView findSceneView = findSceneView();
            if (findSceneView != null) {
                findSceneView.queueRenderTask(new NewColorGlSceneView$emitBombSprite$1(findSceneView, pixelBounds));
                findSceneView.startRefreshLoop();
            }
        }
        NewColorGlSceneView findSceneView2 = findSceneView();
        if (findSceneView2 != null) {
            findSceneView2.updateScene(true);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the callback and clearing the flag lets the next scale change post it again
        // after reattachment.
        Choreographer.getInstance().removeFrameCallback(this.frameCallback);
        this.frameCallbackPosted = false;
    }

    @Override
    public final void onPrepare() {
        NewColorGlSceneView findSceneView = findSceneView();
        if (findSceneView != null) {
            // Texture loading is queued on the scene's render queue, where the texture work is
            // done, without starting the refresh loop.
            findSceneView.queueRenderTask(new NewColorGlSceneView$preloadBombTextures$1(findSceneView));
        }
    }

    public final void setFingerBombEnabled(boolean enabled) {
        this.fingerBombEnabled = enabled;
    }

    public final void setMysteryEnabled(boolean mysteryVisible) {
        this.mysteryEnabled = mysteryVisible;
        NewColorGlSceneView findSceneView = findSceneView();
        if (findSceneView == null) {
            return;
        }
        if (mysteryVisible && findSceneView.getMysteryBitmap() == null) {
            Bitmap mysteryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mystery_big_new);
            if (mysteryBitmap != null) {
                findSceneView.mysteryBitmap = mysteryBitmap;
                findSceneView.queueRenderTask(new NewColorGlSceneView$uploadMysteryBitmap$1(findSceneView, mysteryBitmap));
            }
        }
        findSceneView.setMysteryEnabled(mysteryVisible);
        findSceneView.updateScene(true);
        // The overlay is active only if the scene accepted the flag and there is a controller with
        // no reset pending.
        boolean z = findSceneView.getMysteryEnabled() && this.paintData != null && !this.paintData.resetPending;
        this.mysteryActive = z;
    }

    public final void setMysteryVisible(boolean visible) {
        setMysteryEnabled(visible);
    }

    public final void setPreviewWindowSuppressed(boolean b) {
        this.previewWindowSuppressed = b;
    }

    public final void setSmallPreviewGone(boolean b) {
        this.smallPreviewGone = b;
    }

    @Override
    public final void onReset() {
        NewColorGlSceneView findSceneView = findSceneView();
        if (findSceneView != null) {
            findSceneView.updateScene(true);
        }
    }

    @Override
    public final void onRefresh() {
        invalidate();
        NewColorGlSceneView findSceneView = findSceneView();
        if (findSceneView != null) {
            findSceneView.updateSceneState();
        }
    }

    @Override
    public final void onDetach() {
        int filledCount;
        PixelCanvasController pixelCanvasController = this.paintData;
        if (pixelCanvasController == null) {
            return;
        }
        ArrayList arrayList = pixelCanvasController.pendingSelections;
        // A missing list or set counts as size 0.
        int size = arrayList != null ? arrayList.size() : 0;
        HashSet<Integer> set = pixelCanvasController.filledIndices;
        if (set != null) {
            filledCount = set.size();
        } else {
            filledCount = 0;
        }
        // A list that only shrank does not trigger work here, but any change in the filled count
        // does.
        if (size > this.lastListSize || filledCount != this.lastSelectedSize) {
            final NewColorGlSceneView findSceneView = findSceneView();
            if (findSceneView != null) {
                int previousListSize = this.lastListSize;
                if (arrayList != null) {
                    int size2 = arrayList.size();
                    boolean hasNewSelections = previousListSize < size2;
                    AtlasEntry atlasEntry = findSceneView.paletteAtlas;
                    final Ref.ObjectRef rectsRef = new Ref.ObjectRef();
                    final Ref.ObjectRef texturedRef = new Ref.ObjectRef();
                    final Ref.ObjectRef groupsRef = new Ref.ObjectRef();
                    BoardState boardState = pixelCanvasController.gameData;
                    // only the selections added since the last call are uploaded
                    if (hasNewSelections) {
                        int newCount = size2 - previousListSize;
                        groupsRef.element = new int[newCount];
                        // Both builders get a capacity of at least 4; example: previous size 3 and
                        // current size 5 give newCount 2, capacity 4, and slots 0 and 1 for list
                        // entries 3 and 4.
                        ColoredRectBuilder coloredRectBuilder = new ColoredRectBuilder(newCount >= 4 ? newCount : 4);
                        TexturedVertexBuilder texturedVertexBuilder = new TexturedVertexBuilder(newCount < 4 ? 4 : newCount);
                        int selectionIndex = previousListSize;
                        while (selectionIndex < size2) {
                            PaintRegion paintRegion = (PaintRegion) arrayList.get(selectionIndex);
                            int slot = selectionIndex - previousListSize;
                            ((int[]) groupsRef.element)[slot] = paintRegion.group;
                            Rect rect = paintRegion.bounds;
                            // A region is drawn textured only if the board has a bitmap for its
                            // index and the palette atlas has UVs for it; otherwise it becomes a
                            // solid rect colored by its state at full alpha.
                            if (boardState == null || boardState.getBitmap(paintRegion.index) == null || atlasEntry == null) {
                                coloredRectBuilder.addRect(rect.left, rect.top, rect.right, rect.bottom, paintRegion.state, 1.0f);
                            } else {
                                float[] uv = (float[]) atlasEntry.reverseIndex.get(Integer.valueOf(paintRegion.index));
                                if (uv != null) {
                                    texturedVertexBuilder.addVertex(rect.left, rect.top, rect.right, rect.bottom, uv[0], uv[1], uv[2], uv[3], 1.0f);
                                } else {
                                    coloredRectBuilder.addRect(rect.left, rect.top, rect.right, rect.bottom, paintRegion.state, 1.0f);
                                }
                            }
                            selectionIndex++;
                        }
                        rectsRef.element = coloredRectBuilder.build();
                        texturedRef.element = texturedVertexBuilder.build();
                    }
                    int size3 = set != null ? set.size() : 0;
                    final Ref.ObjectRef filledRef = new Ref.ObjectRef();
                    // The filled overlay is rebuilt only when the set is non-empty and its size
                    // differs from the count stored on the scene, which is then updated so an
                    // unchanged count is not uploaded again.
                    if (size3 > 0 && size3 != findSceneView.frameCounter && boardState != null) {
                        findSceneView.frameCounter = size3;
                        ColoredRectBuilder coloredRectBuilder2 = new ColoredRectBuilder(size3);
                        for (Integer cellIndex : set) {
                            if (cellIndex != null && cellIndex.intValue() >= 0) {
                                PaintRegion paintRegion2 = boardState.cells.get(cellIndex.intValue());
                                if (paintRegion2 != null) {
                                    PaintTile paintTile = boardState.findTileById(paintRegion2.colorIndex);
                                    // A cell whose tile is not found gets color 0, drawn at the
                                    // overlay's alpha of 0.3.
                                    int tileColor = paintTile != null ? paintTile.priority : 0;
                                    Rect rect2 = paintRegion2.bounds;
                                    coloredRectBuilder2.addRect(rect2.left, rect2.top, rect2.right, rect2.bottom, tileColor, 0.3f);
                                }
                            }
                        }
                        filledRef.element = coloredRectBuilder2.build();
                    }
                    // Refs left null (no new selections or no filled rebuild) are passed to the
                    // render task as they are.
                    if (hasNewSelections || filledRef.element != null) {
                        findSceneView.queueRenderTask(new NewColorGlSceneView$requestLongPressIncrement$1(findSceneView, rectsRef, texturedRef, groupsRef, filledRef));
                    }
                }
            }
            // Counters advance even when no scene view was found, so those changes are not
            // uploaded later.
            this.lastListSize = size;
            this.lastSelectedSize = filledCount;
        }
    }
}
