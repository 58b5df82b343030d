/*
 * Shows a GL scene in a TextureView: each new surface texture gets its own EglRenderThread driving
 * the BurstRenderer held in sceneState. Tasks given to queueRenderTask go straight to that thread,
 * or wait in pendingRenderTasks until a surface exists. updateScene builds two texture atlases
 * from the board's tile bitmaps on the calling thread and submits them to a SceneUpdateTask on a
 * single-thread executor, while updateSceneState only sets a new camera. RefreshRunnable, a
 * Choreographer frame callback and a zoom animator keep frames coming during motion.
 * bindColorViewHelper must run before updateScene does anything, and release tears it all down.
 */
package com.melritor.ui.gl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.TextureView;
import android.view.animation.DecelerateInterpolator;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import melranix.PaintTile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.bomb.AtlasEntry;
import app.bomb.BitmapPair;
import app.bomb.DiyStabilityFlags;
import app.bomb.GlSceneAnimatorListener;
import app.bomb.GlSceneFrameCallback;
import app.bomb.GlSceneThreadFactory;
import app.bomb.GlTransform;
import app.bomb.TextureAtlas;
import app.bomb.ZoomUpdateListener;

import app.artwork.transform.BoardState;
import app.artwork.transform.PixelCanvasController;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@StabilityInferred(parameters = 0)
public final class NewColorGlSceneView extends TextureView implements TextureView.SurfaceTextureListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * This renderer is handed to each EglRenderThread, and the task classes in this package write
     * into its fields.
     */
    public final BurstRenderer sceneState;
    /**
     * Guards pendingRenderTasks, which holds tasks queued while no running render thread exists.
     */
    public final Object queueLock;
    public final ArrayDeque<Function0<Unit>> pendingRenderTasks;
    public volatile EglRenderThread renderThread;
    /**
     * The mode is stored so that a render thread created later starts in the current mode.
     */
    public volatile int renderMode;
    public ExecutorService renderExecutor;
    /**
     * Holds the latest submitted scene update. A newer updateScene call or release cancels it
     * without interrupting a run already in progress.
     */
    public volatile Future<?> pendingUpdate;
    /**
     * Set by release so that queueRenderTask stops accepting tasks; it is cleared again when a new
     * surface texture arrives.
     */
    public volatile boolean released;
    /**
     * Tile atlas from the last successful build. It is reused when the tile hash is unchanged or a
     * rebuild produces nothing.
     */
    public TextureAtlas bitmapAtlas;
    public AtlasEntry paletteAtlas;
    /**
     * Last quantized zoom progress. It starts at -1 so the first non-forced updateScene never
     * matches it, since progress is never negative.
     */
    public float lastProgress;
    /**
     * Baseline scale. While it is zero or less, or the current scale does not exceed it, zoom
     * progress stays 0.
     */
    public float firstScale;
    public int frameCounter;
    public Bitmap mysteryBitmap;
    public boolean mysteryEnabled;
    /**
     * True while the Choreographer frame callback is posted, so updateSceneState posts it only
     * once.
     */
    public boolean frameCallbackPosted;
    public final GlSceneFrameCallback frameCallback;
    public ValueAnimator zoomAnimator;
    /**
     * When set, updateScene passes it to the scene task and updateSceneState uses it as the camera
     * instead of reading the helper.
     */
    public GlTransform viewportSnapshot;
    public PixelCanvasController colorViewHelper;
    public final RefreshRunnable refreshRunnable;

    // Keeps redrawing while the renderer animates or a zoom animation runs
    public final class RefreshRunnable implements Runnable {
        public RefreshRunnable() {
        }

        @Override
        public final void run() {
            if (NewColorGlSceneView.this.sceneState.animating || NewColorGlSceneView.this.zoomAnimator != null) {
                NewColorGlSceneView.this.requestRender();
                // The runnable reposts itself, so one post keeps running until neither condition
                // holds. The delay is 16 ms when DiyStabilityFlags.enabled is set, and 33 ms
                // otherwise.
                NewColorGlSceneView.this.postDelayed(this, DiyStabilityFlags.enabled ? 16L : 33L);
            }
        }
    }

    public NewColorGlSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.sceneState = new BurstRenderer(applicationContext);
        this.queueLock = new Object();
        this.pendingRenderTasks = new ArrayDeque<>();
        // With one worker thread, scene updates run one at a time in submission order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new GlSceneThreadFactory());
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        this.renderExecutor = newSingleThreadExecutor;
        // Non-opaque, so transparent pixels in the rendered scene show whatever lies behind the
        // view.
        setOpaque(false);
        setSurfaceTextureListener(this);
        this.lastProgress = -1.0f;
        this.frameCallback = new GlSceneFrameCallback(this);
        this.refreshRunnable = new RefreshRunnable();
    }

    /**
     * Stores the mode for future render threads and forwards it to the current one. Switching to
     * mode 1 also requests a frame right away.
     */
    private final void setRenderMode(int mode) {
        this.renderMode = mode;
        EglRenderThread eglRenderThread = this.renderThread;
        if (eglRenderThread != null) {
            eglRenderThread.setRenderMode(mode);
        }
        if (mode == 1) {
            requestRender();
        }
    }

    /**
     * Replaces the executor if release shut it down, then forces a full scene update with the new
     * helper.
     */
    public final void bindColorViewHelper(PixelCanvasController colorViewHelper) {
        Intrinsics.checkNotNullParameter(colorViewHelper, "colorViewHelper");
        this.colorViewHelper = colorViewHelper;
        if (this.renderExecutor.isShutdown()) {
            this.renderExecutor = Executors.newSingleThreadExecutor(new GlSceneThreadFactory());
        }
        updateScene(true);
    }

    /**
     * Removing first keeps a single RefreshRunnable chain even when this is called repeatedly.
     */
    public final void startRefreshLoop() {
        removeCallbacks(this.refreshRunnable);
        postDelayed(this.refreshRunnable, (long) (DiyStabilityFlags.enabled ? 16 : 33));
    }

    /**
     * Stops the refresh chain and the pending frame callback, and clears the posted flag so
     * updateSceneState can post again. It then returns to mode 0.
     */
    public final void stopRefreshLoop() {
        removeCallbacks(this.refreshRunnable);
        Choreographer.getInstance().removeFrameCallback(this.frameCallback);
        this.frameCallbackPosted = false;
        setRenderMode(0);
    }

    public final void requestUpdate() {
        updateScene(true);
    }

    /**
     * Tasks are dropped after release. With a running render thread, a task goes straight to that
     * thread's queue; otherwise it waits in pendingRenderTasks. released is checked again under
     * the lock, so nothing is added after release has cleared the list.
     */
    public final void queueRenderTask(Function0<Unit> task) {
        if (this.released) {
            return;
        }
        EglRenderThread eglRenderThread = this.renderThread;
        if (eglRenderThread != null && eglRenderThread.running) {
            eglRenderThread.queueEvent(task);
        } else {
            synchronized (this.queueLock) {
                if (!this.released) {
                    this.pendingRenderTasks.addLast(task);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * Teardown runs in a fixed order. released is set first, so no new tasks are buffered. Next
     * the pending update is cancelled, the executor is shut down, callbacks are removed,
     * references are dropped and the buffer is cleared. The render thread field is nulled before
     * waiting for that thread to exit, so requestRender stops reaching it. Because colorViewHelper
     * becomes null, updateScene returns early until bindColorViewHelper runs again, which also
     * replaces the executor.
     */
    public final void release() {
        this.released = true;
        Future<?> future = this.pendingUpdate;
        if (future != null) {
            future.cancel(false);
        }
        this.pendingUpdate = null;
        this.renderExecutor.shutdownNow();
        removeCallbacks(this.refreshRunnable);
        Choreographer.getInstance().removeFrameCallback(this.frameCallback);
        this.frameCallbackPosted = false;
        setRenderMode(0);
        this.colorViewHelper = null;
        this.bitmapAtlas = null;
        this.paletteAtlas = null;
        this.mysteryBitmap = null;
        synchronized (this.queueLock) {
            this.pendingRenderTasks.clear();
            Unit unit = Unit.INSTANCE;
        }
        EglRenderThread eglRenderThread = this.renderThread;
        this.renderThread = null;
        if (eglRenderThread != null) {
            eglRenderThread.requestExitAndWait();
        }
    }

    public final float getFirstScale() {
        return this.firstScale;
    }

    public final void setFirstScale(float firstScale) {
        this.firstScale = firstScale;
    }

    public final Bitmap getMysteryBitmap() {
        return this.mysteryBitmap;
    }

    public final void setMysteryBitmap(Bitmap mysteryBitmap) {
        this.mysteryBitmap = mysteryBitmap;
    }

    public final boolean getMysteryEnabled() {
        return this.mysteryEnabled;
    }

    public final void setMysteryEnabled(boolean mysteryEnabled) {
        this.mysteryEnabled = mysteryEnabled;
    }

    /**
     * This does nothing while no render thread exists.
     */
    public final void requestRender() {
        EglRenderThread eglRenderThread = this.renderThread;
        if (eglRenderThread != null) {
            eglRenderThread.requestRender();
        }
    }

    /**
     * Returns early when no helper is bound. A non-forced call whose quantized progress equals
     * lastProgress only refreshes the camera. Otherwise, the tile and palette atlases are rebuilt
     * if their content hashes changed, and a new SceneUpdateTask replaces any pending one.
     */
    public final void updateScene(boolean forceUpdate) {
        PixelCanvasController colorViewHelper = this.colorViewHelper;
        if (colorViewHelper == null) {
            return;
        }
        float scale = colorViewHelper.getScale();
        float baseScale = this.firstScale;
        float progress = 0.0f;
        // Zoom progress past the first scale, quantized to steps of 1/20
        if (!(baseScale <= 0.0f) && !(scale <= baseScale)) {
            BoardState boardState = colorViewHelper.gameData;
            if (boardState != null) {
                float lower = boardState.offsetX;
                float upper = boardState.offsetY;
                // offsetY must exceed offsetX; otherwise progress stays 0, and the division never
                // sees a zero range.
                if (!(upper <= lower)) {
                    // Truncating after scaling by 20 snaps progress down to a multiple of 0.05.
                    // With scale 2, offsetX 1 and offsetY 5, the result is (3 - 1) / 4 = 0.5. With
                    // scale 1.8, the result is 0.425, which snaps to 0.4.
                    progress = (int) (RangesKt.coerceIn((scale * 1.5f - lower) / (upper - lower), 0.0f, 1.0f) * 20.0f) / 20.0f;
                }
            }
        }
        // Returning here skips both the atlas rebuilds and a new background task.
        if (!forceUpdate && progress == this.lastProgress) {
            updateSceneState();
            return;
        }
        this.lastProgress = progress;
        this.frameCounter = 0;
        TextureAtlas textureAtlas = this.bitmapAtlas;
        BoardState gameData = colorViewHelper.gameData;
        TextureAtlas newAtlas = null;
        if (gameData != null) {
            ArrayList<PaintTile> tiles = gameData.visibleTiles;
            if (tiles != null && !tiles.isEmpty()) {
                // The hash starts at the tile count and folds in every non-negative id with a
                // factor of 31, using wrapping int arithmetic. Ids whose bitmaps are later skipped
                // still count.
                int hash = tiles.size();
                for (PaintTile tile : tiles) {
                    int id = tile.progress;
                    if (id >= 0) {
                        hash = hash * 31 + id;
                    }
                }
                // The atlas is rebuilt only when no atlas exists or its slot value differs from
                // this hash.
                if (textureAtlas == null || textureAtlas.slot != hash) {
                    ArrayList<Pair> entries = new ArrayList<>();
                    for (PaintTile tile : tiles) {
                        int id = tile.progress;
                        if (id >= 0) {
                            Bitmap thumbnail = tile.thumbnail;
                            // Tiles without a thumbnail are skipped, and a missing preview falls
                            // back to the thumbnail.
                            if (thumbnail == null) {
                                continue;
                            }
                            Bitmap preview = tile.preview;
                            if (preview == null) {
                                preview = thumbnail;
                            }
                            if (!thumbnail.isRecycled()) {
                                entries.add(new Pair(Integer.valueOf(id), new BitmapPair(thumbnail, preview)));
                            }
                        }
                    }
                    int cellSize;
                    // The first entry's width sets the cell size, and every bitmap is scaled into
                    // a square cell of that size. No entries, or a zero width, leaves newAtlas
                    // null.
                    if (!entries.isEmpty() && (cellSize = ((BitmapPair) entries.get(0).getSecond()).normal.getWidth()) > 0) {
                        // Each tile takes two stacked cells: normal on top, selected below
                        int perRow = TextureAtlas.maxSize / cellSize;
                        int cols = Math.min(entries.size(), perRow < 1 ? 1 : perRow);
                        // rows counts cells at two per tile. With perRow 3 and 5 entries, cols is
                        // 3 and rows is ceil(5 / 3) * 2 = 4, so 64-pixel cells give a 192 x 256
                        // atlas.
                        int rows = (entries.size() + cols - 1) / cols * 2;
                        int atlasWidth = cols * cellSize;
                        int atlasHeight = rows * cellSize;
                        Bitmap atlasBitmap = TextureAtlas.sharedBitmap;
                        // The shared bitmap is reused and cleared to transparent when its size
                        // matches. Otherwise the old one is recycled and a new ARGB_8888 bitmap is
                        // created.
                        if (atlasBitmap != null && !atlasBitmap.isRecycled() && atlasBitmap.getWidth() == atlasWidth && atlasBitmap.getHeight() == atlasHeight) {
                            atlasBitmap.eraseColor(0);
                        } else {
                            if (atlasBitmap != null) {
                                atlasBitmap.recycle();
                            }
                            atlasBitmap = Bitmap.createBitmap(atlasWidth, atlasHeight, Bitmap.Config.ARGB_8888);
                            Intrinsics.checkNotNullExpressionValue(atlasBitmap, "createBitmap(...)");
                        }
                        TextureAtlas.sharedBitmap = atlasBitmap;
                        Canvas canvas = new Canvas(atlasBitmap);
                        Rect rect = new Rect();
                        LinkedHashMap<Integer, Integer> slots = new LinkedHashMap<>();
                        int index = 0;
                        for (Pair pair : entries) {
                            int next = index + 1;
                            // This branch is reachable only if the index counter wraps past the
                            // int maximum.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            int id = ((Number) pair.getFirst()).intValue();
                            BitmapPair bitmaps = (BitmapPair) pair.getSecond();
                            // A repeated id keeps only its last index in slots, although each
                            // entry is still drawn.
                            slots.put(id, index);
                            int col = index % cols;
                            int row = index / cols;
                            int left = col * cellSize;
                            // Index 4 with 3 columns lands at col 1, row 1. With 64-pixel cells,
                            // left is 64, the normal image fills y 128 to 192, and the selected
                            // image fills y 192 to 256.
                            int top = row * 2 * cellSize;
                            int middle = top + cellSize;
                            int right = left + cellSize;
                            rect.set(left, top, right, middle);
                            if (!bitmaps.normal.isRecycled()) {
                                canvas.drawBitmap(bitmaps.normal, null, rect, null);
                            }
                            rect.set(left, middle, right, middle + cellSize);
                            Bitmap selected = bitmaps.selected;
                            if (!selected.isRecycled()) {
                                canvas.drawBitmap(selected, null, rect, null);
                            }
                            index = next;
                        }
                        // A capacity of twice the entry count keeps the map below its default load
                        // factor.
                        HashMap<Integer, float[]> uvs = new HashMap<>(slots.size() * 2);
                        for (Map.Entry<Integer, Integer> slot : slots.entrySet()) {
                            int id = slot.getKey().intValue();
                            int position = slot.getValue().intValue();
                            int col = position % cols;
                            int row = position / cols * 2;
                            float colCount = cols;
                            float u0 = col / colCount;
                            float u1 = (col + 1) / colCount;
                            float rowCount = rows;
                            float vMiddle = (row + 1) / rowCount;
                            // Each id gets eight floats: u0, v0, u1, v1 of the normal cell,
                            // followed by those of the selected cell. For index 4 with 3 columns
                            // and 4 rows, this is u 1/3 to 2/3 with v 0.5 to 0.75, then v 0.75 to
                            // 1.0.
                            uvs.put(id, new float[]{u0, row / rowCount, u1, vMiddle, u0, vMiddle, u1, (row + 2) / rowCount});
                        }
                        newAtlas = new TextureAtlas(atlasBitmap, slots, uvs, hash);
                    }
                }
            }
        }
        // When no atlas was built, the previous one, possibly null, is passed on.
        if (newAtlas == null) {
            newAtlas = this.bitmapAtlas;
        } else {
            this.bitmapAtlas = newAtlas;
        }
        AtlasEntry atlasEntry = this.paletteAtlas;
        BoardState paletteData = colorViewHelper.gameData;
        AtlasEntry newPalette = null;
        if (paletteData != null) {
            List visibleTiles = paletteData.visibleTiles;
            List emptyList = EmptyList.INSTANCE;
            if (visibleTiles == null) {
                visibleTiles = emptyList;
            }
            List hiddenTiles = paletteData.hiddenTiles;
            if (hiddenTiles == null) {
                hiddenTiles = emptyList;
            }
            if (!visibleTiles.isEmpty() || !hiddenTiles.isEmpty()) {
                HashSet<Integer> seen = new HashSet<>();
                int tileHash = 0;
                // Hidden tiles come first, so for a repeated id the hidden tile wins. Every
                // non-negative id is recorded in seen, but only ids with a fullBitmap enter
                // tileHash.
                for (PaintTile tile : (ArrayList<PaintTile>) CollectionsKt.plus(hiddenTiles, visibleTiles)) {
                    int id = tile.progress;
                    if (id >= 0 && seen.add(id) && tile.fullBitmap != null) {
                        tileHash = tileHash * 31 + id;
                    }
                }
                // The set size is mixed in after the id hash, and the result is compared with the
                // palette's size field.
                int paletteHash = seen.size() + tileHash * 31;
                if (atlasEntry == null || atlasEntry.size != paletteHash) {
                    ArrayList<Pair> entries = new ArrayList<>();
                    HashSet<Integer> added = new HashSet<>();
                    for (PaintTile tile : (ArrayList<PaintTile>) CollectionsKt.plus(hiddenTiles, visibleTiles)) {
                        int id = tile.progress;
                        // An id is marked as added even when its bitmap is missing or recycled, so
                        // a later tile with the same id is not used either.
                        if (id >= 0 && added.add(id)) {
                            Bitmap fullBitmap = tile.fullBitmap;
                            if (fullBitmap == null || fullBitmap.isRecycled()) {
                                continue;
                            }
                            entries.add(new Pair(Integer.valueOf(id), fullBitmap));
                        }
                    }
                    if (!entries.isEmpty()) {
                        int cellWidth = ((Bitmap) entries.get(0).getSecond()).getWidth();
                        int cellHeight = ((Bitmap) entries.get(0).getSecond()).getHeight();
                        if (cellWidth > 0 && cellHeight > 0) {
                            // Each tile gets one cell, sized from the first bitmap. With perRow 4
                            // and 6 entries, cols is 4 and rows is 2.
                            int perRow = AtlasEntry.maxSize / cellWidth;
                            int cols = Math.min(entries.size(), perRow < 1 ? 1 : perRow);
                            int rows = (entries.size() + cols - 1) / cols;
                            int atlasWidth = cols * cellWidth;
                            int atlasHeight = rows * cellHeight;
                            Bitmap atlasBitmap = AtlasEntry.lastBitmap;
                            if (atlasBitmap != null && !atlasBitmap.isRecycled() && atlasBitmap.getWidth() == atlasWidth && atlasBitmap.getHeight() == atlasHeight) {
                                atlasBitmap.eraseColor(0);
                            } else {
                                if (atlasBitmap != null) {
                                    atlasBitmap.recycle();
                                }
                                atlasBitmap = Bitmap.createBitmap(atlasWidth, atlasHeight, Bitmap.Config.ARGB_8888);
                                Intrinsics.checkNotNullExpressionValue(atlasBitmap, "createBitmap(...)");
                            }
                            AtlasEntry.lastBitmap = atlasBitmap;
                            Canvas canvas = new Canvas(atlasBitmap);
                            Rect rect = new Rect();
                            LinkedHashMap<Integer, Integer> slots = new LinkedHashMap<>();
                            int index = 0;
                            for (Pair pair : entries) {
                                int next = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                int id = ((Number) pair.getFirst()).intValue();
                                Bitmap bitmap = (Bitmap) pair.getSecond();
                                slots.put(id, index);
                                int col = index % cols;
                                int row = index / cols;
                                int left = col * cellWidth;
                                int top = row * cellHeight;
                                rect.set(left, top, left + cellWidth, top + cellHeight);
                                if (!bitmap.isRecycled()) {
                                    canvas.drawBitmap(bitmap, null, rect, null);
                                }
                                index = next;
                            }
                            HashMap<Integer, float[]> uvs = new HashMap<>(slots.size() * 2);
                            for (Map.Entry<Integer, Integer> slot : slots.entrySet()) {
                                int id = slot.getKey().intValue();
                                int position = slot.getValue().intValue();
                                int col = position % cols;
                                int row = position / cols;
                                float colCount = cols;
                                float rowCount = rows;
                                // Each id gets four floats: its cell's u0, v0, u1, v1 as fractions
                                // of the atlas.
                                uvs.put(id, new float[]{col / colCount, row / rowCount, (col + 1) / colCount, (row + 1) / rowCount});
                            }
                            newPalette = new AtlasEntry(atlasBitmap, slots, uvs, paletteHash);
                        }
                    }
                }
            }
        }
        if (newPalette == null) {
            newPalette = this.paletteAtlas;
        } else {
            this.paletteAtlas = newPalette;
        }
        // Values are read here, on the calling thread, and passed to the task. The mystery sizes
        // are 0 when no bitmap is set.
        Context appContext = getContext().getApplicationContext();
        Bitmap localMysteryBitmap = this.mysteryBitmap;
        int mysteryWidth = localMysteryBitmap != null ? localMysteryBitmap.getWidth() : 0;
        int mysteryHeight = localMysteryBitmap != null ? localMysteryBitmap.getHeight() : 0;
        float localFirstScale = this.firstScale;
        boolean localMysteryEnabled = this.mysteryEnabled;
        GlTransform localSnapshot = this.viewportSnapshot;
        Future<?> future = this.pendingUpdate;
        // cancel(false) stops a task that has not started yet, but lets a running one finish.
        if (future != null) {
            future.cancel(false);
        }
        this.pendingUpdate = this.renderExecutor.submit(new SceneUpdateTask(this, colorViewHelper, appContext, newAtlas, newPalette, localFirstScale, localMysteryEnabled, mysteryWidth, mysteryHeight, localSnapshot));
    }

    /**
     * Sets the renderer's camera from viewportSnapshot when present, or otherwise from the
     * helper's translation and scales. It then posts the frame callback unless that is already
     * posted; stopRefreshLoop and release clear the flag.
     */
    public final void updateSceneState() {
        PixelCanvasController colorViewHelper = this.colorViewHelper;
        if (colorViewHelper == null) {
            return;
        }
        GlTransform localSnapshot = this.viewportSnapshot;
        GlTransform transform = localSnapshot == null ? new GlTransform(colorViewHelper.getTranslateX(), colorViewHelper.getTranslateY(), colorViewHelper.getScale(), colorViewHelper.getScaleY()) : localSnapshot;
        this.sceneState.camera = transform;
        if (!this.frameCallbackPosted) {
            this.frameCallbackPosted = true;
            Choreographer.getInstance().postFrameCallback(this.frameCallback);
        }
    }

    /**
     * Re-enables queueing and stops any old thread before creating the new one. Buffered tasks
     * move into the new thread's queue in their original order before the thread starts.
     */
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        EglRenderThread buildThread;
        Intrinsics.checkNotNullParameter(surface, "surface");
        this.released = false;
        EglRenderThread old = this.renderThread;
        this.renderThread = null;
        if (old != null) {
            old.requestExitAndWait();
        }
        buildThread = new EglRenderThread(surface, width, height, this.sceneState, this.renderMode, "EditTextureRenderThread", 2000L);
        this.renderThread = buildThread;
        synchronized (this.queueLock) {
            while (!this.pendingRenderTasks.isEmpty()) {
                Object first = this.pendingRenderTasks.removeFirst();
                Intrinsics.checkNotNullExpressionValue(first, "removeFirst(...)");
                buildThread.queueEvent((Function0<Unit>) first);
            }
            Unit unit = Unit.INSTANCE;
        }
        buildThread.start();
    }

    /**
     * Stops the render thread and waits for it. Returning true tells TextureView it may release
     * the SurfaceTexture itself.
     */
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        EglRenderThread old = this.renderThread;
        this.renderThread = null;
        if (old != null) {
            old.requestExitAndWait();
        }
        return true;
    }

    /**
     * A size change is sent as an event on the render thread's queue. With no thread, the change
     * is dropped, and a later thread receives its size when it is created.
     */
    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        EglRenderThread current = this.renderThread;
        if (current != null) {
            current.queueEvent(new TextureEglRenderThread$onSurfaceSizeChanged$1(current, width, height));
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
    }

    /**
     * Detaching releases everything. Rendering resumes only after a new surface texture arrives
     * and bindColorViewHelper runs again.
     */
    @Override
    public final void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    /**
     * Static entry point that returns the view to render mode 0.
     */
    public static final void resetRenderMode(NewColorGlSceneView view) {
        view.setRenderMode(0);
    }

    // Animates the board so that the content fits a fraction of the view width, leaving room for the padding
    public static void animateZoomToFit(NewColorGlSceneView view, int contentWidth, float widthRatio, int padding) {
        PixelCanvasController helper = view.colorViewHelper;
        if (helper != null) {
            BoardState gameData = helper.gameData;
            if (gameData != null) {
                int columns = gameData.columns;
                int rows = gameData.rows;
                // Nothing happens without a helper, board data, or positive columns and rows.
                if (columns > 0 && rows > 0) {
                    float translateX = helper.getTranslateX();
                    float translateY = helper.getTranslateY();
                    float scale = helper.getScale();
                    float scaleY = helper.getScaleY();
                    float viewWidth = view.getWidth();
                    float viewHeight = view.getHeight();
                    float targetWidth = viewWidth * widthRatio;
                    float content = contentWidth;
                    float total = padding * 2.0f + content;
                    float fitWidth;
                    if (padding > 0 && total > 0.0f) {
                        // Padding shrinks the fitted width in proportion. View width 1080 and
                        // ratio 0.8 give targetWidth 864, and content 400 with padding 50 gives
                        // 400 * 864 / 500 = 691.2.
                        fitWidth = content * targetWidth / total;
                    } else {
                        fitWidth = targetWidth;
                    }
                    // Half the leftover width, here 86.4, goes on each side. Without padding,
                    // fitWidth equals targetWidth and the inset is 0.
                    float inset = RangesKt.coerceAtLeast((targetWidth - fitWidth) / 2.0f, 0.0f);
                    // The scales divide fitWidth by the column and row counts; for example, 691.2
                    // over 20 columns gives 34.56.
                    float targetScaleX = fitWidth / columns;
                    float targetScaleY = fitWidth / rows;
                    float margin = (viewWidth - targetWidth) / 2.0f;
                    // With the example numbers, the margin is 108 and targetX is 194.4.
                    float targetX = margin + inset;
                    float targetY = viewHeight * 0.125f + viewWidth * 18.330002f / 360.0f + margin + inset;
                    // Only one zoom animator runs at a time.
                    ValueAnimator previous = view.zoomAnimator;
                    if (previous != null) {
                        previous.cancel();
                    }
                    // The animator runs from 0 to 1 with deceleration, lasting 600 ms after a 200
                    // ms delay. ZoomUpdateListener receives the start and target values.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setStartDelay(200L);
                    animator.setDuration(600L);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.addUpdateListener(new ZoomUpdateListener(view, translateX, targetX, translateY, targetY, scale, targetScaleX, scaleY, targetScaleY));
                    animator.addListener(new GlSceneAnimatorListener(view));
                    // While zoomAnimator is set, RefreshRunnable keeps requesting frames, and mode
                    // 1 is switched on before the animation starts.
                    view.zoomAnimator = animator;
                    view.setRenderMode(1);
                    animator.start();
                }
            }
        }
    }
}
