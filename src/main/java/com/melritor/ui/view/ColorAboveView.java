/*
 * Draws the coloring canvas on top of its base view and turns the finished picture into saved
 * output: a thumbnail with its progress in the database, a watermarked still image, and a
 * frame-by-frame replay video. While not revealing, onDraw paints every cell that has a true
 * color. While revealing, it paints gray cells and then cells in indexListR order up to
 * revealIndex, which a timer task advances. A second timer task and onDraw together step a bomb
 * animation over one cell. RenderThread fills cellRects, then drives a GifEncoder whose callback
 * draws each frame from shownCount and the fade counters that startRender resets.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.no.color.R;
import com.melritor.dao.DrawWorkProperty;
import com.melritor.dao.GreenDaoUtils;
import com.melritor.ui.activity.ColorActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The constructor casts its Context to ColorActivity, so the view only works when it is created by
 * that activity. Most drawing reads regionMap, cellList and indexListR, which applyConfig takes
 * from the PixelMapper.
 */
public class ColorAboveView extends ColorBasicView {

    /**
     * Set by the constructor and set to null by releaseResources, so no method that uses it may
     * run after release.
     */
    public ColorActivity activity;
    public boolean bombRunning = false;
    public int bombCellIndex;
    public Bitmap[] bombBitmaps;
    /**
     * Number of bomb frames, loaded from drawables bomb0 to bomb23. Also sizes bombBitmaps on the
     * first startBomb call.
     */
    public int bombFrameCount = 24;
    /**
     * Reset to 0 by each new BombTask. Only onDraw increments it, so the animation advances once
     * per draw, not once per timer tick.
     */
    public int bombFrame;
    public BombTask bombTask;
    private Timer bombTimer;

    public Paint grayPaint;

    public int totalCount;
    /**
     * Number of cells added to the replay per video frame, set by startRender.
     */
    public int stepSize;
    public String saveDir;
    public String picNoBgPath;
    public String picWithBgPath;
    public String videoNoBgPath;
    public String videoNoBgTempPath;
    public String videoWithBgPath;
    public String videoWithBgTempPath;
    /**
     * Checks the with-background file when saveModeNeedDrawGray is set, otherwise the
     * no-background file. The getSaved and hasSaved methods below pair the same way. initSavePaths
     * must run first, or the File constructor gets a null path.
     */
    public boolean hasSavedPicture() {
        if(saveModeNeedDrawGray) {
            return new File(picWithBgPath).exists();
        }
        else {
            return new File(picNoBgPath).exists();
        }
    }
    public Rect getDisplayRect() {
        return visibleRect;
    }
    public File getSavedFilePicture() {
        if(!saveModeNeedDrawGray) {
            return new File(picNoBgPath);
        }
        else {
            return new File(picWithBgPath);
        }
    }
    public File getSavedFileVideo() {
        if(!saveModeNeedDrawGray) {
            return new File(videoNoBgPath);
        }
        else {
            return new File(videoWithBgPath);
        }
    }
    public boolean hasSavedVideo() {
        if(saveModeNeedDrawGray) {
            return new File(videoWithBgPath).exists();
        }
        else {
            return new File(videoNoBgPath).exists();
        }
    }

    /**
     * Builds six sibling paths in a NoColor folder on external storage. They share one timestamp
     * prefix with one-second resolution, so two calls in the same second give the same names.
     */
    public void initSavePaths() {
        saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NoColor/";
        String date = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
        picNoBgPath = saveDir + date + "_p_nobg.png";
        picWithBgPath = saveDir + date + "_p_withbg.png";
        videoNoBgPath = saveDir + date + "_v_nobg.mp4";
        videoNoBgTempPath = saveDir + date +"_v_nobg_temp.mp4";
        videoWithBgPath = saveDir + date + "_v_withbg.mp4";
        videoWithBgTempPath = saveDir + date +"_v_withbg_temp.mp4";
    }

