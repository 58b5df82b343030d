package com.melritor.bean.town_data;

import android.graphics.Bitmap;

/**
 * A town picture redrawn after colouring: its bitmap, path, progress and whether it is finished.
 */
public class LiveDataTown {
    private final Bitmap bitmap;
    private final String path;
    private final float current;
    private final boolean finish;

    public LiveDataTown(Bitmap bitmap, String path, float current, boolean finish) {
        this.bitmap = bitmap;
        this.path = path;
        this.current = current;
        this.finish = finish;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getPath() {
        return path;
    }

    public float getCurrent() {
        return current;
    }

    public boolean isFinish() {
        return finish;
    }
}
