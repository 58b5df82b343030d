/*
 * Presenter for one town's screen, plus static image helpers also used by the town list.
 * onViewCreated copies the launch intent into jsonResPath, resource, fold and music, then loads
 * the town detail JSON from TOWN_DIR or downloads and unzips it from resource, maps it through
 * TownDataLoader, and passes results through consumers in a fixed order across main and io
 * threads. Town images on disk are stored XORed with a pixel password; decryptBitmap restores them
 * and refuses to run on the main thread. createBitmapFromDrawWork rebuilds a saved coloring work
 * in which clicked cells keep their color and the rest turn gray, storing a small and a large
 * image.
 */
package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import app.resources.PremiumUtils;

import app.callbacks2.InvitationTaskResultFunction;
import app.callbacks2.LoadingDelayConsumer;
import app.callbacks2.TownDetailLoader;
import app.callbacks2.TownDrawModel;
import app.callbacks2.TownLoadResultConsumer;
import app.callbacks2.TownVideoCleaner;
import app.callbacks2.TownDetailZipUnzipFunction;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownDataItemDetail;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.dao.table.DrawWorkProperty;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.compat2.StringConcatHelper;

import app.data.ApiService;

import app.listeners3.LogExportFunction;

import app.artwork.transform.BitmapUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import app.listeners.ConsumerDispatcher;
import app.listeners.PurchaseConsumer;

import app.rx2.RetrofitServiceFactory;

import app.task.LogUtils;

import app.rx.FeedBackView;

import app.util3.DebugLog;
import app.util3.FileUtils;
import app.util3.InviteCodeUtils;
import app.util3.LifecycleExtensionsKt;

public class TownPresenter extends BaseLoadingPresenter<TownModel, FeedBackView> {
    public boolean initialized = false;
    public String jsonResPath;
    public String resource;
    public String fold;
    public String music;

    /**
     * Head definitions searched by findTownUserHead, whose fallback is the first entry.
     */
    public List<TownUserHead> userHeads;
    public RetrofitServiceFactory dataLoader;
    public TownPresenter(TownModel m) {
        super(m);
    }

