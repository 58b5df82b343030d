/*
 * Extends the share-video playback with an optional opening fade of the cover and an optional hold
 * on the finished picture. onPlayStart steps fadeProgress from 0 to 200 while drawFrame paints a
 * cached bitmap of all cells with falling opacity. onPlayEnding decodes the saved picture and
 * waits 150 steps. Both loops post an invalidation and sleep 10 ms per step, and both stop early
 * once the paused flag is cleared. The fade bitmap is freed by the recycle, reset and layer
 * methods.
 */
package app.artwork.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.ui.kt_view.NewColorVideoView;

import java.util.ArrayList;
import java.util.Map;

import melranix.PaintRegion;
import app.util3.BitmapUtil;
import app.util3.DebugLog;

public final class ColorShareVideoPlayer extends ShareVideoPlayer {

    /**
     * Volatile because onPlayEnding sets it while drawFrame reads it.
     */
    public volatile Bitmap finalBitmap;
    public float targetHeight = 0;
    public float targetWidth = 0;
    public volatile int waitCount = 0;
    public Bitmap fadeBitmap;
    public final Paint fadePaint;
    /**
     * -1 means no fade is drawn; values 0 to 199 select the cover's opacity in drawFrame.
     */
    public volatile int fadeProgress;

    public ColorShareVideoPlayer(int totalFrames, String filePath, ColorShareAnimationStatus status, float width, float height, float exportRatio) {
        super(totalFrames, filePath, status, width, height, exportRatio);
        this.fadePaint = new Paint();
        this.fadeProgress = -1;
        this.waitCount = 0;
        this.targetWidth = width;
        this.targetHeight = height;
    }

    @Override
    public final void onPlayStart() {

        if(shareStatus.getVideoShareCoverBegin2()) {
            // A playback already past its first step skips the fade and is marked as having played
            // it.
            if(shareStatus.animationStep > 0) {
                shareStatus.animationPending = true;
                shareStatus.currentIndex = -1;
                fadeProgress = -1;
                return;
            }

            // fade the cover out over 200 steps
            if(!shareStatus.animationPending) {
                // Resumes from the saved currentIndex, so a fade interrupted at step 80 restarts
                // at 80 rather than 0.
                fadeProgress = Math.max(0, shareStatus.currentIndex);
                while (fadeProgress < 200) {
                    // A cleared paused flag ends the fade early, and currentIndex keeps the step
                    // for the next start.
                    if(!paused) {
                        shareStatus.currentIndex = fadeProgress;
                        return;
                    }
                    shareStatus.currentIndex = fadeProgress;

                    NewColorVideoView.VideoPlayListener listener = this.playListener;
                    if (listener != null) {
                        listener.postInvalidate().postValue(null);

                        try {
                            Thread.sleep(10);
                        } catch (Exception ignored) {
                        }
                    }

                    ++fadeProgress;
                }
                // After all 200 steps the fade counts as done, so later starts skip it. Setting
                // fadeProgress to -1 below hands drawing back to super.
                shareStatus.animationPending = true;
            }
        } else {
            shareStatus.animationPending = false;
        }

        shareStatus.currentIndex = -1;
        this.fadeProgress = -1;
    }


    @Override
    public final void onPlayEnding() {
        ExploreAtyJigsawItem.recycleBitmap(finalBitmap);
        finalBitmap = null;
        waitCount = 0;
        // The finished picture is read from the video path with "_ori" appended. It is scaled to
        // the target size only when both dimensions are non-zero.
        if (shareStatus.getVideoSharePicEnd2() && videoPath != null) {
            finalBitmap = BitmapFactory.decodeFile(videoPath + "_ori");

            DebugLog.logWithTag("dev", "finishBitmap wh = " + finalBitmap.getWidth() + " : " + finalBitmap.getHeight());

            if (targetWidth != 0 && targetHeight != 0) {
                finalBitmap = BitmapUtil.scaleBitmap(finalBitmap,
                        targetWidth, targetHeight, true);
            }

            waitCount = 0;

            // keep the finished picture on screen for 150 steps
            while (waitCount < 150) {

                // Clearing the paused flag cuts the hold short, and this return skips the
                // recycling below.
                if(!paused) return;

                NewColorVideoView.VideoPlayListener listener = this.playListener;
                if (listener != null) {
                    listener.postInvalidate().postValue(null);

                    try {
                        Thread.sleep(10);
                    } catch (Exception ignored) {
                    }
                }

                ++waitCount;
            }
        }

        ExploreAtyJigsawItem.recycleBitmap(finalBitmap);
        finalBitmap = null;
        waitCount = 0;
    }

