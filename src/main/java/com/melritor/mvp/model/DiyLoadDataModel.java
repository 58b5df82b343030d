/*
 * Builds the Rx streams that load a DIY picture and its recorded colouring steps, and turns a
 * palette into one coloured piece bitmap per colour. loadDiyData reads the steps, the one-pixel
 * width and the selected index from the helper's DiyDataHelper and passes them to loadDiyRecords.
 * loadDiyRecords runs ShapeColorBitmapTask on the io scheduler and delivers on the main thread.
 * loadDiyImages does the same with LocalDataLoadTask, binds the stream to the view, then maps each
 * result through LoginInviteFunction. buildPieceBitmaps runs synchronously on the calling thread.
 */
package com.melritor.mvp.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import melranix.ColorShape;
import app.artwork.transform.ColorDataHelper;
import app.mvp.BaseView;
import app.diy.DiyDataHelper;
import app.listeners.LoginInviteFunction;
import app.resources.PremiumUtils;
import app.rx.LocalDataLoadTask;
import app.rx.ShapeColorBitmapTask;
import app.rx.ShapeColorErrorHandler;
import app.util3.BitmapUtil;
import app.util3.LifecycleExtensionsKt;

import com.melritor.base.BaseModel;
import com.gardebex.free_diy.bean.DiySize;
import com.gardebex.free_diy.common.DiyViewHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class DiyLoadDataModel extends BaseModel {

    public static Observable loadDiyImages(String diyImagePath, BaseView baseView, DiySize diySize) {
        // The view binding is composed before the schedulers are chosen, and only the mapped
        // result of LoginInviteFunction reaches the subscriber, on the main thread.
        return Observable.create(new LocalDataLoadTask(diySize, diyImagePath, baseView, 0))
                .compose(LifecycleExtensionsKt.bindView(baseView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new LoginInviteFunction(baseView, 1));
    }

    public static Observable loadDiyData(DiyViewHelper helper) {
        int onePixelWidth = 0;
        int selectedIndex = 0;
        ArrayList records = new ArrayList<>();
        // With a null helper, an empty step list with width 0 and index 0 is loaded instead of
        // failing.
        if (helper != null) {
            DiyDataHelper diyDataHelper = helper.diyDataHelper;
            records = diyDataHelper.getAllSteps();
            onePixelWidth = diyDataHelper.getOnePixelWidth();
            selectedIndex = diyDataHelper.selectedIndex;
        }
        return loadDiyRecords(records, onePixelWidth, selectedIndex);
    }

    public static Observable loadDiyRecords(ArrayList records, int onePixelWidth, int selectedIndex) {
        // Errors go to ShapeColorErrorHandler through onErrorResumeNext, so subscribers get its
        // fallback stream rather than onError.
        return Observable.create(new ShapeColorBitmapTask(records, selectedIndex, onePixelWidth))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ShapeColorErrorHandler());
    }

    /**
     * Maps each palette colour to the shape colourized with it, each piece pieceSize by pieceSize.
     * The shape and border resources are decoded and scaled again for every colour: a palette of 3
     * colours means 3 decodes of each, and an empty palette gives an empty map.
     */
    public static HashMap buildPieceBitmaps(int pieceSize, HashSet<Integer> palette, ColorShape colorShape) {
        HashMap pieceBitmaps = new HashMap<>();
        for (Integer color : palette) {
            Bitmap shapeBitmap = BitmapFactory.decodeResource(PremiumUtils.application.getResources(),
                    colorShape.getColorShapeResId());
            shapeBitmap = BitmapUtil.scaleBitmap(shapeBitmap, pieceSize, pieceSize, true);
            Bitmap shapeBorderBitmap =  BitmapFactory.decodeResource(PremiumUtils.application.getResources(),
                    colorShape.getColorShapeBorderResId());
            shapeBorderBitmap = BitmapUtil.scaleBitmap(shapeBorderBitmap, pieceSize, pieceSize, true);
            // A colour whose shape or border came back null or recycled is left out, so the map
            // can hold fewer entries than the palette.
            if (shapeBorderBitmap != null && shapeBitmap != null && !shapeBorderBitmap.isRecycled() && !shapeBitmap.isRecycled()) {
                Bitmap colorBitmap = ColorDataHelper.colorizeBitmap(shapeBitmap, shapeBorderBitmap, color);
                pieceBitmaps.put(color, colorBitmap);
                // The scaled shape and border are recycled only after colorizeBitmap has used
                // them, and only in this branch; the caller owns the bitmaps put in the map.
                shapeBorderBitmap.recycle();
                shapeBitmap.recycle();
            }
        }
        return pieceBitmaps;
    }
}
