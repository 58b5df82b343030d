/*
 * Replays a coloured picture cell by cell for sharing. run() blocks while it steps the shared
 * status's animationStep frame by frame and posts an invalidate through a LiveDataBus proxy.
 * drawFrame paints the cells reached so far into an offscreen video layer and composites it over
 * an optional background layer. onPlayStart and onPlayEnding are hooks around the frame loop, and
 * the reset and recycle methods free the layers.
 */
package app.artwork.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.SparseArray;

import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.ui.kt_view.NewColorVideoView;

import java.util.ArrayList;
import java.util.Map;

import melranix.PaintRegion;
import app.bus.LiveDataBus;
import app.util3.DebugLog;

public class ShareVideoPlayer extends ShareAnimationTask {

    /**
     * Background layer: each cell's rectangle in its cell.order colour with its bitmap on top,
     * built once and kept until recycled.
     */
    public Bitmap colorBitmap;
    public Bitmap videoBitmap;

    public Canvas colorCanvas;
    public Canvas videoCanvas;

    /**
     * Last animation step already painted into videoBitmap, or -1 when the layer is empty.
     */
    public int lastFrame;

    public ShareVideoPlayer(int frameCount, String imagePath, ColorShareAnimationStatus animationStatus, float canvasWidth, float canvasHeight, float contentScale) {
        this.progress = 0;
        this.finished = false;
        this.frameCount = frameCount;
        this.videoPath = imagePath;
        this.shareStatus = animationStatus;
        // offsetX and offsetY hold the canvas width and height, and drawFrame sizes both layers
        // from them.
        this.offsetX = canvasWidth;
        this.offsetY = canvasHeight;
        this.scale = contentScale;

        playListener = LiveDataBus.createProxy(NewColorVideoView.VideoPlayListener.class);
        lastFrame = -1;
    }

    public void onPlayStart() {
    }

    public void onPlayEnding() {
    }

    @Override
    public final void run() {
        NewColorVideoView.VideoPlayListener listener = playListener;
        try {
            DebugLog.logWithTag("dev", "start share video play");
            // 10 ms per frame, unless the whole animation would run longer than 30 seconds
            int millis = 10;
            // Over 3000 frames, 10 ms each would pass 30 seconds, so the delay drops to 1 ms. For
            // example, 4000 frames play in about 4 s instead of 40 s. The long cast keeps the
            // product from overflowing.
            if (frameCount >= 5000 || millis * (long)frameCount > 30000L) {
                millis = 1;
            }
            onPlayStart();
            // Starting from progress lets a stopped run resume where it left off.
            for (int i = progress; i < frameCount; i++) {
                // The loop continues only while the paused flag is set; clearing it ends playback
                // before the next frame.
                if (!paused) {
                    return;
                }
                progress = i;
                shareStatus.animationStep = i;
                if (listener != null) {
                    listener.postInvalidate().postValue(null);
                }
                Thread.sleep(millis);

                // skip to the last frames when the animation is cut short
                if (cancelled && frameCount > 2) {
                    // After the loop's increment this lands on frameCount - 1, so a cancel with
                    // 100 frames jumps straight to frame 99.
                    i = frameCount - 2;
                    cancelled = false;
                }
            }
        } catch (Exception e) {
            DebugLog.logWithTag("dev", "error:" + e.getMessage());
            e.printStackTrace();
        } finally {
            paused = false;
            cancelled = false;
            // The ending hook and the end event fire only when the loop reached the last frame and
            // the task is not finished. An early stop only resets the flags.
            if (!finished && progress >= frameCount - 1 && listener != null) {
                onPlayEnding();
                listener.onVideoPlayEnd().postValue(null);
            }
            DebugLog.logWithTag("dev", "end share video play");
        }
    }

    @Override
    public void reset() {
        // Freeing both layers and dropping their canvases makes the next drawFrame allocate fresh
        // ones.
        super.reset();
        lastFrame = -1;

        if(colorBitmap != null && !colorBitmap.isRecycled()) {
            colorBitmap.recycle();
            colorBitmap = null;
        }

        if(videoBitmap != null && !videoBitmap.isRecycled()) {
            videoBitmap.recycle();
            videoBitmap = null;
        }

        colorCanvas = null;
        videoCanvas = null;
    }

