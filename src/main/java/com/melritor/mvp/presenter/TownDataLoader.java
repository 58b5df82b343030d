/*
 * Turns a town's detail description into one ready-to-draw TownDrawModel, as an RxJava Function
 * that returns an Observable. It finds the town's saved record by uuid and derives scale factors
 * from the screen width. It then builds a bitmap for every background and element picture: painted
 * ones come from saved small images, and unpainted ones are decrypted and desaturated. On first
 * load it also counts the pixels to be painted. The pictures are sorted by level and packed with
 * the progress counters, claim flags and guide lists. Changed counters are written back to the
 * database, and background music starts before the model is emitted.
 */
package com.melritor.mvp.presenter;

import com.no.color.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;


import com.google.gson.reflect.TypeToken;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownDataItemDetail;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItem;
import com.melritor.http.LiveDataApi;

import app.util3.DebugLog;
import app.util3.InviteCodeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.PreferenceHelpersKt;

import app.callbacks2.TownDrawModel;
import app.callbacks2.TownPicLevelComparator;

import app.artwork.transform.BgmPlayer2;
import app.artwork.transform.BitmapUtils;

import app.bus.LiveDataBus;

import app.ads2.MultiTaskHandler;

import app.files.FileExistence;

import app.resources.PremiumUtils;

/**
 * Kept so apply can pass the scale factors and person picture to the presenter and read its music
 * file name.
 */
public final class TownDataLoader implements Function<TownDataItemDetail, Observable<TownDrawModel>> {
    public final TownPresenter presenter;