    public void initPaints() {
        grayPaint = new Paint();
        grayPaint.setStyle(Paint.Style.FILL);
        cellPaint = new Paint();
        cellPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Recycles and clears every cached bomb frame, then cancels both tasks and timers. Each cancel
     * is wrapped so that a failure in one pair does not skip the other.
     */
    public void releaseResources() {
        if(bombBitmaps!=null) {
            for (int i = 0; i < bombBitmaps.length; i++) {
                if(bombBitmaps[i]!=null && !bombBitmaps[i].isRecycled()) {
                    bombBitmaps[i].recycle();
                    bombBitmaps[i] = null;
                }
            }
        }
        try {
            if(bombTask != null) bombTask.cancel();
            if(bombTimer != null) bombTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if(revealTask != null) revealTask.cancel();
            if(revealTimer != null) revealTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity = null;
    }



    public ColorAboveView(Context context) {
        this(context, null);
    }

    public ColorAboveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorAboveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (ColorActivity)context;
        initPaints();
    }

    public boolean revealing = false;
    @Override
    public void applyConfig(PixelMapper m) {
        super.applyConfig(m);
        // 0x66 is 102 of 255, the gray alpha used while revealing. startReveal sets the same value
        // again.
        setGrayAlpha(0x66);
        cellList = m.cellList;
        indexListR = m.indexList;
        regionMap = m.regionMap;
    }

    public Paint cellPaint;
    /**
     * Picks which file variant is written and checked, and whether gray cells are drawn under the
     * reveal and the replay.
     */
    public boolean saveModeNeedDrawGray = true;
    public int revealIndex = 0;

    /**
     * Returns 10 percent of size when BitmapUtils.isWithinGrid accepts the rule for this grid,
     * otherwise 0. For example, size 720 gives a margin of 72.
     */
    public final int computeMargin(int size, int[] rectRuleDisplay) {
        boolean isRect = BitmapUtils.isWithinGrid(rectRuleDisplay, columnCount, rowCount);
        int margin = 0;
        if(isRect) {
            float marginRatio = 0.1f;
            margin = (int)(size * marginRatio);
        }
        return margin;
    }


    public int shownCount = 0;
    public int fadeInCount = 0;
    public int fadeOutCount = 0;
    public int logoFadeCount = 0;
    private File getSavedFileVideoTemp() {
        if(!saveModeNeedDrawGray) {
            return new File(videoNoBgTempPath);
        }
        else {
            return new File(videoWithBgTempPath);
        }
    }

    /**
     * Set by startRender. finishRender reads its finished flag to decide whether to cancel
     * encoding.
     */
    public RenderThread renderThread;

    /**
     * Cancels the encoder only while a render is still unfinished, and always clears the
     * activity's gifSaving flag.
     */
    public void finishRender() {
        if(renderThread!=null && !renderThread.finished && encoder!=null) {
            encoder.cancelled = true;
        }
        activity.gifSaving = false;
    }

    public GifEncoder encoder;

    /**
     * Maps a cell index to its rectangle on the video canvas. RenderThread fills it only for cells
     * whose grayColor is not -1, and drawFrame skips cells that have no entry.
     */
    public SparseArray<Rect> cellRects = new SparseArray<>();

    // Renders the thumbnail into the work path and stores the coloring progress in the database.
    public void saveWork(int[] rectRuleDisplay) {
        // The thumbnail is half the screen width after 30dp is taken off. For example, a 1080px
        // screen at 3x density gives (1080 - 90) / 2 = 495.
        int size = (BitmapUtils.getScreenWidth(activity) - BitmapUtils.dpToPx(activity, 30.0f)) / 2;
        boolean isRect = BitmapUtils.isWithinGrid(rectRuleDisplay, columnCount, rowCount);
        int margin;
        if(isRect) {
            float marginRatio;
            // Coarser grids get wider margins. With 40 columns and size 495, the ratio is 0.2 and
            // the margin is 99.
            if(columnCount <= 30) {
                marginRatio = 0.3f;
            }
            else if(columnCount <= 60) {
                marginRatio = 0.2f;
            }
            else {
                marginRatio = 0.1f;
            }
            margin = (int)(size * marginRatio);
        }
        else {
            margin = 0;
        }
        // Integer division can leave slack. In the example, 495 / 40 = 12, so the bitmap is 40*12
        // + 198 = 678 pixels wide.
        int cellSize = size / columnCount;
        int doubleMargin = margin * 2;
        Bitmap bitmap = Bitmap.createBitmap(columnCount * cellSize + doubleMargin, rowCount * cellSize + doubleMargin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        for(int col = 0; col < columnCount; ++col) {
            for(int row = 0; row < rowCount; ++row) {
                PixelInfo pixelInfo = regionMap.get(columnCount * row + col);
                // setColor replaces the whole ARGB value, so the alpha of 200 applies only to the
                // uncolored gray cell just set. It does not carry over to the next cell.
                if(pixelInfo.trueColor != 0) {
                    paint.setColor(pixelInfo.trueColor);
                }
                else {
                    paint.setColor(pixelInfo.grayColor);
                    paint.setAlpha(200);
                }
                int left = col * cellSize;
                int top = row * cellSize;
                canvas.drawRect(margin + left, margin + top, left + margin + cellSize, top + margin + cellSize, paint);
            }
        }
        // The bitmap is recycled right after this call, so saveBitmap must finish writing before
        // it returns.
        BitmapUtils.saveBitmap(activity, PathUtils.getWorkPath(activity.artworkPath), bitmap);
        if(bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            // JSON object from cell index to true color, stored with the reveal order so that
            // progress can be restored later.
            HashMap<Object, Object> colorMap = new HashMap<>();
            for(int i = 0; i < cellList.size(); ++i) {
                colorMap.put(cellList.get(i).index, cellList.get(i).trueColor);
            }
            String colorJson = mapper.writeValueAsString(colorMap);
            String orderJson = mapper.writeValueAsString(indexListR);
            int filledCount = activity.getFilledCount();
            int totalPixelCount = activity.getTotalCount();
            // Progress is raised only on the first save that reaches completion. Once the database
            // marks the artwork finished, later saves skip it, and a zero total never counts.
            if(!GreenDaoUtils.isArtworkFinished(activity.artworkPath) && totalPixelCount > 0 && filledCount >= totalPixelCount) {
                new ProgressTracker().increaseProgress();
            }
            GreenDaoUtils.insertUserPage(new DrawWorkProperty(orderJson, colorJson, activity.artworkPath,
                    PathUtils.getWorkPath(activity.artworkPath), filledCount, totalPixelCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the database write failed, because the catch above only logs.
        PopupManager.checkToUpdatePopupQueue();
    }

    /**
     * Starts the replay video on a background thread. The video canvas is 720 pixels wide with the
     * same margin rule as the still picture.
     */
    public void startRender(int[] rectRuleDisplay) {
        totalCount = indexListR.size();
        // Aims at about 1080 growth frames. For example, 5400 cells give step 5, and 500 cells
        // round to 0 and are raised to 1.
        stepSize = Math.round(totalCount * 1.0f / 1080.0f);
        if(stepSize < 1) {
            stepSize = 1;
        }
        shownCount = 0;
        fadeInCount = 0;
        fadeOutCount = 0;
        logoFadeCount = 0;
        // With margin 72 and 48 columns, cellSize is (720 - 144) / 48 = 12.
        int margin = computeMargin(720, rectRuleDisplay);
        int cellSize = (720 - margin * 2) / columnCount;
        renderThread = new RenderThread(cellSize, 36, margin);
        renderThread.start();
    }

    /**
     * Restarts the bomb on a new cell. Frames already decoded stay in bombBitmaps, and any running
     * task and timer are cancelled first.
     */
    public void startBomb(int cellIndex) {
        bombCellIndex = cellIndex;
        if(bombBitmaps == null) {
            bombBitmaps = new Bitmap[bombFrameCount];
        }
        if(bombTask != null) {
            bombTask.cancel();
            bombTask = null;
        }
        bombTask = new BombTask();
        bombRunning = true;
        // A cancelled Timer cannot take new tasks, so each start creates a fresh one. The task
        // first runs after 5 ms and then every 41 ms.
        if(bombTimer != null) bombTimer.cancel();
        bombTimer = new Timer();
        bombTimer.schedule(bombTask, 5, 41);
    }

    /**
     * Stops the reveal before the base reset, then tells the activity that the canvas was reset.
     */
    @Override
    public void reset() {
        if(revealTask != null) {
            try {
                revealing = false;
                revealTask.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.reset();
        activity.onCanvasReset();
    }

    /**
     * Draws every cell on a 720-based canvas, in true color or in gray at alpha 200, adds the
     * watermark, and writes it to the path for the current mode. The mode flag only chooses the
     * file here, not the drawing.
     */
    public void savePicture(int[] rectRuleDisplay) {
        int margin = computeMargin(720, rectRuleDisplay);
        int doubleMargin = margin * 2;
        int cellSize = (720 - doubleMargin) / columnCount;
        Bitmap bitmap = Bitmap.createBitmap(columnCount * cellSize + doubleMargin, rowCount * cellSize + doubleMargin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        for(int col = 0; col < columnCount; ++col) {
            for(int row = 0; row < rowCount; ++row) {
                int index = columnCount * row + col;
                if(regionMap.get(index).trueColor != 0) {
                    paint.setColor(regionMap.get(index).trueColor);
                }
                else {
                    paint.setColor(regionMap.get(index).grayColor);
                    paint.setAlpha(200);
                }
                int left = col * cellSize;
                int top = row * cellSize;
                canvas.drawRect(margin + left, margin + top, left + margin + cellSize, top + margin + cellSize, paint);
            }
        }
        Bitmap watermark = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_watermarker);
        // Puts the watermark at the bottom right: 2.5 percent of the width from the right edge and
        // 1/60 of the height from the bottom. On a 720 canvas that is 18 and 12 pixels.
        canvas.drawBitmap(watermark, bitmap.getWidth() - bitmap.getWidth() * 0.025f - watermark.getWidth(),
                bitmap.getHeight() - bitmap.getHeight() * 0.016666668f - watermark.getHeight(), new Paint());
        watermark.recycle();
        File file;
        if(!saveModeNeedDrawGray) {
            file = new File(picNoBgPath);
        }
        else {
            file = new File(picWithBgPath);
        }
        File dir = new File(saveDir);
        if(!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            // Encodes as JPEG at full quality. The bitmap is recycled whether or not the stream
            // opened.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            if(!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if(!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return;
        }
        try {
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the new file so that it appears in the gallery.
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.parse("file://" + file.getAbsolutePath())));
    }

    /**
     * Builds the replay video off the UI thread. Its drawing callback reads the outer view's
     * counters, which startRender must reset before start.
     */
    public class RenderThread extends Thread {

        public int margin;
        public int cellSize;
        public int maskCanvasSize;

        public int fadeFrameCount;

        public boolean finished = false;

        public RenderThread(int cellSize, int fadeFrameCount, int margin) {
            this.cellSize = cellSize;
            this.fadeFrameCount = fadeFrameCount;
            // Uses the margin parameter, because the field is not assigned yet. The side comes
            // from columnCount alone and is used for both width and height: 48*12 + 144 = 720.
            int maskCanvasSize = columnCount*cellSize + (margin)*2;
            //make it even
            if(maskCanvasSize%2!=0) maskCanvasSize -= 1;
            this.maskCanvasSize = maskCanvasSize;
            this.margin = margin;
        }

        @Override
        public void run() {
            // Skips the whole render when the video for the current mode already exists.
            if(hasSavedVideo()) return;

            for(int col = 0; col< columnCount; ++col) {
                for(int row = 0; row< rowCount; ++row) {
                    int i = columnCount *row+col;

                    if(regionMap.get(i).grayColor!=-1) {
                        cellRects.put(i, new Rect(col * cellSize + margin, row * cellSize + margin, col * cellSize + cellSize + margin, row * cellSize + cellSize + margin));
                    }
                }
            }

            File posterFile = getSavedFileVideoTemp();
            // Each onDrawFrame call paints one frame in a phase chosen by the counters: the
            // picture grows by stepSize cells, the picture holds, the picture fades out, the logo
            // fades in, and then the logo stays fully shown.
            EncoderCallback cb = new EncoderCallback() {
                @Override
                public void onDrawFrame(Canvas canvas) {
                    canvas.save();
                    // Clears the canvas, then adds anti-aliasing and bitmap filtering to every
                    // draw without clearing any flags. The later white fill gives an opaque
                    // background.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
                    canvas.drawColor(0xffffffff);
                    // The test is <= rather than <, so one more frame runs after shownCount passes
                    // the list size, and drawFrame's bounds check stops at the list end.
                    if(shownCount <= indexListR.size()) {
                        drawFrame(canvas, 255);
                        shownCount += stepSize;
                    }
                    else if(fadeInCount < fadeFrameCount) {
                        drawFrame(canvas, 255);
                        ++fadeInCount;
                    }
                    else if(fadeOutCount < fadeFrameCount) {
                        int alpha = (int)((fadeFrameCount-fadeOutCount)*1.0f/fadeFrameCount*255.f);
                        drawFrame(canvas, alpha);
                        ++fadeOutCount;
                    }
                    else if(logoFadeCount < fadeFrameCount) {
                        loadLogo();
                        Paint p = new Paint();
                        // This is the reverse of the fade-out value. Alpha rises from 0 at count 0
                        // to 248 at count 35.
                        int alpha = (int)((fadeFrameCount-logoFadeCount)*1.0f/fadeFrameCount*255.f);
                        alpha = 0xff-alpha;
                        p.setAlpha(alpha);
                        p.setAntiAlias(true);
                        canvas.drawBitmap(logoBitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), p);
                        ++logoFadeCount;
                    }
                    else {
                        loadLogo();
                        Paint p = new Paint();
                        p.setAntiAlias(true);
                        canvas.drawBitmap(logoBitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), p);
                    }
                    canvas.restore();
                }

                @Override
                public void onFinished(String filePath) {
                    finished = true;
                    if(activity!=null && posterFile!=null) {
                        posterFile.delete();
                    }
                    recycleBitmaps();
                }
            };
            encoder = new GifEncoder(cb);

            if(posterFile.exists()) {
                posterFile.delete();
            }
            // For example, 5400 cells at step 5 give 1080 frames plus 144 buffer frames, which is
            // 36 frames for each of the four later phases. At (1080 + 144) / 32 = 38.25 frames per
            // second, that plays in 32 seconds.
            int totalFrames = totalCount/stepSize;
            int bufferFrames = fadeFrameCount*4;
            float frameRate = (totalFrames+bufferFrames)*1.0f/32;
            try {
                encoder.start(frameRate, maskCanvasSize, maskCanvasSize, posterFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        public Bitmap watermark;
        public Bitmap logoBitmap;
        public float watermarkX, watermarkY;
        /**
         * Nulls each bitmap after recycling so that loadLogo and drawFrame decode them again if
         * needed.
         */
        void recycleBitmaps() {
            if(watermark!=null&&!watermark.isRecycled()) {
                watermark.recycle();
                watermark = null;
            }
            if(logoBitmap!=null&&!logoBitmap.isRecycled()) {
                logoBitmap.recycle();
                logoBitmap = null;
            }
        }
        /**
         * Decodes the logo once, downsampled toward a 720-pixel width. The first pass only reads
         * the bounds.
         */
        void loadLogo() {
            if(logoBitmap==null) {
                Context context = ColorAboveView.this.activity;
                int wantedWidth;
                wantedWidth = 720;

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(context.getResources(), R.drawable.logo, options);
                // For a 2160-pixel logo this is 3, which the decoder rounds down to a power of two
                // (2). Widths under 720 give 0, which is treated as 1.
                options.inSampleSize = options.outWidth / wantedWidth;
                options.inJustDecodeBounds = false;

                logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo, options);
            }
        }
        /**
         * Draws the gray base at half of alpha when the mode asks for it, then the first
         * shownCount cells in reveal order at alpha, then the watermark at alpha.
         */
        public final void drawFrame(Canvas canvas, int alpha) {
            if(saveModeNeedDrawGray) {
                Paint p1 = new Paint();
                p1.setStyle(Paint.Style.FILL);
                for (int col = 0; col < columnCount; ++col) {
                    for (int row = 0; row < rowCount; ++row) {
                        int i = columnCount * row + col;
                        if (regionMap.get(i).grayColor != -1) {
                            p1.setColor(regionMap.get(i).grayColor);
                            p1.setAlpha(alpha / 2);
                            canvas.drawRect(cellRects.get(i), p1);
                        }
                    }
                }
            }
            // shownCount can overshoot the list by up to stepSize - 1. The check below stops at
            // the list end or at an index outside regionMap, and the null-rect check skips cells
            // that have no entry in cellRects.
            for(int i = 0; i < shownCount; ++i) {
                if(!(i < indexListR.size() && indexListR.get(i) < regionMap.size())) break;
                PixelInfo pixelInfo = regionMap.get(indexListR.get(i));
                Rect rect = cellRects.get(indexListR.get(i));
                if(rect == null) continue;
                Paint p = new Paint();
                p.setColor(pixelInfo.trueColor);
                p.setAlpha(alpha);
                p.setStyle(Paint.Style.FILL);
                canvas.drawRect(rect, p);
            }

                // The watermark is decoded once per thread and placed by the same bottom-right
                // rule as savePicture. The canvas side here is computed before it is rounded down
                // to even.
                if(watermark==null) {
                    int canvasSideWithMargin = cellSize * columnCount + margin * 2;
                    watermark = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_watermarker);
                    watermarkX = canvasSideWithMargin - canvasSideWithMargin*0.025f - watermark.getWidth();
                    watermarkY = canvasSideWithMargin - canvasSideWithMargin*0.016666668f - watermark.getHeight();
                }
                Paint p = new Paint();
                p.setAlpha(alpha);
                canvas.drawBitmap(watermark, watermarkX, watermarkY, p);
        }
    }

    /**
     * Restarts the reveal from index 0 on a fresh timer. The tick period is set so that long lists
     * still finish in bounded time.
     */
    public void startReveal() {
        if(revealTask!=null) {
            revealTask.cancel();
            revealTask = null;
        }
        revealTask = new RevealTask();
        revealing = true;

        setGrayAlpha(0x66);


        // The default is 20 ms per cell. Lists under 5000 cells longer than 30 s shrink it: 3000
        // cells give 30000 / 3000 = 10 ms. Larger lists cap at 60 s: 10000 cells give 6 ms, with a
        // floor of 1.
        int period = 20;
        long revealLoopDuration = period*indexListR.size();
        long maxRevealLoopDuration = 60*1000;
        boolean largeCanvas = indexListR.size()>=5000;
        if(largeCanvas && revealLoopDuration>maxRevealLoopDuration) {
            period = Math.max(1, (int)(maxRevealLoopDuration/indexListR.size()));
        }
        else if(!largeCanvas && indexListR.size()>0) {
            int minRevealLoopDuration = 30*1000;
            if(revealLoopDuration>minRevealLoopDuration) {
                period = (int)(minRevealLoopDuration/indexListR.size());
            }
        }
        // A cancelled Timer cannot be reused, so the old one is dropped and a new one is built.
        if(revealTimer != null) revealTimer.cancel();
        revealTimer = new Timer();
        revealTimer.schedule(revealTask, 5, period);
    }
    public void setSaveModeNeedDrawGray(boolean saveModeNeedDrawGray) {
        this.saveModeNeedDrawGray = saveModeNeedDrawGray;
    }

    public RevealTask revealTask;
    private Timer revealTimer;
    public class RevealTask extends TimerTask {

        /**
         * Creating the task rewinds the shared reveal position, so onDraw starts with no cells
         * shown.
         */
        public RevealTask() {
            revealIndex = 0;
        }
        @Override
        public void run() {
            if(!revealing) {
                return;
            }
            if(indexListR ==null) {
                return;
            }
            // Each tick shows one more cell by asking for a redraw from the timer thread. When the
            // index goes past the last cell, the task cancels itself.
            if(revealIndex <= indexListR.size()-1) {
                postInvalidate();
                ++revealIndex;
                // This fires when revealIndex reaches size - 1 and again at size. With 100 cells,
                // it fires at 99 and at 100, so the handler can get message 0 twice. An empty list
                // never sends it.
                if(revealIndex >= indexListR.size()-1) {
                    handler.sendEmptyMessage(0);
                }
            }
            else {
                try {
                    cancel();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads bomb frames as they are needed and asks for redraws until onDraw has moved bombFrame
     * past the last frame. Then the task stops itself and ends the animation.
     */
    public class BombTask extends TimerTask {

        public BombTask() {
            bombFrame = 0;
        }
        @Override
        public void run() {
            if(!bombRunning) {
                return;
            }
            int frame = bombFrame;
            if(frame<bombFrameCount) {
                // A missing drawable leaves the slot null, and onDraw then skips drawing that
                // frame.
                if(bombBitmaps[frame]==null) {
                    // frames are drawable resources named bomb0, bomb1, ...
                    String name = "bomb" + frame;
                    int identifier = getResources().getIdentifier(name, "drawable", getContext().getPackageName());
                    bombBitmaps[frame] = identifier != 0 ? BitmapFactory.decodeResource(getResources(), identifier) : null;
                }
                postInvalidate();
                return;
            }
            // After frame 23 has been drawn, this redraw runs with bombRunning false, so the last
            // frame disappears.
            try {
                cancel();
                bombRunning = false;
                postInvalidate();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the reveal-finished signal from the timer thread and shows the activity's replay
     * control. Returning false lets the default handling run too.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what==0) {
                if(activity!=null) activity.setReplayVisible(true);
            }
            return false;
        }
    });
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cellList == null) {
            return;
        }
        canvas.translate(getScaleMatrixTransX(), getScaleMatrixTransY());
        canvas.scale(getScaleMatrixScaleX(), getScaleMatrixScaleY());

        // In normal mode, only colored cells inside visibleRect are drawn. While visibleRect is
        // null, no cell is drawn.
        if(!revealing) {
            for(int i : indexListR) {
                PixelInfo pixelInfo = regionMap.get(i);
                int orginalTrueColor = pixelInfo.trueColor;
                Rect rect = pixelInfo.rect;
                if(visibleRect != null) {
                    if(orginalTrueColor != 0 && Rect.intersects(visibleRect, rect)) {
                        cellPaint.setColor(orginalTrueColor);
                        canvas.drawRect(rect, cellPaint);
                    }
                }
            }
            // The bomb frame is centered on the target cell's rect. A missing cell ends onDraw
            // early.
            if(bombRunning) {
                PixelInfo pixelInfo = regionMap.get(bombCellIndex);
                if(pixelInfo==null) return;
                Rect rect = pixelInfo.rect;
                if(bombFrame<bombFrameCount&&bombBitmaps[bombFrame]!=null) {
                    int x = rect.left + rect.width()/2 - bombBitmaps[bombFrame].getWidth()/2;
                    int y = rect.top + rect.height()/2 - bombBitmaps[bombFrame].getHeight()/2;
                    canvas.drawBitmap(bombBitmaps[bombFrame], x, y, new Paint());
                }
                // Advancing here means a skipped or missing frame still uses up one step of the
                // 24.
                ++bombFrame;
            }
        }
        else {
            // During the reveal, cells whose grayColor is -1 or 0 are left out of both the gray
            // layer and the colored layer.
            int count = cellList.size();
            if (saveModeNeedDrawGray) {
                for (int i = 0; i < count; ++i) {
                    PixelInfo pixelInfo = cellList.get(i);
                    Rect rect = pixelInfo.rect;
                    int grayColor = pixelInfo.grayColor;
                    if (grayColor != -1 && grayColor != 0) {
                        grayPaint.setColor(grayColor);
                        grayPaint.setAlpha(grayAlpha);
                        canvas.drawRect(rect, grayPaint);
                    }
                }
            }
            // Shows cells in indexListR order up to the revealIndex that the timer sets. The size
            // check covers the tick where revealIndex equals the list size.
            for (int i = 0; i < revealIndex; ++i) {
                if(i>=indexListR.size()) break;
                int index = indexListR.get(i);

                PixelInfo pixelInfo = regionMap.get(index);
                int grayColor = pixelInfo.grayColor;
                if (grayColor == -1 || grayColor == 0) {
                    continue;
                }
                cellPaint.setColor(pixelInfo.trueColor);
                Rect rect = pixelInfo.rect;
                canvas.drawRect(rect, cellPaint);
            }
        }
    }
}
