package com.melritor.ui.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.TextureView;

import app.artwork.transform.AnimationState;
import app.artwork.transform.ColorDataHelper;
import app.artwork.transform.FillAnimationTask;
import app.artwork.transform.PixelCanvasController;
import app.artwork.transform.ShareVideoPlayer;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.common.Step;
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import melranix.ColorShape;
import melranix.PaintRegion;

/**
 * Preview of a share page: replays the colouring of a finished picture on a TextureView. A colour
 * picture (colorViewHelper) is replayed cell by cell by a ShareVideoPlayer; a DIY picture
 * (diyViewHelper) step by step by a FillAnimationTask. Frames are drawn on a render thread, on
 * request or continuously while something plays.
 */
public final class ShareGlSceneView extends TextureView implements TextureView.SurfaceTextureListener {

    /** Draws one frame of the scene; playing is true while a replay runs. */
    public final class SceneRenderer {
        public volatile boolean playing;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        public final void draw(Canvas canvas) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (diyViewHelper != null) {
                drawDiy(canvas, paint);
                return;
            }
            PixelCanvasController helper = colorViewHelper;
            ShareVideoPlayer player = animator;
            if (player == null && helper != null && colorShapeBitmaps != null) {
                drawShapes(canvas, helper.gameData, paint);
                return;
            }
            if (helper == null || player == null || colorShapeBitmaps == null) {
                return;
            }
            if (needsFullRedraw) {
                needsFullRedraw = false;
                player.clearVideoLayer();
            }
            if (overlayNeedsRefresh) {
                overlayNeedsRefresh = false;
                player.recycleColorLayer();
            }
            ColorDataHelper gameData = helper.gameData;
            canvas.save();
            // drawFrame undoes this scale when it composites its layers
            canvas.scale(scale, scale);
            player.drawFrame(gameData.pendingIds, gameData, gameData.activeCells, gameData.cells, colorShapeBitmaps, canvas, paint);
            canvas.restore();
        }
    }

    public final SceneRenderer renderer = new SceneRenderer();
    public ShareVideoPlayer animator;
    public PixelCanvasController colorViewHelper;
    public Map<Integer, Bitmap> colorShapeBitmaps;
    public volatile boolean needsFullRedraw;
    public volatile boolean overlayNeedsRefresh;
    public float scale = 1.0f;

    public DiyViewHelper diyViewHelper;
    public HashMap<Integer, Bitmap> diyColorShapes;
    public AnimationState diyState = new AnimationState();
    public FillAnimationTask diyTask;
    public float diyLeft;
    public float diyTop;
    public float diyScale = 1.0f;

    public volatile boolean continuous;
    public HandlerThread renderThread;
    public Handler renderHandler;

    public ShareGlSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    public final Runnable drawTask = new Runnable() {
        @Override
        public void run() {
            Canvas canvas = lockCanvas();
            if (canvas != null) {
                try {
                    renderer.draw(canvas);
                } finally {
                    unlockCanvasAndPost(canvas);
                }
            }
            Handler handler = renderHandler;
            renderer.playing = getVideoIsRunning() || getDiyIsRunning();
            // about 60 frames a second while continuous or playing
            if (handler != null && (continuous || renderer.playing)) {
                handler.postDelayed(this, 16L);
            }
        }
    };

    private final Runnable delayedPlayTask = new Runnable() {
        @Override
        public void run() {
            startVideoPlay(false);
        }
    };

    public final Runnable idleTask = new Runnable() {
        @Override
        public void run() {
            setIdleRenderMode(ShareGlSceneView.this);
        }
    };

    /** Draws one frame on the render thread (once the surface exists). */
    public final void requestRender() {
        Handler handler = renderHandler;
        if (handler != null) {
            handler.removeCallbacks(drawTask);
            handler.post(drawTask);
        }
    }

    public final void refresh() {
        needsFullRedraw = true;
        requestRender();
    }

    public final void resumeRendering() {
        setVisibility(VISIBLE);
        requestRender();
    }

    /** Renders every frame for a second, e.g. while new shape bitmaps come in, then idles. */
    public final void startContinuousRender() {
        continuous = true;
        removeCallbacks(idleTask);
        postDelayed(idleTask, 1000L);
        requestRender();
    }

    public static void setIdleRenderMode(ShareGlSceneView view) {
        view.continuous = false;
        view.requestRender();
    }

    public static void setIdleRenderModeOnStart(ShareGlSceneView view) {
        view.continuous = false;
    }

    public static void refreshScene(ShareGlSceneView view) {
        view.refresh();
    }

    // ---- colour picture ----

    /**
     * Builds the player for the colour replay from the scene's helper. needDelay waits half a
     * second before playing; only the selected page plays.
     */
    public final void startAnimation(ColorShareAnimationStatus status, boolean needDelay, boolean selected) {
        PixelCanvasController helper = colorViewHelper;
        if (helper == null || getWidth() <= 0) {
            return;
        }
        ColorDataHelper gameData = helper.gameData;
        int contentWidth = gameData.columns * gameData.tileSize;
        scale = contentWidth > 0 ? getWidth() / (float) contentWidth : 1.0f;
        if (colorShapeBitmaps == null) {
            colorShapeBitmaps = gameData.buildShapeBitmaps(scale, gameData.currentMove);
        }
        ShareVideoPlayer old = animator;
        if (old != null) {
            old.paused = false;
            old.recycleLayers();
        }
        animator = new ShareVideoPlayer(gameData.pendingIds.size(), null, status, getWidth(), getHeight(), scale);
        animator.progress = status.animationStep;
        if (selected) {
            if (needDelay) {
                postDelayed(delayedPlayTask, 500L);
            } else {
                startVideoPlay(false);
            }
        } else {
            requestRender();
        }
    }

    /** fromStart replays from the first cell; otherwise playing resumes where it stopped. */
    public final void startVideoPlay(boolean fromStart) {
        ShareVideoPlayer player = animator;
        if (player == null || player.paused) {
            return;
        }
        if (fromStart || player.progress >= player.frameCount - 1) {
            player.progress = 0;
            player.shareStatus.animationStep = 0;
            player.clearVideoLayer();
        }
        player.finished = false;
        player.cancelled = false;
        // the player keeps stepping while this flag is set
        player.paused = true;
        renderer.playing = true;
        new Thread(player, "ShareVideoPlayer").start();
        requestRender();
    }

    public final void playVideo(boolean fromStart) {
        startVideoPlay(fromStart);
    }

    public final void pauseVideo() {
        ShareVideoPlayer player = animator;
        if (player != null) {
            player.paused = false;
        }
        renderer.playing = false;
    }

    public final boolean getVideoIsRunning() {
        ShareVideoPlayer player = animator;
        return player != null && player.paused;
    }

    // ---- DIY picture ----

    /** Places the DIY picture: width px wide at y, centred in a root rootWidth px wide. */
    public final void setupDiy(DiyViewHelper helper, HashMap<Integer, Bitmap> bitmaps, float y, int width, int rootWidth) {
        diyViewHelper = helper;
        diyColorShapes = bitmaps;
        float contentWidth = helper.dataHelper.contentWidth;
        diyScale = contentWidth > 0 ? width / contentWidth : 1.0f;
        diyLeft = (rootWidth - width) / 2.0f;
        diyTop = y;
        requestRender();
    }

    public final void setDiyPlaybackState(AnimationState state) {
        diyState = state;
        requestRender();
    }

    public final void setDiyColorShapeBitmap(HashMap<Integer, Bitmap> bitmaps) {
        diyColorShapes = bitmaps;
        requestRender();
    }

    public final DiyViewHelper getDiyViewHelper() {
        return diyViewHelper;
    }

    public final boolean getDiyIsRunning() {
        FillAnimationTask task = diyTask;
        return task != null && task.running;
    }

    /** restart replays from the first step; otherwise a stopped replay resumes. */
    public final void startDiyPlay(FillAnimationTask.AnimationListener listener, boolean restart) {
        DiyViewHelper helper = diyViewHelper;
        if (helper == null || getDiyIsRunning()) {
            return;
        }
        AnimationState state = diyState;
        if (restart) {
            state.stepIndex = -1;
            state.indexInStep = -1;
            state.pending = false;
        } else if (state.pending) {
            // already played to the end
            requestRender();
            return;
        }
        FillAnimationTask task = new FillAnimationTask(helper.dataHelper, state, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                requestRender();
                return Unit.INSTANCE;
            }
        });
        task.listener = listener;
        task.running = true;
        state.running = true;
        diyTask = task;
        renderer.playing = true;
        listener.onVideoStart();
        new Thread(task, "DiyShareReplay").start();
    }

    public final void stopDiyPlay() {
        FillAnimationTask task = diyTask;
        if (task != null) {
            task.running = false;
        }
        renderer.playing = false;
    }

    public final void pauseDiy() {
        stopDiyPlay();
        requestRender();
    }

    public final void resetDiy() {
        stopDiyPlay();
        diyState.stepIndex = -1;
        diyState.indexInStep = -1;
        diyState.pending = false;
        requestRender();
    }

    /**
     * Boxes show their base colour, then the recorded steps up to the replay position paint over
     * them. A replay not started, or one played to the end, shows the finished picture.
     */
    public final void drawDiy(Canvas canvas, Paint paint) {
        DiyViewHelper helper = diyViewHelper;
        HashMap<Integer, DiyBox> boxes = helper.dataHelper.boxes;
        AnimationState state = diyState;
        boolean finished = state.pending || (!state.running && state.stepIndex < 0);
        HashMap<Integer, Integer> colors = new HashMap<>();
        if (!finished) {
            ArrayList<Step> steps = helper.dataHelper.getAllSteps();
            for (int s = 0; s < steps.size() && s <= state.stepIndex; s++) {
                int[] indices = steps.get(s).getIndices();
                int last = s < state.stepIndex ? indices.length - 1 : state.indexInStep;
                for (int i = 0; i <= last && i < indices.length; i++) {
                    colors.put(indices[i], steps.get(s).getStepColor());
                }
            }
        }
        canvas.save();
        canvas.translate(diyLeft, diyTop);
        canvas.scale(diyScale, diyScale);
        for (DiyBox box : boxes.values()) {
            int color = box.getMColor();
            if (finished) {
                color = box.getMDrawColor();
            } else if (colors.containsKey(box.getMColorIndex())) {
                color = colors.get(box.getMColorIndex());
            }
            paint.setColor(color);
            canvas.drawRect(box.getMColorRect(), paint);
            Bitmap shape = diyColorShapes != null ? diyColorShapes.get(color) : null;
            if (shape != null && !shape.isRecycled()) {
                canvas.drawBitmap(shape, null, box.getMColorRect(), paint);
            }
        }
        canvas.restore();
    }

    // ---- filter page: the finished picture in its square, cells drawn as the chosen shape ----

    /** The picture's cell (or DIY step) count and its name, as the filter page sets them. */
    public int stepCount;
    public String title;
    /** DIY mode: the DIY grid is diyWidth x diyHeight cells. */
    public boolean diyMode;
    public int diyWidth;
    public int diyHeight;
    /** The picture's square in this view (px); layoutContentWidth is the picture's own width. */
    public final RectF layoutBounds = new RectF();
    public float layoutContentWidth;

    /**
     * The square of side size centred in rootWidth at top. contentWidth is the picture's width in
     * its own units (columns cells of equal width), so the picture is drawn at size / contentWidth.
     */
    public final RectF computeLayoutBounds(float size, float rootWidth, float top, int contentWidth, int columns) {
        layoutContentWidth = contentWidth > 0 ? contentWidth : columns;
        float left = (rootWidth - size) / 2.0f;
        return new RectF(left, top, left + size, top + size);
    }

    /** Takes the square and the scale that fits the picture into it. */
    public final void applyLayoutBounds(RectF bounds) {
        layoutBounds.set(bounds);
        scale = layoutContentWidth > 0 ? bounds.width() / layoutContentWidth : 1.0f;
    }

    /** The DIY picture is placed in the same square; the view itself stays as large as its parent. */
    public final void updateLayoutParams() {
        diyLeft = layoutBounds.left;
        diyTop = layoutBounds.top;
        diyScale = scale;
        requestLayout();
    }

    /** The next frame is drawn from scratch with the new layout. */
    public final void syncRendererParams() {
        needsFullRedraw = true;
        overlayNeedsRefresh = true;
        renderer.playing = false;
    }

    /** New shape bitmaps for the colour picture (the old ones are recycled), drawn at once. */
    public final void refreshColorShape(ColorShape shape) {
        PixelCanvasController helper = colorViewHelper;
        if (helper == null) {
            return;
        }
        Map<Integer, Bitmap> old = colorShapeBitmaps;
        colorShapeBitmaps = helper.gameData.buildShapeBitmaps(scale, shape);
        if (old != null) {
            Runnable recycleOld = new Runnable() {
                @Override
                public void run() {
                    for (Bitmap bitmap : old.values()) {
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                }
            };
            Handler handler = renderHandler;
            if (handler == null || !handler.post(recycleOld)) {
                recycleOld.run();
            }
        }
        startContinuousRender();
    }

    /** Every coloured cell as its shape bitmap, in the square of layoutBounds. */
    public final void drawShapes(Canvas canvas, ColorDataHelper gameData, Paint paint) {
        canvas.save();
        canvas.translate(layoutBounds.left, layoutBounds.top);
        canvas.scale(scale, scale);
        ArrayList cells = gameData.activeCells;
        for (int i = 0; cells != null && i < cells.size(); i++) {
            PaintRegion cell = (PaintRegion) cells.get(i);
            if (cell == null || cell.column == -1 || cell.column == 0) {
                continue;
            }
            Bitmap shape = colorShapeBitmaps.get(cell.order);
            if (shape != null && !shape.isRecycled()) {
                canvas.drawBitmap(shape, null, cell.bounds, paint);
            } else {
                paint.setColor(cell.order);
                canvas.drawRect(cell.bounds, paint);
            }
        }
        canvas.restore();
    }

    // ---- life cycle ----

    public final void releaseBitmaps() {
        Map<Integer, Bitmap> bitmaps = colorShapeBitmaps;
        colorShapeBitmaps = null;
        if (bitmaps != null) {
            for (Bitmap bitmap : bitmaps.values()) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        ShareVideoPlayer player = animator;
        if (player != null) {
            player.recycleLayers();
        }
    }

    /** Stops both replays and the render thread; the scene draws again once its surface returns. */
    public final void release() {
        pauseVideo();
        stopDiyPlay();
        continuous = false;
        removeCallbacks(idleTask);
        removeCallbacks(delayedPlayTask);
        HandlerThread thread = renderThread;
        renderThread = null;
        renderHandler = null;
        if (thread != null) {
            thread.quitSafely();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        HandlerThread thread = new HandlerThread("ShareGlRenderThread");
        thread.start();
        renderThread = thread;
        renderHandler = new Handler(thread.getLooper());
        needsFullRedraw = true;
        requestRender();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        refresh();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
