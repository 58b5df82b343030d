package com.melritor.mvp.presenter;

import android.graphics.Bitmap;

import com.melritor.base.BasePresenter;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.view.LifecycleModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.callbacks2.DispatchConsumer;
import app.colorcluster.Defaults;
import app.callbacks2.PixelArtGenerator;
import app.callbacks2.PixelTaskResetSource;
import app.ui.click.ConsumerDispatcher;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns the screen's photo into pixel art: the photo is shrunk to gridSize cells on its longer
 * side and its colours clustered to colorCount; the grey preview goes to the view, the coloured
 * cells are kept for startCreate, which saves them as a picture to colour.
 */
public class PixelPresenter extends BasePresenter<PixelActivity, LifecycleModel> {

    public Bitmap sourceBitmap;
    // Cells on the longer side, and colours in the picture.
    public int gridSize = 100;
    public int colorCount = 24;
    // Cells on the longer side of the picture last made.
    public int imageSize;
    public int canvasWidth;
    public boolean taskRunning;
    public boolean loading;
    public Bitmap cachedBitmap;
    // The picture is made for a jigsaw rather than for colouring.
    public boolean jigsaw;

    /**
     * Takes the width the preview can use and makes the pixel art for it.
     */
    public void updateCanvasWidth(int width) {
        canvasWidth = width;
        startPixelTask();
    }

    public void startPixelTask() {
        if (taskRunning || sourceBitmap == null || canvasWidth <= 0) {
            return;
        }
        taskRunning = true;
        loading = true;
        imageSize = gridSize;
        Observable.create(new PixelArtGenerator(this, canvasWidth))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new PixelTaskResetSource(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchConsumer(this, 1));
    }

    public void onLoadEnd() {
        taskRunning = false;
    }

    /**
     * Called when creation is over, before the view shows its result.
     */
    public void prepare() {
        loading = false;
    }

    /**
     * Saves the coloured cells as a PNG in the folder of made pictures (Defaults.createDirPath, whose "create" marks
     * them), named as a backup restores them (no extension), and hands its path to the view; an
     * empty path when nothing could be saved.
     */
    public void startCreate() {
        if (view == null || cachedBitmap == null || loading) {
            return;
        }
        loading = true;
        final Bitmap picture = cachedBitmap;
        final File file = new File(Defaults.createDirPath, "pixel_" + System.currentTimeMillis());
        Observable.fromCallable(() -> {
            file.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(file);
            try {
                return picture.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : "";
            } finally {
                out.close();
            }
        }).onErrorReturnItem("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerDispatcher(this, 1));
    }
}