    /**
     * Reads the whole file and XORs each byte with the key's characters in turn, wrapping at the
     * key's end: key "ab" over 3 bytes applies a, b, a. Returns a mutable ARGB_8888 bitmap that
     * callers may draw on, or null if the bytes don't decode.
     */
    public static Bitmap decryptBitmap(String path, String key) throws FileNotFoundException {
        if (CommonDataBase.isMainThread()){
            throw new IllegalArgumentException("the thread must be work thread");
        }
        final File file = new File(path);
        byte[] buffer = FileUtils.readAllBytes(new FileInputStream(file));
        int len = buffer.length;
        char[] chars = key.toCharArray();
        int currentIndex = 0;
        for (int i = 0; i < len; i++) {
            // The compound assignment narrows back to byte, so only the low 8 bits of each char
            // take effect.
            buffer[i] ^= chars[currentIndex];
            currentIndex++;
            if (currentIndex == chars.length) {
                currentIndex = 0;
            }
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inMutable = true;
        return BitmapFactory.decodeByteArray(buffer, 0, buffer.length,options);
    }

    /**
     * Reads the pixel password for the app context and decrypts with it, so the worker-thread rule
     * of decryptBitmap applies here too.
     */
    public static Bitmap loadTownBitmap(String path) throws FileNotFoundException {
        final String pw = InviteCodeUtils.readPixPasswordWithLog(PremiumUtils.context, false);
        return  decryptBitmap(path, pw);
    }

    /**
     * The view is cast to Activity, so it must be one; without a view or intent nothing loads.
     */
    @Override
    public final void onViewCreated() {
        super.onViewCreated();
        if (view == null) return;
        Intent intent = ((Activity) view).getIntent();
        if (intent == null) return;
        TownPresenterAutoBundle.bindIntentData(this, intent);
        if (null != this.view){
            showLoading(true);
            long startTime= System.currentTimeMillis();
            // An existing file is parsed directly; otherwise resource is downloaded and
            // TownDetailZipUnzipFunction unpacks it so this file exists next time.
            final File file = new File(TownDataBean.TOWN_DIR, jsonResPath);
            Observable<TownDataItemDetail> fileObservable;
            if (file.exists()){
                fileObservable = Observable.create(new TownDetailLoader(this, file));
            }else {
                fileObservable = dataLoader
                        .getService(ApiService.class)
                        .downloadFileFromUrl(resource)
                        .flatMap(new TownDetailZipUnzipFunction(this, file));
            }
            // Thread switches are deliberate: ConsumerDispatcher (mode 3) runs on main,
            // LoadingDelayConsumer waits on io measured from startTime, then PurchaseConsumer runs
            // on main; upstream errors become LogExportFunction's stream.
            fileObservable.flatMap(new TownDataLoader(this))
                    .compose(LifecycleExtensionsKt.bindActivityEvent(this.view, ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new LogExportFunction(this,1))
                    .doOnNext(new ConsumerDispatcher(this,3))
                    .observeOn(Schedulers.io())
                    .doOnNext(new LoadingDelayConsumer(startTime))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new PurchaseConsumer(this, 1))
                    .subscribe();
        }
    }

    /**
     * The town is on screen; the loading dialog, held at least 800 ms by LoadingDelayConsumer,
     * closes.
     */
    public final void loadData() {
        hideLoading();
    }

    /**
     * TownVideoCleaner runs on io for the given model, errors are replaced via
     * InvitationTaskResultFunction, and TownLoadResultConsumer gets the result with the same model
     * on main.
     */
    public final void loadTownPics(TownDrawModel townDrawModel) {

        if (null == view){
            return;
        }

        final ObservableOnSubscribe subscribe = new TownVideoCleaner(this, townDrawModel);
        Observable.create(subscribe)
                .compose(LifecycleExtensionsKt.bindActivityEvent(view, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new InvitationTaskResultFunction(1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new TownLoadResultConsumer(this, townDrawModel))
                .subscribe();
    }

    /**
     * Collects full paths of clickable pictures and queries their completion time, which is
     * divided by 1000 before getLeftTimeStr formats it; returns the literal text "null" when no
     * picture is clickable.
     */
    public static String getCompleteTimeLeft(TownDrawModel townDrawModel){
        ArrayList<TownPicBean> townPics = townDrawModel.townPics;
        ArrayList<String> paths = new ArrayList<>();
        for (TownPicBean bean : townPics){
            if (bean.isClickable()){
                paths.add(TownDataBean.TOWN_DIR+File.separator+bean.getAssets());
            }
        }
        if (paths.size() == 0){
            return "null";
        }
        long leftTime = DataBaseManager.getInstance().queryTownPicsCompleteTime(paths);
        return ChallengeMonth.getLeftTimeStr(leftTime/1000);
    }

    /**
     * Decrypts the work's pixel-grid image, one pixel per cell, and repaints it from the click
     * record of the stored work. Returns the small image, or null after logging if any step
     * throws, such as when no work record exists.
     */
    public static Bitmap createBitmapFromDrawWork(String path,String key) {
        long start = System.currentTimeMillis();
        try {
            Context context = PremiumUtils.context;
            // Half the screen width after a 30dp margin: width 1080 px at density 3 gives 30*3+0.5
            // truncated to 90, so w = (1080-90)/2 = 495.
            int w = (context.getResources().getDisplayMetrics().widthPixels - (int) (30.0F * context.getResources().getDisplayMetrics().density + 0.5f)) / 2;
            Bitmap bitmap = decryptBitmap(path, key);
            DrawWorkProperty property = DataBaseManager.getInstance().findUserWorkByOriginalPath(path);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // 原始像素数据
            int[] pixels = new int[width * height];
            // 标记已按点击记录绘制的格子
            int[] drawnFlags = new int[width * height];
            // 获取 Bitmap 的像素信息
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            // 校验
            ObjectMapper objectMapper = new ObjectMapper();
            // Unknown fields are ignored; the click record becomes a list of indices into the
            // row-major pixels array.
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
            // 创建类型工厂
            TypeFactory typeFactory = objectMapper.getTypeFactory();
            // 创建泛型类型参数
            JavaType collectionType = typeFactory.constructParametricType(ArrayList.class, Integer.class);
            // 将 JSON 反序列化为对象
            ArrayList<Integer> checkMap = objectMapper.readValue(property.getClickJson(), collectionType);

            // 创建一个边长为 w 的空白位图
            Bitmap correctedBitmap = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);

            // 获取每个格子的宽度和高度
            int cellSize = w / bitmap.getWidth();
            // 创建一个画布对象，用于在位图上绘制
            Canvas canvas = new Canvas(correctedBitmap);
            // 清空画布内容
            canvas.drawColor(0);

            // 创建一个画笔对象，用于填充矩形
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);

            // 遍历校验的 ArrayList，根据原始位图的色域填充对应的矩形
            for (Integer index : checkMap) {
                // Row-major index: x is the row and y the column, so index 85 in a 40-wide grid is
                // row 2, column 5, drawn at left 5*cellSize, top 2*cellSize.
                int x = index / bitmap.getWidth();
                int y = index % bitmap.getWidth();

                // 设置画笔颜色为原始位图对应像素的颜色
                paint.setColor(pixels[index]);

                // 绘制矩形
                canvas.drawRect(y * cellSize, x * cellSize, (y + 1) * cellSize, (x + 1) * cellSize, paint);
                // Marks the cell so the gray pass keeps its color in both images.
                drawnFlags[index] = 1;
            }

            // 未点击的格子转为灰度
            for (int i = 0; i < bitmap.getWidth(); i++) {
                for (int j = 0; j < bitmap.getHeight(); j++) {
                    // Unclicked cells: alpha below 20 or a zero pixel becomes transparent, others
                    // opaque gray from their luminance, written back into pixels so the small
                    // image matches.
                    int index = j * bitmap.getWidth() + i;
                    if (drawnFlags[index] == 1) {
                        continue;
                    }

                    int color = pixels[index];
                    int alpha = Color.alpha(color);
                    if (alpha < 20 || color == 0) {
                        color = 0;
                    } else {
                        int gray = BitmapUtils.luminance(color);
                        color = Color.argb(255, gray, gray, gray);
                    }
                    pixels[index] = color;

                    // 设置画笔颜色为灰度后的颜色
                    paint.setColor(color);

                    // 绘制矩形
                    canvas.drawRect(i * cellSize, j * cellSize, (i + 1) * cellSize, (j + 1) * cellSize, paint);
                }
            }

            // 小图
            Bitmap smallBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

            // 保存小图
            String townSmallSavedArtworkName = DataBaseManager.getInstance().getTownSmallSavedArtworkName(path);
            BitmapUtils.saveBitmapToInternalStorage(PremiumUtils.context, townSmallSavedArtworkName, smallBitmap);

            // 保存大图
            String savedArtworkName = DataBaseManager.getInstance().getSavedArtworkName(path);
            BitmapUtils.saveBitmapToInternalStorage(PremiumUtils.context, savedArtworkName, correctedBitmap);

            // Once both are saved, the large image and the decrypted source go to recycleBitmap;
            // only the small image is returned.
            ExploreAtyJigsawItem.recycleBitmap(correctedBitmap);
            ExploreAtyJigsawItem.recycleBitmap(bitmap);
            return smallBitmap;
        } catch (Exception e) {
            DebugLog.logException("", "getBitmapFromDrawWork error " + path, e);
        }finally {
            // Runs on success and failure alike, so elapsed time is logged either way.
            LogUtils.logElapsed(start,"", new StringBuilder("getBitmapFromDrawWork\tUse time : "));
        }
        return null;
    }

    /**
     * Turns the bean into the player's avatar: role, ad and finished, assets "empty", a still
     * sprite from the head's _run_0 drawable, and each head frame added three times, so 4 frames
     * give 12 entries. Y moves up by the sprite height before scaling.
     */
    public final void setAdBean(float bigScale, float smallScale, TownPicBean adBean, BaseApplication application) {
        if (adBean == null){
            return;
        }
        adBean.setRole(true);
        adBean.setAssets("empty");
        String userHeadString = DataBaseManager.getInstance().getUserTownHead();
        TownUserHead townUserHead = findTownUserHead(userHeadString);
        int spriteId = application.getResources().getIdentifier(StringConcatHelper.concat(userHeadString, "_run_0"), "drawable", application.getPackageName());
        Bitmap spriteBitmap = BitmapFactory.decodeResource(application.getResources(), spriteId);
        adBean.setBitmap(spriteBitmap);
        Resources resources = application.getResources();
        int spriteWidth = spriteBitmap.getWidth();
        int spriteHeight = spriteBitmap.getHeight();
        adBean.getAnimationBitmaps().clear();
        for (int i = 0; i < townUserHead.getHeadFrameTotal(); i++) {
            int resourceId = resources.getIdentifier(userHeadString + "_" + i, "drawable", application.getPackageName());
            Bitmap headAnimBitmap = BitmapFactory.decodeResource(resources,resourceId);
            for (int j = 0; j < 3; j++) {
                adBean.getAnimationBitmaps().add(headAnimBitmap);
            }
        }
        adBean.setAd(true);
        adBean.setFinish(true);
        TownPicBean.TownDataAnimation animation = new TownPicBean.TownDataAnimation();
        animation.setFps(1.0F);
        animation.setImages(new ArrayList<>());
        adBean.setAnimation(animation);
        adBean.setY(adBean.getY() - spriteHeight);
        scaleTownPicBean(bigScale, smallScale, adBean, spriteWidth, spriteHeight);
    }

    /**
     * Matches by head picture name, else returns the first head; null only when the list is unset
     * or empty.
     */
    public final TownUserHead findTownUserHead(String jsonName){
        if (userHeads == null){
            return null;
        }
        for (TownUserHead townUserHead : userHeads) {
            if (townUserHead.getHeadPicName().equals(jsonName)) {
                return townUserHead;
            }
        }
        if (userHeads.size() > 0){
            return userHeads.get(0);
        }
        return null;
    }

    /**
     * Stores two scaled copies: width 100, x 20 with bigScale 2 and smallScale 0.5 give big width
     * 200, big x 40, small width 50, small x 10.
     */
    public static void scaleTownPicBean(float bigScale, float smallScale, TownPicBean item, int width, int height){
        item.setBigWidthAndHeight(bigScale * width, bigScale * height);
        item.setSmallWidthAndHeight(width * smallScale, height * smallScale);
        item.setBigXAndY(item.getX() * bigScale, item.getY() * bigScale);
        item.setSmallXAndY(item.getX() * smallScale, item.getY() * smallScale);
    }

    /**
     * Draws the bitmap onto itself through a saturation matrix, changing it in place, so it must
     * be mutable; 0 gives grayscale and 1 leaves colors unchanged.
     */
    public static void desaturateBitmap(Bitmap originalBitmap, float saturation) {
        Canvas canvas = new Canvas(originalBitmap);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        Paint paint = new Paint();
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(originalBitmap, 0, 0, paint);
    }

}