    @Override
    public final void drawFrame(ArrayList orderedCells, ColorDataHelper dataHelper, ArrayList cells, SparseArray cellLookup, Map bitmapMap, Canvas canvas, Paint paint) {

        try {
            // While the held final picture is alive, nothing is drawn from the cells.
            if (shareStatus.getVideoSharePicEnd2() && finalBitmap != null && !finalBitmap.isRecycled()) {
                return;
            }

            if (fadeProgress >= 0 && shareStatus.getVideoShareCoverBegin2()) {
                int width = (int) targetWidth;
                int height = (int) targetHeight;


                if (width <= 0 || height <= 0 || orderedCells == null || cellLookup == null || bitmapMap == null) {
                    return;
                }

                // Built once per fade from every ordered cell. It prefers the helper's bitmap for
                // the cell index and falls back to the map entry keyed by cell.order. Cells with
                // column 0 or -1 are skipped.
                if (fadeBitmap == null) {
                    try {
                        fadeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    } catch (OutOfMemoryError e) {
                        // Without memory for the bitmap, the frame is simply skipped.
                        return;
                    }

                    Canvas fadeCanvas = new Canvas(fadeBitmap);
                    fadeCanvas.scale(scale, scale);

                    for (int i = 0; i < orderedCells.size(); i++) {
                        Integer cellKey = (Integer) orderedCells.get(i);
                        if (cellKey == null)
                            continue;
                        PaintRegion cell = (PaintRegion) cellLookup.get(cellKey);
                        if (cell == null || cell.column == -1 || cell.column == 0) continue;

                        Bitmap partBitmap = dataHelper.getBitmap(cell.index);

                        if (partBitmap == null) {
                            Bitmap fallbackBitmap = (Bitmap) bitmapMap.get(cell.order);
                            if (fallbackBitmap != null && !fallbackBitmap.isRecycled()) {
                                fadeCanvas.drawBitmap(fallbackBitmap, null, cell.bounds, null);
                            }
                        } else {
                            if (!partBitmap.isRecycled()) {
                                fadeCanvas.drawBitmap(partBitmap, null, cell.bounds, null);
                            }
                        }

                    }
                }

                // Opacity falls linearly. Step 0 draws at 255; step 100 gives alpha 127, so the
                // paint alpha is 128; step 199 leaves 2.
                int alpha = (int) ((Math.abs(fadeProgress) * 1.0f / 200) * 255);

                fadePaint.setAlpha(255 - alpha);
                canvas.save();
                // The cells were painted into the bitmap at scale, so it is drawn under 1/scale to
                // map it back.
                canvas.scale(1.0f / scale, 1.0f / scale);
                canvas.drawBitmap(fadeBitmap, 0, 0, fadePaint);
                canvas.restore();
            } else {
                super.drawFrame(orderedCells, dataHelper, cells, cellLookup, bitmapMap, canvas, paint);
            }
        } catch (Exception e) {
            DebugLog.logException("dev", "share color video drawFrame error ", e);
        }
    }

    @Override
    public final void recycleLayers() {
        super.recycleLayers();
        if(fadeBitmap != null && !fadeBitmap.isRecycled()) {
            fadeBitmap.recycle();
        }
        fadeBitmap = null;
    }

    @Override
    public final void recycleColorLayer() {
        super.recycleColorLayer();
        if(fadeBitmap != null && !fadeBitmap.isRecycled()) {
            fadeBitmap.recycle();
        }
        fadeBitmap = null;
    }

    @Override
    public final void reset() {
        super.reset();
        if(fadeBitmap != null && !fadeBitmap.isRecycled()) {
            fadeBitmap.recycle();
            fadeBitmap = null;
        }
    }

    @Override
    public final void clearVideoLayer() {
        super.clearVideoLayer();
        // Returning to step 0 shows the cover fully opaque and lets the next onPlayStart run the
        // fade again from the beginning.
        fadeProgress = 0;
        shareStatus.animationPending = false;
        shareStatus.currentIndex = 0;
    }
}
