/*
 * Turns a colored board into a share video. initFromHelper takes the PixelCanvasController out of
 * extraData. prepareVideo sizes the reveal and starts a VideoGenerateThread. That thread lays out
 * one rectangle per cell, builds the shape bitmaps and hands a VideoFrameListener to a
 * VideoEncoder, which calls back for each frame, for progress, and on success or failure. Frame
 * state is split between the thread (intro, fade and end-image counters) and the presenter
 * (photoCursor and the other phase counters). setAnimationStatus must be called before
 * prepareVideo, the mode checks and reportStyleEvents, since all of them read animationStatus.
 */
package com.melritor.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import share.OnSubscribeSaveBitmap;

import com.melritor.bean.ShareModeConfig;
import com.melritor.bean.challenge_data.ExploreChallengeItem;
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.compat2.StringConcatHelper;

import app.adsmanager.CommonAdUmManager;

import app.util3.BitmapUtil;
import app.util3.DebugLog;
import app.util3.FileUtils;
import app.util3.LifecycleExtensionsKt;
import app.util3.VideoEncoder;
import app.util3.VideoFrameListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.common.ImageStorageKt;

import melranix.PaintRegion;

import app.rx.DiyView;

import app.artwork.transform.BoardState;
import app.artwork.transform.PixelCanvasController;

import app.flow.ColorShareMapper;

import app.resources.PremiumUtils;

import com.melritor.ui.view.LifecycleModel;

import com.obdatra.app.lib.promote.Analytics;

public class ShareColorPresenter extends BaseSharePresenter<LifecycleModel> {

    public PixelCanvasController colorViewHelper;
    /**
     * Created and started by prepareVideo. cancelToMp4Thread reads it on destroy to raise its
     * encoder's stopped flag while it has not finished.
     */
    public VideoGenerateThread videoThread;
    /** Path of the shared picture (its board's name). */
    public String originalPath;
    /** Cells drawn so far, and the frames played of the intro, the fade-out and the logo fade. */
    public int photoCursor;
    public int introFrames;
    public int fadeFrames;
    public int logoFadeFrames;

    /**
     * Stays null until setAnimationStatus is called. The mode checks, reportStyleEvents, the
     * thread's constructor and its frame drawing all read it, so it must be set first.
     */
    public ColorShareAnimationStatus animationStatus;

    /**
     * When forceFullQuality is true, the share paths are rebuilt first. Then one style event is
     * logged ("new" or "original", by the cover-begin flag), plus one display event for each of
     * the signature, background and picture-end flags that is on.
     */
    public final void reportStyleEvents(boolean forceFullQuality) {
        if (forceFullQuality) {
            initSharePaths();
        }

        if (animationStatus.getVideoShareCoverBegin2()) {
            Analytics.logEventValue("video_style_choose", "new");
        } else {
            Analytics.logEventValue("video_style_choose", "original");
        }
        if (animationStatus.getVideoShareSignature2()) {
            Analytics.logEventValue("video_display", "signature");
        }
        if (animationStatus.getVideoShareBackground2()) {
            Analytics.logEventValue("video_display", "bg");
        }
        if(animationStatus.getVideoSharePicEnd2()){
            Analytics.logEventValue("video_display", "importpic");
        }
    }

