/*
 * Two-way contract for a DIY drawing screen. The presenter pushes the drawing helper, the save
 * progress and the saved file, and reads the view's cached bitmaps back.
 */
package app.rx;

import android.graphics.Bitmap;

import com.gardebex.free_diy.common.DiyViewHelper;

import java.io.File;
import java.util.HashMap;

import app.mvp.BaseView;

public interface DiyView extends BaseView {

    void showDiyHelper(DiyViewHelper helper, boolean saveEmpty,HashMap<Integer, Bitmap> cacheBitmap);
    void showSaveProgress(int percent);
    void showSaving();
    void showFile(File file);
    void showBitmaps(HashMap<Integer, Bitmap> map);
    HashMap<Integer, Bitmap> getBitmaps();
}
