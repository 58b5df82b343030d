package com.melritor.mvp.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import app.callbacks2.DiyShareParamsConsumer;
import app.diy.DiyDataHelper;
import app.flow.PairMapper;
import app.flow.TargetConsumer;
import app.listeners.PurchaseResultConsumer;
import app.resources.PremiumUtils;
import app.rx.DiyView;
import app.util3.DebugLog;
import app.util3.FileUtils;
import app.util3.VideoEncoder;
import app.util3.VideoFrameListener;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.common.Step;
import com.melritor.mvp.model.DiyLoadDataModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Presenter of the DIY share screen. It takes the finished DIY work that DiyActivity left in
 * extraData under "diy_view_helper" (or rebuilds it from the saved work at the launch path), loads
 * the colour-shape bitmaps, and saves the work as a picture or as a replay video.
 */
public class DiySharePresenter extends BaseSharePresenter<DiyLoadDataModel> {
    /** Edge of the saved picture and video, in pixels. */
    public static final int SHARE_SIZE = 720;

    public final DiyLoadDataModel loadDataModel;
    public DiyViewHelper diyViewHelper;
    /** Path of the shared DIY work. */
    public String originalPath;
    /** While true the share screen swallows back. */
    public boolean isLocked;
    /** Back reopens the DIY screen instead of just closing. */
    public boolean returnToDiy;
    public VideoEncoder videoEncoder;
    public volatile boolean videoFinished = true;

    public DiySharePresenter(DiyLoadDataModel loadDataModel) {
        super(loadDataModel);
        this.loadDataModel = loadDataModel;
    }

    /**
     * The cached helper is shown with its bitmaps at once; without one the work is rebuilt from
     * the database by its path. Both end in DiyView.showDiyHelper.
     */
    @Override
    public void initFromHelper() {
        if (view instanceof Activity) {
            originalPath = ((Activity) view).getIntent().getStringExtra("mOriginalPath");
        }
        if (originalPath == null) {
            originalPath = "";
        }
        sharePath = originalPath;
        initSharePaths();
        Object helperObj = extraData.get("diy_view_helper");
        if (helperObj instanceof DiyViewHelper) {
            diyViewHelper = (DiyViewHelper) helperObj;
            DiyLoadDataModel.loadDiyData(diyViewHelper).subscribe(new DiyShareParamsConsumer(this));
        } else if (view != null) {
            DiyLoadDataModel.loadDiyImages(originalPath, view, null)
                    .doOnNext(new PurchaseResultConsumer(this, 1))
                    .flatMap(new PairMapper(this, 1))
                    .subscribe(new DiyShareParamsConsumer(this));
        }
    }

    /** The colour shape changed: the shape bitmaps are built again and handed to the view. */
    public final void onShapeChanged() {
        if (diyViewHelper != null) {
            DiyLoadDataModel.loadDiyData(diyViewHelper).subscribe(new TargetConsumer(this, 1));
        }
    }

    /** A DIY work has no background layer, so the no-background paths are used. */
    @Override
    public boolean isVideoMode() {
        return false;
    }

    /** A DIY work is always the user's own creation. */
    @Override
    public boolean isCreateMode() {
        return true;
    }

    @Override
    public boolean isSignShareOn() {
        return signEnabled;
    }

    /** DIY works may be posted to the community. */
    @Override
    public boolean isCommunityItem() {
        return true;
    }

    /** Draws the boxes of the work into a size x size canvas, with only the first shown indices of the recorded steps coloured. */
    public static void drawWork(Canvas canvas, DiyDataHelper data, int shown, int size, Paint paint) {
        canvas.drawColor(Color.WHITE);
        HashMap<Integer, Integer> colors = new HashMap<>();
        int count = 0;
        for (Step step : data.getAllSteps()) {
            for (int index : step.getIndices()) {
                if (count++ >= shown) {
                    break;
                }
                colors.put(index, step.getStepColor());
            }
        }
        float scale = data.contentWidth > 0 ? size / data.contentWidth : 1.0f;
        Rect rect = new Rect();
        for (DiyBox box : data.boxes.values()) {
            Integer color = colors.get(box.getMColorIndex());
            paint.setColor(color != null ? color : box.getMColor());
            Rect r = box.getMColorRect();
            rect.set((int) (r.left * scale), (int) (r.top * scale), (int) (r.right * scale), (int) (r.bottom * scale));
            canvas.drawRect(rect, paint);
        }
    }

    public static int countIndices(DiyDataHelper data) {
        int total = 0;
        for (Step step : data.getAllSteps()) {
            total += step.getIndices().length;
        }
        return total;
    }

    /** Saves the finished work as a PNG at getImageFile() on an io thread. */
    @Override
    public Observable<File> createVideoObservable() {
        if (diyViewHelper == null || view == null) {
            return null;
        }
        final DiyDataHelper data = diyViewHelper.dataHelper;
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                Bitmap bitmap = Bitmap.createBitmap(SHARE_SIZE, SHARE_SIZE, Bitmap.Config.ARGB_8888);
                drawWork(new Canvas(bitmap), data, Integer.MAX_VALUE, SHARE_SIZE, new Paint());
                File file = getImageFile();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                bitmap.recycle();
                emitter.onNext(file);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Encodes the replay on a worker thread: the recorded indices appear over at most 320 frames
     * (10 s at 32 frames a second), then the finished work holds for one second.
     */
    @Override
    public void prepareVideo() {
        if (diyViewHelper == null) {
            return;
        }
        final DiyDataHelper data = diyViewHelper.dataHelper;
        final int total = countIndices(data);
        final int revealFrames = Math.max(1, Math.min(total, 320));
        final int perFrame = Math.max(1, (total + revealFrames - 1) / revealFrames);
        final File temp = new File(nobgVideoTempPath);
        videoFinished = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Paint paint = new Paint();
                final int[] frame = new int[1];
                VideoFrameListener listener = new VideoFrameListener() {
                    @Override
                    public void drawFrame(Canvas canvas) {
                        drawWork(canvas, data, frame[0] * perFrame, canvas.getWidth(), paint);
                        frame[0]++;
                    }

                    @Override
                    public void onProgress(int frameCount, int max) {
                        if (view != null) {
                            ((DiyView) view).showSaveProgress((int) (frameCount * 100L / Math.max(1, max)));
                        }
                    }

                    @Override
                    public void onFinished() {
                        videoFinished = true;
                        File target = getVideoFile();
                        if (target.exists()) {
                            target.delete();
                        }
                        temp.renameTo(target);
                        if (view != null) {
                            ((DiyView) view).showSaving();
                            FileUtils.scanMediaFile(PremiumUtils.application, target.getPath());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        videoFinished = true;
                        temp.delete();
                        DebugLog.logWithTag("zjx", "diy video error = " + msg);
                    }
                };
                if (temp.exists()) {
                    temp.delete();
                }
                videoEncoder = new VideoEncoder(listener);
                try {
                    videoEncoder.encodeVideo(SHARE_SIZE, SHARE_SIZE, temp.getAbsolutePath(), (revealFrames + 32) / 32f);
                } catch (Exception e) {
                    videoFinished = true;
                    DebugLog.logWithTag("zjx", "diy video error = " + e.getMessage());
                }
            }
        }, "DiyShareVideo").start();
    }

    @Override
    public void cancelToMp4Thread() {
        VideoEncoder encoder = videoEncoder;
        if (!videoFinished && encoder != null) {
            encoder.stopped = true;
        }
    }
}