    @Override
    public final void initFromHelper() {
        // A missing or non-matching "color_view_helper" entry leaves colorViewHelper and originalPath
        // unchanged. Every method that checks colorViewHelper then returns early or false.
        Object helperObj = extraData.get("color_view_helper");
        if (helperObj instanceof PixelCanvasController) {
            colorViewHelper = (PixelCanvasController) helperObj;
            originalPath = colorViewHelper.gameData.name;
            initSharePaths();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    @Override
    public void cancelToMp4Thread() {
        // Only an unfinished thread is touched; the listener's onFinished and onError set
        // finished. This only raises the encoder's stopped flag and does not wait for the thread.
        if (videoThread != null && !videoThread.finished) {
            if (videoThread.videoEncoder != null) {
                videoThread.videoEncoder.stopped = true;
            }
        }
    }

    @Override
    public final Observable<File> createVideoObservable() {
        // Returns null rather than an Observable when there is no board or no view, so callers
        // must check for null.
        if (colorViewHelper == null || view == null) {
            return null;
        }
        Analytics.logEventValue("Save_choose", "photo");

        // The save runs in OnSubscribeSaveBitmap on the io scheduler and is disposed when the
        // activity reaches DESTROY. Errors are handed to ColorShareMapper, and results arrive on
        // the main thread.
        return Observable.create(new OnSubscribeSaveBitmap(this))
                .compose(LifecycleExtensionsKt.bindActivityEvent(view, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ColorShareMapper(this, 2))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final void prepareVideo() {
        if (colorViewHelper == null) {
            return;
        }
        BoardState gameData = colorViewHelper.gameData;
        if (gameData == null) {
            return;
        }
        // shareWidth holds the number of pending cells and shareHeight the cells revealed per
        // frame. run() later divides one by the other to size the video.
        int areaNumber = gameData.pendingIds.size();
        shareWidth = areaNumber;
        // Number of cells revealed per video frame, larger for bigger pictures
        if (areaNumber >= 7000) {
            // Example: 8000 cells give round(8000 / 270) = 30 per frame, 5000 give round(9.26) =
            // 9, and 500 give round(0.62) = 1.
            shareHeight = (int) Math.round(areaNumber * 1F / 270);
        } else if (areaNumber >= 4000) {
            shareHeight = (int) Math.round(areaNumber * 1F / 540);
        } else if (areaNumber >= 1000) {
            shareHeight = (int) Math.round(areaNumber * 1F / 720);
        } else {
            shareHeight = (int) Math.round(areaNumber * 1F / 810);
        }

        // Small boards round to 0 (300 / 810 = 0.37). That would divide by zero in run() and never
        // advance photoCursor, so at least one cell per frame is revealed.
        if (shareHeight < 1)
            shareHeight = 1;

        // The thread's listener reads and advances these counters. Clearing them here lets a
        // second video start from the first cell instead of jumping straight to the logo.
        photoCursor = 0;
        introFrames = 0;
        fadeFrames = 0;
        logoFadeFrames = 0;

        // redoCount is passed as the thread's rows argument; getColumnCount returns the same
        // value.
        videoThread = new VideoGenerateThread(gameData.columns, gameData.redoCount);
        videoThread.start();
    }

    @Override
    public final boolean isVideoMode() {
        // run() uses this flag to pick the with-background temp path, and drawFrame uses it to add
        // the gray underlay of all cells.
        return animationStatus.getVideoShareBackground2();
    }

    @Override
    public final boolean isCreateMode() {
        if (colorViewHelper == null) {
            return false;
        }
        // True when no reset is pending. With a pending reset, it is true only if the path
        // contains neither "town" nor "challenge".
        return !colorViewHelper.resetPending || !originalPath.contains("town") && !originalPath.contains("challenge");
    }

    @Override
    public final boolean isSignShareOn() {
        if (colorViewHelper == null) {
            return false;
        }
        // Needs a pending reset and a path that contains neither "town" nor "challenge".
        return colorViewHelper.resetPending && !originalPath.contains("town") && !originalPath.contains("challenge");
    }

    @Override
    public final boolean isCommunityItem() {
        if (colorViewHelper == null) {
            return false;
        }
        // Needs a pending reset, and rejects by substring any path for a jigsaw, "_index_",
        // "fancy_", challenge-jigsaw or town board.
        return colorViewHelper.resetPending && !originalPath.contains("jigsaw") && !originalPath.contains("_index_")
                && !originalPath.contains("fancy_") && !ExploreChallengeItem.isChallengeJigsaw(originalPath) && !originalPath.contains("town");
    }

    public final void setAnimationStatus(ColorShareAnimationStatus animationStatus) {
        this.animationStatus = animationStatus;
    }

    public final int getColumnCount() {
        if (colorViewHelper != null) {
            // Returns the board's redoCount, not its columns, or 0 when no board is attached.
            return colorViewHelper.gameData.redoCount;
        }
        return 0;
    }

    /**
     * One thread per prepareVideo call. run() builds the layout and drives the encoder, and the
     * listener it creates steps through the phases one frame at a time.
     */
    public final class VideoGenerateThread extends Thread {
        public boolean finished = false;
        /**
         * Target rectangle of each drawable cell, keyed by the grid index column + row * columns.
         * Cells whose column is -1 get no rectangle.
         */
        public final SparseArray<RectF> rects = new SparseArray<>();

        /**
         * Shape bitmaps keyed by a cell's order, built in run(). They are drawn when the board has
         * no bitmap of its own for a cell, and releaseBitmaps recycles them.
         */
        public HashMap bitmapCache;
        public VideoEncoder videoEncoder;

        /**
         * Length in frames of every timed phase.
         */
        public final int totalFrames;
        /**
         * A value of -1 turns the intro, fade and end-image phases off; the constructor or run()
         * sets one to 0 to turn it on.
         */
        public int introFrame = -1;
        public int fadeFrame = -1;
        public int endImportFrame = -1;
        /**
         * Number of 36-frame phases that run() counts into the video length; the cover start and a
         * loaded end image each add one.
         */
        public int durationFrames = 4;

        public final ShareModeConfig config;

        public VideoGenerateThread(int columns, int rows) {

            // The layout config depends on the watermark choice and the signature flag, so
            // animationStatus must already be set when the thread is built.
            config = ShareModeConfig.getShareModeConfig(PremiumUtils.application, columns,
                    rows,
                    isCnWaterMark(),
                    animationStatus.getVideoShareSignature2());

            totalFrames = 36;
            // A cover start turns on both the full-picture intro and its fade-out.
            if (animationStatus.getVideoShareCoverBegin2()) {
                fadeFrame = 0;
                introFrame = 0;
                durationFrames += 1;
            }

        }

        public void ensureLogo(VideoGenerateThread thiz) {
            // Decodes the logo only once, on the first logo frame, and keeps it on the config.
            if (thiz.config.getBmpLogo() == null) {
                final boolean isNewStyle = animationStatus.getVideoShareSignature2();
                final int res = CommonAdUmManager.Companion.getInstance().getLogoRes(isNewStyle);
                thiz.config.setBmpLogo(
                        BitmapUtil.decodeResourceUnscaled(res));
            }
        }

        /**
         * Draws every pending cell at once, which is the finished picture, with the given paint.
         * The paint is null during the intro and carries a falling alpha during the fade.
         */
        public void drawPhotoFrame(VideoGenerateThread thiz, Canvas canvas, Paint paint) {
            {
                final ShareModeConfig config = thiz.config;
                {
                    config.drawSign(canvas);
                }

                final ShareColorPresenter presenter = thiz.outerPresenter();
                final ArrayList pendingIds = presenter.colorViewHelper.gameData.pendingIds;
                for (int i = 0; i < pendingIds.size(); i++) {
                    PaintRegion area = presenter.colorViewHelper.gameData.cells.get(((Integer) pendingIds.get(i)).intValue());
                    final RectF targetRect = thiz.rects.get(((Integer) pendingIds.get(i)).intValue());
                    if (targetRect == null || area == null) {
                        continue;
                    }
                    // The board's own bitmap for the cell is used first; the shape bitmap from
                    // bitmapCache is the fallback. Recycled bitmaps are skipped.
                    Bitmap photoBitmap = presenter.colorViewHelper.gameData.getBitmap(area.index);
                    if (photoBitmap == null) {
                        photoBitmap = (Bitmap) thiz.bitmapCache.get(area.order);
                        if (photoBitmap != null && !photoBitmap.isRecycled()) {
                            canvas.drawBitmap(photoBitmap, null, targetRect, paint);
                        }
                    } else {
                        if (!photoBitmap.isRecycled())
                            canvas.drawBitmap(photoBitmap, null, targetRect, paint);
                    }
                }

                {
                    config.drawMode3PicShadow(canvas);
                    config.drawWaterMark(canvas);
                }
            }
        }

        /**
         * Called from both onFinished and onError. After it runs, neither the config bitmaps nor
         * the cached shapes may be drawn again.
         */
        public void releaseBitmaps(VideoGenerateThread thiz) {
            ShareModeConfig config = thiz.config;
            {
                config.recycleAll();
            }
            {
                Iterator rect = thiz.bitmapCache.values().iterator();
                while (rect.hasNext()) {
                    Bitmap it = (Bitmap) rect.next();
                    if (it != null && !it.isRecycled()) {
                        it.recycle();
                    }
                }
            }
        }

        /**
         * Draws the reveal: the first photoCursor pending cells, over a gray copy of all cells in
         * background mode, then the watermark at the given alpha.
         */
        public final void drawFrame(Canvas canvas, int alpha) {
            final ShareModeConfig config = this.config;
            {
                config.drawSign(canvas);
            }

            final ShareColorPresenter presenter = outerPresenter();
            {
                if (presenter.animationStatus.getVideoShareBackground2()) {
                    for (int i = 0; i < presenter.colorViewHelper.gameData.columns; i++) {
                        for (int j = 0; j < presenter.colorViewHelper.gameData.rows; j++) {
                            PaintRegion areaF = presenter.colorViewHelper.gameData.cells.get(i + (j * presenter.colorViewHelper.gameData.columns));
                            if (areaF != null) {
                                if (areaF.column != -1) {
                                    final RectF rect = rects.get(i + (j * presenter.colorViewHelper.gameData.columns));
                                    final Bitmap bitmap = (Bitmap) bitmapCache.get(areaF.order);
                                    if (bitmap != null && !bitmap.isRecycled()) {
                                        canvas.drawBitmap(bitmap, null, rect, config.getGrayPaint());
                                    }
                                }
                            }
                        }
                    }
                }

                // Stops at the first index past the pending list, or at a cell id not below the
                // cell count. The cursor can pass the last cell by up to shareHeight, and this
                // keeps it from drawing more cells than exist.
                for (int pendingIds = 0; pendingIds < presenter.photoCursor; pendingIds++) {
                    final BoardState gameData = presenter.colorViewHelper.gameData;
                    final ArrayList pendingIds1 = gameData.pendingIds;
                    final SparseArray cells = gameData.cells;
                    if (pendingIds >= pendingIds1.size() || ((Integer) pendingIds1.get(pendingIds)).intValue() >= cells.size()) {
                        break;
                    }
                    PaintRegion areaF = (PaintRegion) cells.get(((Integer) pendingIds1.get(pendingIds)).intValue());
                    if (areaF != null) {
                        final RectF rect =
                                rects.get(((Integer) pendingIds1.get(pendingIds)).intValue());
                        if (rect != null) {
                            Bitmap photoBitmap = presenter.colorViewHelper.gameData.getBitmap(areaF.index);
                            if (photoBitmap == null) {
                                photoBitmap = (Bitmap) bitmapCache.get(areaF.order);
                                if (photoBitmap != null && !photoBitmap.isRecycled()) {
                                    canvas.drawBitmap(photoBitmap, null, rect, null);
                                }
                            } else {
                                if (!photoBitmap.isRecycled()) {
                                    canvas.drawBitmap(photoBitmap, null, rect, null);
                                }
                            }
                        }
                    }
                }
                {
                    config.drawMode3PicShadow(canvas);
                    config.drawWaterMarkWithAlpha(canvas, alpha);
                }
            }
        }

        @Override
        public final void run() {
            final ShareColorPresenter presenter = outerPresenterCopy();
            {
                // When a video file already exists, nothing is drawn or encoded.
                if (presenter.hasVideoFile()) {
                    return;
                }

                boolean mix = presenter.animationStatus.getVideoSharePicEnd2();
                ShareModeConfig config = this.config;
                {
                    // The picture-end image is read from the board name plus "_ori". When it
                    // loads, its phase is turned on and adds 36 frames; a decode failure is only
                    // logged and leaves the phase off.
                    if (mix) {
                        File importFile = new File(StringConcatHelper.concat(presenter.colorViewHelper.gameData.name, "_ori"));
                        DebugLog.logWithTag("zjx", "file = " + importFile.getAbsolutePath());
                        if (importFile.exists()) {
                            try {
                                config.setEndImportBitmap(BitmapUtil.decodeSampledFile(
                                        importFile,
                                        this.config.getEndImportPicRealSize(),
                                        this.config.getEndImportPicRealSize()));
                                this.endImportFrame = 0;
                                this.durationFrames += 1;
                            } catch (Exception e) {
                                DebugLog.logException("zjx", "importPix error : ", e);
                            }
                        }

                    }

                    Analytics.logEvent("video_generate");
                    config.initBitmap();
                    final BoardState gameData = presenter.colorViewHelper.gameData;
                    // Example: with a square size of 10, padding 5 and picture origin (0, 0), the
                    // cell at column 3, row 2 of a 20-column board gets key 43 and spans from
                    // 35,25 to 45,35.
                    for (int i = 0; i < gameData.columns; i++) {
                        for (int j = 0; j < gameData.rows; j++) {
                            PaintRegion areaF = (PaintRegion) gameData.cells.get(i + (j * gameData.columns));
                            if (areaF == null) {
                                continue;
                            }
                            if (areaF.column == -1) {
                                continue;
                            }
                            float left = (i * config.getOneSquareSizeInVideo());
                            float top = (j * config.getOneSquareSizeInVideo());
                            this.rects.put(i + (j * gameData.columns),
                                    new RectF(
                                            left + config.getPadding() + config.getPicLocationX(),
                                            top + config.getPadding() + config.getPicLocationY(),
                                            config.getPadding() + config.getOneSquareSizeInVideo() + left + config.getPicLocationX(),
                                            config.getPadding() + config.getOneSquareSizeInVideo() + top + config.getPicLocationY()));
                        }
                    }
                    // Casts gameData to ColorDataHelper, so the cast throws ClassCastException for
                    // any other board type.
                    this.bitmapCache = ((app.artwork.transform.ColorDataHelper) gameData).buildShapeBitmaps(config.getOneSquareSizeInVideo(), gameData.currentMove);
                }

                final File saveTemp;
                if (presenter.isVideoMode()) {
                    saveTemp = new File(presenter.withBgVideoTempPath);
                } else {
                    saveTemp = new File(presenter.nobgVideoTempPath);
                }
                // Frames are encoded into this temp file, which onFinished renames to the final
                // video path.
                final File file = ImageStorageKt.translateFilePath(saveTemp);
                final Paint paint = new Paint();
                final VideoFrameListener listener = new VideoFrameListener() {
                    @Override
                    public final void onProgress(int index, int max) {
                        // Percent done; for example, frame 50 of 200 shows 25.
                        if (view != null) {
                            ((DiyView) view).showSaveProgress((int) (index * 1.0 / max * 100));
                        }
                    }

                    @Override
                    public final void drawFrame(Canvas canvas) {
                        canvas.save();
                        // Each frame clears the canvas and repaints white, the background and the
                        // picture color, so nothing from the previous frame carries over.
                        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));

                        canvas.drawColor(Color.WHITE);
                        config.drawBgBitmap(canvas);
                        config.drawPicBgColor(canvas);
                        final ShareColorPresenter presenter = outerPresenterCopy();
                        int areaNumber = presenter.colorViewHelper.gameData.pendingIds.size();
                        // Phases run in order, each with its own counter: intro, fade, reveal,
                        // hold, watermark fade, end image, logo fade-in, then a static logo for
                        // any frames after that. A phase whose counter starts at -1 is skipped.
                        if (introFrame >= 0 && introFrame < totalFrames) {
                            drawPhotoFrame(VideoGenerateThread.this, canvas, null);
                            introFrame += 1;
                        } else {
                            if (fadeFrame >= 0 && fadeFrame < totalFrames) {
                                // Alpha falls from 255 at frame 0 to 127 at frame 18 and to 7 at
                                // frame 35.
                                int alpha = (int) ((totalFrames - fadeFrame) * 1F / totalFrames * 255F);
                                paint.setAlpha(alpha);
                                paint.setAntiAlias(true);
                                drawPhotoFrame(VideoGenerateThread.this, canvas, paint);
                                fadeFrame += 1;
                            } else {
                                // Each reveal frame adds shareHeight cells. With 5000 cells at 9
                                // per frame, the cursor takes the values 0, 9, … 4995, and
                                // reaching 5004 ends the phase.
                                if (presenter.photoCursor <= areaNumber) {
                                    VideoGenerateThread.this.drawFrame(canvas,  255);
                                    presenter.photoCursor += presenter.shareHeight;
                                } else {
                                    // presenter.introFrames counts the hold on the finished
                                    // reveal, not the thread's intro.
                                    if (presenter.introFrames < totalFrames) {
                                        VideoGenerateThread.this.drawFrame(canvas, 255);
                                        presenter.introFrames += 1;
                                    } else {
                                        if (presenter.fadeFrames < totalFrames) {
                                            int alpha = (int) ((totalFrames - presenter.fadeFrames) * 1F / totalFrames * 255F);
                                            VideoGenerateThread.this.drawFrame(canvas, alpha);
                                            presenter.fadeFrames += 1;
                                        } else {
                                            if ((endImportFrame >= 0) && (config.getEndImportBitmap() != null) &&
                                                    (endImportFrame < totalFrames)) {
                                                {
                                                    config.drawSign(canvas);
                                                }
                                                canvas.drawBitmap(config.getEndImportBitmap(),
                                                        VideoGenerateThread.this.config.getEndImportPicRealX(),
                                                        VideoGenerateThread.this.config.getEndImportPicRealY(), null);
                                                endImportFrame = endImportFrame + 1;

                                            }else {
                                                if (presenter.logoFadeFrames < totalFrames) {
                                                    canvas.drawColor(Color.WHITE);
                                                    int alpha = (int) ((totalFrames - presenter.logoFadeFrames) * 1F / totalFrames * 255F);
                                                    ensureLogo(VideoGenerateThread.this);
                                                    // The alpha is inverted so the logo fades in: paint
                                                    // alpha is 0 on the first frame and 248 on the last.
                                                    paint.setAlpha(255 - alpha);
                                                    paint.setAntiAlias(true);
                                                    canvas.drawBitmap(config.getBmpLogo(),
                                                            (canvas.getWidth() - config.getBmpLogo().getWidth()) / 2F,
                                                            (canvas.getHeight() - config.getBmpLogo().getHeight()) / 2F, paint);
                                                    presenter.logoFadeFrames += 1;
                                                } else {
                                                    // Once every phase is spent, any further frame the
                                                    // encoder asks for shows the logo at full opacity.
                                                    canvas.drawColor(Color.WHITE);
                                                    ensureLogo(VideoGenerateThread.this);
                                                    final Paint paint = new Paint();
                                                    paint.setAntiAlias(true);
                                                    canvas.drawBitmap(config.getBmpLogo(),
                                                            (canvas.getWidth() - config.getBmpLogo().getWidth()) / 2F,
                                                            (canvas.getHeight() - config.getBmpLogo().getHeight()) / 2F, paint);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        canvas.restore();
                    }

                    @Override
                    public final void onFinished() {
                        final ShareColorPresenter presenter = outerPresenterCopy();
                        finished = true;
                        // Any older video at the target path is replaced by the temp file. The
                        // saving notice and the media scan run only while a view is attached, but
                        // the bitmaps are released either way.
                        final File targetFile = presenter.getVideoFile();
                        if (targetFile.exists()) {
                            targetFile.delete();
                        }
                        file.renameTo(targetFile);
                        if (presenter.view != null) {
                            ((DiyView) presenter.view).showSaving();
                            final com.telbelix.vick.base.BaseApplication context = PremiumUtils.application;
                            final String path = targetFile.getPath();
                            FileUtils.scanMediaFile(context, path);
                        }

                        releaseBitmaps(ShareColorPresenter.VideoGenerateThread.this);
                        DebugLog.logWithTag("zjx", "onVideoSuccess = " + targetFile);
                    }

                    @Override
                    public final void onError(String message) {
                        finished = true;
                        // The partial temp file is removed.
                        file.delete();
                        releaseBitmaps(ShareColorPresenter.VideoGenerateThread.this);
                        DebugLog.logWithTag("zjx", "onVideoError = ".concat(message));
                    }
                };

                this.videoEncoder = new VideoEncoder(listener);
                // A leftover temp file from an earlier run is removed before encoding.
                if (file.exists()) {
                    file.delete();
                }
                final int areaCount = presenter.shareWidth;
                final int cellsPerFrame = presenter.shareHeight;
                // Length is the reveal frames plus 36 for each counted phase, divided by 32 and
                // passed to the encoder. Example: 5000 cells at 9 per frame give 555, plus 4 * 36
                // makes 699, and 699 / 32 = 21.84.
                final int totalFrameInVideo = (areaCount / cellsPerFrame);
                int frameBegin = totalFrameInVideo + (durationFrames * totalFrames);
                float perDuration = frameBegin * 1F / 32;
                // Exceptions thrown by encodeVideo are only logged here.
                try {
                    DebugLog.logWithTag("zjx", "perDuration = " + perDuration + " mVideoW = " + config.getCanvasW() + " mVideoH = " + config.getCanvasH() + " savedFileVideoTemp = " + file);
                    this.videoEncoder.encodeVideo(this.config.getCanvasW(), this.config.getCanvasH(), file.getAbsolutePath(), perDuration);
                    DebugLog.logWithTag("zjx", "generateVideo finish ");
                    Analytics.logEvent("video_success");
                } catch (Exception e) {
                    DebugLog.logException("zjx", "save video error : ", e);
                }
            }
        }

        /**
         * Both accessors return the enclosing presenter, whose board and counters the frames read.
         */
        private ShareColorPresenter outerPresenter() {
            return ShareColorPresenter.this;
        }

        final ShareColorPresenter outerPresenterCopy() {
            return ShareColorPresenter.this;
        }
    }
}