    public void clearVideoLayer() {
        // Erases the painted cells but keeps the bitmap; lastFrame -1 makes the next drawFrame
        // repaint from step 0.
        lastFrame = -1;
        if (videoCanvas != null) {
            videoCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
    }

    public void recycleColorLayer() {
        if(colorBitmap != null && !colorBitmap.isRecycled()) {
            colorBitmap.recycle();
        }

        colorBitmap = null;
        colorCanvas = null;
    }

    public void recycleLayers() {
        recycleColorLayer();
        if(videoBitmap != null && !videoBitmap.isRecycled()) {
            videoBitmap.recycle();
        }
        videoBitmap = null;
        videoCanvas = null;
        lastFrame = -1;
    }

    public void drawFrame(ArrayList orderedCells, ColorDataHelper dataHelper, ArrayList cells, SparseArray cellLookup, Map bitmapMap, Canvas canvas, Paint paint) {

        if (cells == null || bitmapMap == null)
            return;
        int cellCount = cells.size();
        // True for any canvas wider or taller than 1 pixel; a 1×1 canvas still updates the layers
        // but composites nothing.
        final boolean largeScreen = canvas.getWidth() > 1 || canvas.getHeight() > 1;

        int width = (int) offsetX;
        int height = (int) offsetY;

        if(width <= 0 || height <= 0) {
            return;
        }

        if(videoBitmap == null || videoBitmap.isRecycled()) {
            try {
                videoBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                videoBitmap = null;
                return;
            }

            videoCanvas = new Canvas(videoBitmap);
            // The layer is painted scaled by scale and drawn back under 1/scale below.
            videoCanvas.scale(scale, scale);
        }

        if(largeScreen && shareStatus.getVideoShareBackground2()) {
            if(colorBitmap == null || colorBitmap.isRecycled()) {
                try {
                    colorBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    colorBitmap = null;
                }

                if(colorBitmap != null) {
                    colorCanvas = new Canvas(colorBitmap);
                    colorCanvas.scale(scale, scale);

                    if(colorBitmap != null && colorCanvas != null && shareStatus.getVideoShareBackground2()) {

                        // The caller's paint colour is saved and restored around the loop that
                        // recolours it per cell.
                        int color = paint.getColor();
                        for (int i = 0; i < cellCount; i++) {
                            PaintRegion cell = (PaintRegion) cells.get(i);
                            if (cell == null || cell.column == -1 || cell.column == 0) continue;

                            Bitmap partBitmap = (Bitmap) bitmapMap.get(cell.order);
                            if (partBitmap == null || partBitmap.isRecycled()) {
                                continue;
                            }

                            paint.setColor(cell.order);
                            colorCanvas.drawRect(cell.bounds, paint);
                            colorCanvas.drawBitmap(partBitmap, null, cell.bounds, paint);
                        }
                        paint.setColor(color);
                    }
                }
            }

        }

        // Cells are drawn only while progress is below the cell count; after that the layer keeps
        // its last content.
        if (progress < cellCount && progress >= 0) {
            if (cellLookup == null || orderedCells == null)
                return;

            int step = shareStatus.animationStep;
            // A step behind lastFrame means playback went back, so the layer is cleared and
            // redrawn from step 0.
            if (step < lastFrame) {

                lastFrame = -1;

                if (videoCanvas != null) {
                    videoCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                }
            }

            // draw only the cells added since the last drawn frame
            if (step > lastFrame) {
                // Going from lastFrame 37 to step 40 paints ordered cells 38, 39 and 40 only. Each
                // cell prefers the helper's bitmap for cell.index and falls back to the map entry
                // for cell.order.
                int startFrame = Math.max(0, lastFrame + 1);

                for (int i = startFrame; i <= step && i < orderedCells.size(); i++) {
                    Integer cellKey = (Integer) orderedCells.get(i);
                    if (cellKey == null)
                        continue;
                    PaintRegion cell = (PaintRegion) cellLookup.get(cellKey);
                    if (cell == null || cell.column == -1 || cell.column == 0) continue;

                    Bitmap partBitmap = dataHelper.getBitmap(cell.index);

                    if (partBitmap == null) {
                        Bitmap fallbackBitmap = (Bitmap) bitmapMap.get(cell.order);
                        if(fallbackBitmap != null && !fallbackBitmap.isRecycled()) {
                            videoCanvas.drawBitmap(fallbackBitmap, null, cell.bounds, null);
                        }
                    } else {
                        if(!partBitmap.isRecycled()) {
                            videoCanvas.drawBitmap(partBitmap, null, cell.bounds, null);
                        }
                    }

                }

                lastFrame = step;
            }

        }

        // The background is drawn first, then the cells drawn so far on top.
        if(largeScreen) {
            canvas.save();
            canvas.scale(1.0f / scale, 1.0f / scale);

            if(colorBitmap != null && !colorBitmap.isRecycled()) {
                canvas.drawBitmap(colorBitmap, 0, 0, null);
            }

            if(videoBitmap != null && !videoBitmap.isRecycled()) {
                canvas.drawBitmap(videoBitmap, 0, 0, null);
            }

            canvas.restore();
        }
    }
}
