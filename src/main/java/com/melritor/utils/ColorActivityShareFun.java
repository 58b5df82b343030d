/*
 * Builds, saves and shares an image of a jigsaw split into four recolored pieces. The constructor
 * wires the back, save and share buttons and registers for lifecycle events. On create it derives
 * the four piece paths from the big image path, loads their thumbnails and registers share
 * channels; on destroy it drops the context and owner. buildShareImage runs on the io scheduler
 * and emits on the main thread. It enlarges each pixel of the big image into a square cell, swaps
 * colors per quadrant using each piece's saved color-change map, and adds a watermark when not
 * ad-free plus a footer. It then writes a timestamped PNG and emits that file's path.
 * saveToGallery and shareToFriend subscribe to it and act on the path.
 */
package com.melritor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.no.color.R;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityJigsawColorShareBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import app.adsmanager.CommonAdUmManager;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLog;
import com.obdatra.app.lib.promote.Analytics;
import app.util3.LifecycleExtensionsKt;
import app.common.ImageStorageKt;
import app.mvp.BaseView;
import app.task2.UserTaskManager;
import app.util3.BitmapUtil;
import app.util3.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ColorActivityShareFun implements LifecycleObserver {

    public final UserTaskManager shareListener;
    public final ActivityJigsawColorShareBinding binding;
    public LifecycleOwner lifecycleOwner;
    /**
     * May be null. The index paths then stay null and no thumbnails are loaded.
     */
    public final String bigPath;
    public String index1Path, index2Path, index3Path, index4Path;
    public Context context;

    public ColorActivityShareFun(ActivityJigsawColorShareBinding binding, LifecycleOwner lifecycleOwner, String activityAlbumBigJigsawPath, UserTaskManager activityJigsawColorShare) {
        this.binding = binding;
        // The binding's context is later cast to Activity for finishing, sharing and toasts.
        context = binding.getRoot().getContext();
        this.lifecycleOwner = lifecycleOwner;
        bigPath = activityAlbumBigJigsawPath;
        // Lifecycle delivers past events to a newly added observer, so init runs immediately if
        // the owner is already created.
        lifecycleOwner.getLifecycle().addObserver(this);

        // Back starts an asynchronous save, then finishes the activity.
        binding.ivBack.setOnClickListener(view -> {
            saveToGallery();
            ((Activity) context).finish();
        });

        binding.colorShare.saveToAlbum.setOnClickListener(v -> saveToGallery());
        binding.colorShare.shareToMore.setOnClickListener(v -> shareToFriend());

        shareListener = activityJigsawColorShare;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        if(bigPath != null) {
            // Pieces 1 to 4 share this prefix, with suffixes _index_1 to _index_4.
            String prefix = ExploreJigsawItem.convertJigsawBigPath2Prefix(bigPath);

            index1Path = prefix + "_index_1.png";
            index2Path = prefix + "_index_2.png";
            index3Path = prefix + "_index_3.png";
            index4Path = prefix + "_index_4.png";

            com.melritor.ui.view.ImageLoader.load(index1Path, binding.jigsawThumb1, null);
            com.melritor.ui.view.ImageLoader.load(index2Path, binding.jigsawThumb2, null);
            com.melritor.ui.view.ImageLoader.load(index3Path, binding.jigsawThumb3, null);
            com.melritor.ui.view.ImageLoader.load(index4Path, binding.jigsawThumb4, null);
        }

        CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
        // When a share channel is chosen, it builds the image with the share notification and
        // hands the path to the channel's callback.
        manager.shareDelegate.initShareChannels((Activity) lifecycleOwner, binding.colorShare.rootView, listener -> buildShareImage(true).doOnNext(listener::invoke).subscribe());
        manager.shareDelegate.setHashTag(binding.tvHashTag);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy () {

        AppLog.log("tag_dev", "ColorActivityShareFun onDestroy");

        // Clears references so the activity is not held after destruction, and stops further
        // lifecycle callbacks.
        context = null;
        lifecycleOwner.getLifecycle().removeObserver(this);
        lifecycleOwner = null;
    }

    public static File createSharePath() {
        // File names have second precision, so two builds within the same second get the same
        // path.
        String imageRootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NoColor/";

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String time = format.format(new Date(System.currentTimeMillis()));
        String savePath = imageRootPath + time + "_p_nobg" + ".png";

        File shareFile = new File(savePath);
        File fileDir = new File(imageRootPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return ImageStorageKt.translateFilePath(shareFile);
    }

    public final Observable<String> buildShareImage(boolean containsPlaceHolder) {
        // Only the share flow (true) notifies the task manager; saving passes false.
        if(containsPlaceHolder && shareListener != null) {
            shareListener.notifyShare();
        }
        // Evaluated on the calling thread, before the io work starts.
        boolean translatePremium = BaseLoginPresenter.loadCachedProfile() != null && AppLog.isUserInfoEnabled(MyApp.appContext);
        return Observable.create(emitter -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(bigPath);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int[] colorArray = AppLog.getPixels(bitmap);
                    bitmap.recycle();

                    // Scale factor per source pixel in integer division. Width 48 gives 15 and a
                    // 720 px image; width 100 gives 7 and 700 px.
                    int itemSize = 720 / width;
                    int indexWidth = width * itemSize;
                    int indexHeight = height * itemSize;
                    final Bitmap jigsawBitmap = Bitmap.createBitmap(indexWidth, indexHeight, Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(jigsawBitmap);
                    final Paint paint = new Paint();

                    // Splits the grid into quadrants at half size. Width 49 gives 24, so the left
                    // quadrants cover x 0 to 23 and the right ones 24 to 48.
                    final int indexMaxX = width >> 1;
                    final int indexMaxY = height >> 1;
                    ObjectMapper objectMapper = new ObjectMapper();
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    // Each piece's color map comes from its stored user work; a parse failure
                    // yields null and leaves that quadrant's original colors.
                    final Map<String, Integer> colorMap1 = readColorMap(objectMapper, index1Path);
                    final Map<String, Integer> colorMap2 = readColorMap(objectMapper, index2Path);
                    final Map<String, Integer> colorMap3 = readColorMap(objectMapper, index3Path);
                    final Map<String, Integer> colorMap4 = readColorMap(objectMapper, index4Path);

                    // Piece 1 is top-left, 2 top-right, 3 bottom-left, 4 bottom-right.
                    paintQuadrant(width, colorArray, itemSize, canvas, paint, 0, 0, indexMaxX, indexMaxY, colorMap1);
                    paintQuadrant(width, colorArray, itemSize, canvas, paint, indexMaxX, 0, width, indexMaxY, colorMap2);
                    paintQuadrant(width, colorArray, itemSize, canvas, paint, 0, indexMaxY, indexMaxX, height, colorMap3);
                    paintQuadrant(width, colorArray, itemSize, canvas, paint, indexMaxX, indexMaxY, width, height, colorMap4);

                    if (!MyApp.isAdFree()) {
                        Pair<Integer, Integer> point = CommonAdUmManager.Companion.getInstance().getWatermarkSize();

                        Bitmap word = BitmapUtil.decodeSampledResource(
                            CommonAdUmManager.Companion.getInstance().getWatermarkImage(), point.first, point.second
                        );
                        // Watermark sits bottom-right, inset 2.5% of width and 1/60 of height; for
                        // 720 px that is 18 and 12 px.
                        canvas.drawBitmap(word, jigsawBitmap.getWidth() - jigsawBitmap.getWidth() * 0.025F - word.getWidth(), jigsawBitmap.getHeight() - jigsawBitmap.getHeight() * 0.016666668F - word.getHeight(), new Paint());
                        word.recycle();
                    }

                    File sharePath = createSharePath();
                    // The footer is added before saving, so the saved PNG includes it.
                    ImageStorageKt.saveBitmap(BaseSharePresenter.addShareFooter(jigsawBitmap, translatePremium), sharePath);
                    Analytics.sendEvent("analytics_ji38", ExploreJigsawItem.convertJigsawBigPath2JigsawName(bigPath));
                    ExploreAtyJigsawItem.recycleBitmap(jigsawBitmap);
                    emitter.onNext(sharePath.getAbsolutePath());
                    emitter.onComplete();
                }

        ).compose(LifecycleExtensionsKt.bindActivityEvent((BaseView) lifecycleOwner, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Map<String, Integer> readColorMap(ObjectMapper objectMapper, String path) {
        // Map keys are the signed ARGB int as decimal text (opaque red 0xFFFF0000 is "-65536");
        // values are replacement colors.
        String colorChangeJson = DataBaseManager.getInstance().findUserWorkByOriginalPath(path).getColorChangeJson();
        Map<String, Integer> map = null;
        try {
            map = objectMapper.readValue(
                colorChangeJson,
                objectMapper.getTypeFactory().constructParametricType(HashMap.class, String.class, Integer.class)
            );
        } catch (Exception e) {
            // Errors are only printed; the null map makes paintQuadrant keep the source colors.
            e.printStackTrace();
        }

        return map;
    }

    /**
     * offset is the cell size in output pixels, and itemWidthCount is the row stride of
     * colorArray.
     */
    public final void paintQuadrant(int itemWidthCount, int[] colorArray, int offset, Canvas canvas, Paint paint, int minX, int minY, int maxX, int maxY, Map<String, Integer> colorMap) {
        int width;
        int index;
        int color;
        Integer tempColor;
        for(int x = minX; x < maxX; ++ x) {
            for(int y = minY; y < maxY; ++ y) {
                width = y * itemWidthCount;
                // Row-major lookup: x 3, y 2, stride 48 gives index 99. With cell 15 it draws the
                // rect 45,30 to 60,45.
                index = width + x;
                color = colorArray[index];
                if (colorMap != null && (tempColor = colorMap.get(String.valueOf(color))) != null) {
                    paint.setColor(tempColor);
                } else {
                    paint.setColor(color);
                }
                canvas.drawRect(x * offset, y * offset, (x * offset) + offset, (y * offset) + offset, paint);
            }
        }
    }

    public Object shareToFriend() {
        buildShareImage(true).doOnNext(path -> {
            // The media-scan broadcast makes the new file visible to gallery apps before it is
            // shared.
            context.sendBroadcast(new Intent(
                "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.parse("file://" + path)
            ));

            Utils.shareFile((Activity) context, context.getString(R.string.share_to_friend), path, 1);
        }).subscribe();
        // The return value is always null; callers rely only on the side effects.
        return null;
    }

    public Object saveToGallery() {
        // Passing false skips the share-task notification for plain saves.
        buildShareImage(false).doOnNext(path -> {
            context.sendBroadcast(new Intent(
                "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.parse("file://" + path)
            ));
            // Runs on the main thread because of observeOn, so the toast can be shown here.
            Toast.makeText(context, context.getString(R.string.save_success), Toast.LENGTH_SHORT).show();
        }).subscribe();
        return null;
    }
}