    public TownDataLoader(TownPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Does the database reads, file decoding and a possible database write synchronously, then
     * emits exactly one model.
     */
    @Override
    public Observable<TownDrawModel> apply(TownDataItemDetail file) throws FileNotFoundException {
        TownPresenter presenter = this.presenter;
        BaseApplication context = PremiumUtils.application;
        TownItem dbTownItem = DataBaseManager.getInstance().getTownItemByUuid(file.getUuid());
        TownDrawModel model;
        // A missing record gives a bare default model rather than an error, so subscribers receive
        // no pictures or progress values.
        if (dbTownItem == null) {
            DebugLog.logWithTag("dbg", "dbTownItem is null");
            model = new TownDrawModel();
        } else {
            float screenWidth = MultiTaskHandler.displayMetricsOf(context, "context").widthPixels;
            //第一条缩放比例 0.825
            float firstProgressScale = 0.825f;
            // Example on a 1080 px screen: width = (int)(1080 × 0.825) = 891. A file height of
            // 1782 then gives base = 0.5. lastProgressScale is the screen width minus two side
            // margins, divided by the file width.
            int width = (int) (screenWidth * firstProgressScale);
            //0.825 原图与屏幕宽缩放比例
            float base = width * 1f / file.getHeight();
            //最后一条缩放比例
            float lastProgressScale = (screenWidth
                    - context.getResources().getDimension(R.dimen.town_small_view_margin) * 2)
                    / file.getWidth();

            // Backgrounds go first and elements after them. The final order is set later by the
            // level sort.
            ArrayList<TownPicBean> townPicBeans = new ArrayList<>(file.getBackground());
            townPicBeans.addAll(file.getElements());
            int current = dbTownItem.getCurrent();
            int total = dbTownItem.getTotal();
            boolean needSaveDb = false;
            boolean completed = false;
            // A zero total means no pixel counts are stored yet. The loop then adds the paintable
            // pixels of clickable, unpainted items into total, and the result is saved.
            if (total == 0) {
                // 需要初始化
                completed = true;
                needSaveDb = true;
            }
            // The lock flag changes only the in-memory record. It reaches the database only if
            // needSaveDb is true at the end.
            if (!dbTownItem.getLock()) {
                dbTownItem.setLock(true);
            }
            //已完成的比例
            float finalText = 0;
            // Fraction already painted. For example, current 30 and total 120 give 0.25. It stays
            // 0 when total is 0, which avoids dividing by zero.
            if (dbTownItem.getTotal() != 0) {
                finalText = dbTownItem.getCurrent() * 1f / dbTownItem.getTotal();
            }

            DebugLog.logWithTag("dbg", "start parse TownDataItemDetail " + file);
            TownPicBean myself = file.getPerson();
            // The presenter receives the scale factors and the person picture before any picture
            // is loaded.
            presenter.setAdBean(base, lastProgressScale, myself, context);
            float baseWidth = 0;
            String password = InviteCodeUtils.readPixPasswordWithLog(PremiumUtils.application, false);
            DebugLog.logWithTag("dbg", "zipPassword loaded");
            int donCount = 0;
            for (TownPicBean item : townPicBeans) {
                // Role pictures get no bitmap here and do not affect baseWidth. The person is
                // added to the list after the loop.
                if (item.isRole()) {
                    continue;
                }
                Float itemSpeed = item.getSpeed();
                // baseWidth ends as the largest non-null speed among the non-role items, or 0 if
                // there is none. For example, speeds 1.5, null and 3 give 3.
                if (itemSpeed != null && itemSpeed > baseWidth) {
                    baseWidth = itemSpeed;
                }
                String name = item.getAssets();
                // The bare asset name is the key for the painted-artwork lookup. The full path
                // under TOWN_DIR is used for decrypting and for the saved-image lookup.
                String ntPath = TownDataBean.TOWN_DIR + File.separator + name;
                Bitmap bitmap;
                //图片是否已涂过
                ArtWork dbArtwork = DataBaseManager.getInstance().getTownDrawByPath(name);
                // Painted items reuse the saved small image. They rebuild from the encrypted asset
                // when that file is absent or decoding fails.
                if (dbArtwork != null) {
                    // donCount sums the finished steps of every painted item. It is later compared
                    // with the stored current.
                    int finishProgress = dbArtwork.getCurrentStep();
                    int totalProgress = dbArtwork.getTotalStep();
                    donCount += finishProgress;
                    String savedFileName = DataBaseManager.getInstance().getTownSmallSavedArtworkName(ntPath);
                    String smallPicPath = context.getFilesDir() + File.separator + savedFileName;
                    if (FileExistence.exists(smallPicPath)) {
                        try {
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            // Decoding as mutable ARGB_8888 lets the bitmap be changed in place
                            // later.
                            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            opt.inMutable = true;
                            bitmap = BitmapFactory.decodeFile(smallPicPath, opt);
                            if (bitmap == null) {
                                bitmap = TownPresenter.createBitmapFromDrawWork(ntPath, password);
                            }
                        } catch (Exception e) {
                            DebugLog.logException("dbg", "image decode file error : ", e);
                            //如果解析失败，重新从路径创建一个
                            bitmap = TownPresenter.createBitmapFromDrawWork(ntPath, password);
                        }
                    } else {
                        bitmap = TownPresenter.createBitmapFromDrawWork(ntPath, password);
                    }

                    item.setCurrent(finishProgress);
                    // An item is finished only when it has a non-zero step total that has been
                    // reached. So 50/50 is finished, but 0/0 is not.
                    item.setFinish(finishProgress >= totalProgress && totalProgress != 0);
                } else {
                    // Unpainted items are always rebuilt by decrypting the asset with the
                    // password.
                    bitmap = TownPresenter.decryptBitmap(ntPath, password);

                    float saturation;
                    // Clickable items get saturation 0. Non-clickable ones get the town's
                    // completed fraction.
                    if (item.isClickable()) {
                        // 未开启物品，需要初始化
                        if (needSaveDb) {
                            //统计出需要涂色的像素总数
                            int baseProgress = 0;
                            // A pixel is counted unless it is exactly transparent or exactly
                            // white, or all of its channels are at least 250. For example, RGB
                            // (255,255,249) counts, but (252,251,250) does not.
                            int[] colors = BitmapUtils.getBitmapPixels(bitmap);
                            for (int color : colors) {
                                if (color == Color.TRANSPARENT
                                        || color == Color.WHITE) {
                                    continue;
                                }
                                if (Color.red(color) < 250 || Color.green(color) < 250 || Color.blue(color) < 250) {
                                    baseProgress += 1;
                                }
                            }
                            // Only runs when the stored total was 0. Otherwise the stored total is
                            // kept unchanged.
                            total += baseProgress;
                        }
                        saturation = 0;
                    } else {
                        saturation = finalText;
                    }

                    //变成黑白图片
                    TownPresenter.desaturateBitmap(bitmap, saturation);
                }
                //设置涂色用的图
                item.setBitmap(bitmap);
                // Scaling uses the chosen bitmap's own size, so it has to come after the bitmap is
                // picked.
                TownPresenter.scaleTownPicBean(base, lastProgressScale, item, bitmap.getWidth(), bitmap.getHeight());
                TownPicBean.TownDataAnimation animation = item.getAnimation();
                if (animation != null) {
                    List<String> frames = animation.getImages();
                    for (String frame : frames) {
                        // Frames without ".png" in their name are skipped. The remaining frames
                        // are decoded as plain files, without the password.
                        if (!frame.contains(".png")) {
                            continue;
                        }
                        String framePath = TownDataBean.TOWN_DIR + File.separator + frame;
                        Bitmap frameBmp = BitmapFactory.decodeFile(framePath);
                        // Each frame is added fps times in a row to repeat it. For example, two
                        // frames at fps 3 give six entries.
                        int fps = (int) animation.getFps();
                        for (int i = 0; i < fps; i++) {
                            item.getAnimationBitmaps().add(frameBmp);
                        }
                    }
                }
            }
            // If the counts already existed but the painted steps no longer match, current is
            // replaced and saved. For example, stored 40 and donCount 45 give 45. On first
            // initialisation current keeps its stored value.
            if (!needSaveDb && donCount != current) {
                needSaveDb = true;
                current = donCount;
            }
            //地图中没有角色数据时，需要加上角色数据
            if (myself != null) {
                // The person is appended only if the list does not already hold an equal entry, so
                // it appears once.
                if (!townPicBeans.contains(myself)) {
                    townPicBeans.add(myself);
                }
            }
            // 按层级来排序
            Collections.sort(townPicBeans, new TownPicLevelComparator());
            model = new TownDrawModel();
            model.townPics = townPicBeans;
            model.baseWidth = baseWidth;
            // maxProgress is the town width at base scale. For example, width 3000 with base 0.5
            // gives 1500. minProgress is the 0.825-screen width.
            model.maxProgress = file.getWidth() * base;
            model.minProgress = width;
            model.offsetX = file.getHeight() * lastProgressScale;
            model.offsetY = file.getWidth() * lastProgressScale;
            model.viewportOffset = screenWidth;
            model.progressStart = base;
            model.current = current;
            model.total = total;
            model.uuid = file.getUuid();
            model.isFirstClaimed = dbTownItem.getFirstClaimed();
            model.isSecondClaimed = dbTownItem.getSecondClaimed();
            model.isThirdClaimed = dbTownItem.getThirdClaimed();
            model.title = file.getName();
            model.progressEnd = lastProgressScale;
            model.completed = completed;
            // Guide and text asset lists come from JSON stored in the record. A null result
            // becomes an empty list, so readers need no null checks.
            model.guideAssets = (List<String>) DebugLog.fromJsonType(dbTownItem.getAdJson(),
                    new TypeToken<List<String>>() {
                    }.getType());
            if (model.guideAssets == null) {
                model.guideAssets = new ArrayList<>();
            }
            model.textAssets = (List<String>) DebugLog.fromJsonType(dbTownItem.getCoinJson(),
                    new TypeToken<List<String>>() {
                    }.getType());
            if (model.textAssets == null) {
                model.textAssets = new ArrayList<>();
            }
            //解锁状态
            model.isUnlocked = true;

            model.progressLiveData = LiveDataBus.createProxy(LiveDataApi.class).onTownFingerMoveDistance();
            // The counts and the lock flag are written together, only on first initialisation or
            // when current has drifted.
            if (needSaveDb) {
                dbTownItem.setCurrent(current);
                dbTownItem.setTotal(total);
                DataBaseManager.getInstance().updateTownItem(dbTownItem);
            }
            // The town_music preference defaults to true and is passed to playBgm as its on/off
            // flag.
            boolean bgm = PreferenceHelpersKt.getBoolean(PremiumUtils.application, "town_music", true);
            BgmPlayer2.InstanceHolder.instance.playBgm(TownDataBean.TOWN_DIR + File.separator + presenter.music, bgm);
            DebugLog.logWithTag("dbg", "town loadData success " + model);
        }
        return Observable.just(model);
    }

}
