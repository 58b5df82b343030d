/*
 * Shared state and bitmap helpers for the share screen. attachView calls initFromHelper to take
 * the finished work. setShareMode rebuilds the output paths under the NoColor folder, and
 * initShareState reads the login state, the share path and the publish maps in extraData to set
 * the flags that isShareEnabled combines. getImageFile and getVideoFile pick the with-background
 * or no-background path by isVideoMode. The static helpers build the round user avatar and the
 * band drawn above a shared picture, and showExitAd shows an interstitial or completes at once.
 */
package com.melritor.mvp.presenter;

import com.no.color.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;

import app.ads2.MultiTaskHandler;
import app.adsmanager.AdCompletionCallback;
import app.adsmanager.CommonAdUmManager;
import app.cache2.Cache2;
import app.common.FontProvider;
import app.common.ImageStorageKt;
import app.common.PreferenceHelpersKt;
import com.melritor.ui.view.LifecycleModel;
import kk.SubNewYearDialog;
import app.resources.PremiumUtils;
import app.rx.DiyView;
import app.util3.BitmapUtil;
import app.util3.DebugLog;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.ShareModeConfig;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.activity.BaseColorShareActivity;

import io.reactivex.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public abstract class BaseSharePresenter<M extends LifecycleModel> extends BasePresenter<M, DiyView> {
    private static final String WATER_MARK_KEY = "cn_water_mark";
    /**
     * Computed once when the presenter is created: true only with a cached profile and the
     * SIGN_SHARE preference on, which defaults to true. Unlike signShareOn, it does not follow
     * later changes to the preference.
     */
    public final boolean signEnabled = BaseLoginPresenter.loadCachedProfile() != null && PreferenceHelpersKt.getBoolean(PremiumUtils.application, "SIGN_SHARE", true);
    public int shareWidth;
    public int shareHeight;
    /**
     * Starts empty so the contains checks in initShareState do not fail before a path is set.
     */
    public String sharePath = "";
    public int shareState = 0;
    public int finishedCount = 0;
    public int pendingCount = 0;
    public int retryCount = 0;
    public String nobgImagePath;
    public String withBgImagePath;
    public String nobgVideoTempPath;
    public String nobgVideoPath;
    public String withBgVideoTempPath;
    public String withBgVideoPath;
    public String saveDir;
    /**
     * isCnWaterMark reads this with no null check, while initShareState catches any error thrown
     * while reading it.
     */
    public Cache2<String, Object> extraData;

    public boolean loggedIn = false;
    public boolean isCreateWork = false;
    public boolean signShareOn = false;
    public boolean isCreateSaved = false;
    public boolean isCanvasWork = false;
    public boolean isIndexWork = false;
    public boolean canPublish = false;
    public boolean isCommunityWork = false;


    public BaseSharePresenter() {
    }

    public BaseSharePresenter(M m) {
        super(m);
    }



    /**
     * True selects the with-background image and video paths.
     */
    public abstract boolean isVideoMode();
    public abstract boolean isCreateMode();
    /** Takes the finished work that the colouring or DIY screen left in extraData. */
    public abstract void initFromHelper();

    /** The work is read as the share screen attaches, before its initData runs. */
    @Override
    public void attachView(DiyView view) {
        super.attachView(view);
        initFromHelper();
    }


    /**
     * Fills the share_finished_today string with the stored FINISHED_COUNT value.
     */
    public static String getShareFinishedText() {
        return String.format(PremiumUtils.application.getString(R.string.share_finished_today),
                "" + PreferenceHelpersKt.getInt(PremiumUtils.application, 0, "FINISHED_COUNT"));
    }

    public final File getImageFile()
    {
        // The paths start null, so initSharePaths, run by setShareMode, must run before this.
        File file = isVideoMode() ? new File(withBgImagePath) : new File(nobgImagePath);

        // saveDir is created if missing, so the caller can write at once; the File returned is the
        // one translateFilePath gives for the chosen path.
        File file1 = new File(saveDir);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        return ImageStorageKt.translateFilePath(file);
    }

    public final File getVideoFile()
    {
        // Unlike getImageFile, this does not create the folder.
        File file = isVideoMode() ? new File(withBgVideoPath) : new File(nobgVideoPath);
        return ImageStorageKt.translateFilePath(file);
    }
    public boolean isShareEnabled() {
        // Needs all five: logged in, a canvas work or a saved create work, not an index work,
        // publishable, and not a community work.
        return loggedIn && (isCanvasWork || isCreateSaved) && !isIndexWork && canPublish && !isCommunityWork;
    }

    public abstract boolean isSignShareOn();
    public abstract boolean isCommunityItem();
    public abstract void prepareVideo();
    public abstract void cancelToMp4Thread();

    public final boolean isCnWaterMark() {
        Object waterMark = extraData.get(WATER_MARK_KEY);
        // An absent or non-Boolean value counts as false.
        return (waterMark instanceof Boolean) && ((Boolean) waterMark).booleanValue();
    }

    public final boolean hasVideoFile()
    {
        return getVideoFile().exists();
    }


    public abstract Observable<File> createVideoObservable();
    public final void initSharePaths()
    {
        // All six paths share one timestamp to the second and one mode suffix. For MODE2 they end
        // in _p_nobg_mode2.png, _p_withbg_mode2.png, _v_nobg_mode2.mp4, _v_nobg_mode2_temp.mp4 and
        // so on, so a second call within the same second gives the same names.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/NoColor/";

        saveDir =path;
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String nowDate =outFormat.format(new Date(System.currentTimeMillis()));
        String modeName = "_mode1";
        // Any mode other than MODE2 and MODE3 gets _mode1.
        if (this.shareMode == ShareModeConfig.ShareMode.MODE3) {
            modeName = "_mode3";
        } else if (this.shareMode == ShareModeConfig.ShareMode.MODE2) {
            modeName = "_mode2";
        }
        this.nobgImagePath = path + nowDate + "_p_nobg" + modeName + ".png";
        this.withBgImagePath = path + nowDate + "_p_withbg" + modeName + ".png";
        this.nobgVideoPath = path + nowDate + "_v_nobg" + modeName + ".mp4";
        this.nobgVideoTempPath = path + nowDate + "_v_nobg" + modeName + "_temp.mp4";
        this.withBgVideoPath = path + nowDate + "_v_withbg" + modeName + ".mp4";
        this.withBgVideoTempPath = path + nowDate + "_v_withbg" + modeName + "_temp.mp4";
    }
    /**
     * Must run after sharePath and extraData are set; it recomputes every flag that isShareEnabled
     * reads.
     */
    public final void initShareState(BaseColorShareActivity activity, boolean isDiyWork )
    {
        boolean inOtherCommunity = false;
        boolean publishable = false;
        UserProfile profile = BaseLoginPresenter.loadCachedProfile();
        this.loggedIn = profile != null;
        this.signShareOn = PreferenceHelpersKt.getBoolean(activity, "SIGN_SHARE", true);
        this.isCreateWork = this.sharePath.contains("create");
        this.isCanvasWork = this.sharePath.contains("canvas");
        boolean createWork = this.isCreateWork;
        // isCreateSaved keeps whether the path names a create work, while isCreateWork is then
        // narrowed to whether its _ori file exists.
        this.isCreateSaved = createWork;
        if (createWork) {
            File file = new File(this.sharePath + "_ori");
            DebugLog.logWithTag("zjx", "showVideoSaveLayout create path = " + file.getAbsolutePath());
            this.isCreateWork = file.exists();
        }
        this.isIndexWork = this.sharePath.contains("_index_");
        boolean communityWork = true;
        String path = this.sharePath;
        // Index works are looked up in the maps by their big-image path, converted from the small
        // one by the DIY jigsaw rule or the explore jigsaw rule.
        if (path.contains("_index_")) {
            if (this.sharePath.contains("_DiyJigsaw")) {
                path = DiyJigsawArtWork.Companion.getBigPathBySmallPath(this.sharePath);
            } else {
                path = ExploreJigsawItem.convertJigsawSmallPath2BigPath(this.sharePath);
            }
        }
        try {
            Object canPublishMap = this.extraData.get("create_can_publish_id");
            // Publishable only when the can-publish map exists and does not list the path; a
            // missing map means not publishable. An error keeps whatever was set before it, and
            // both values start false.
            publishable = (canPublishMap instanceof Map) ? !((Map) canPublishMap).containsKey(path) : false;
            Object otherCommunityMap = this.extraData.get("create_other_community_id");
            if (otherCommunityMap instanceof Map) {
                inOtherCommunity = ((Map) otherCommunityMap).containsKey(path);
            }
        } catch (Exception e) {
            DebugLog.logWithTag("zjx", "create_can_publish_id obtain is error");
        }
        // A work counts as community work when it is in the other-community map or is a DIY work,
        // so a DIY work always makes isShareEnabled false.
        if (!inOtherCommunity && !isDiyWork) {
            communityWork = false;
        }
        this.isCommunityWork = communityWork;
        this.canPublish = publishable;
    }

    public final boolean isLoggedIn()
    {
        return this.loggedIn;
    }
    public final boolean isSignShare()
    {
        return this.signShareOn;
    }

    /**
     * Starts at MODE1; change it through setShareMode so the paths follow.
     */
    public ShareModeConfig.ShareMode shareMode = ShareModeConfig.ShareMode.MODE1;
    public final void setShareMode(ShareModeConfig.ShareMode mode)
    {
        this.shareMode = mode;
        // Every output path is rebuilt with a fresh timestamp.
        initSharePaths();
    }

    /**
     * Shows the interstitial only when there is a view, ads are not disabled, and more than 6000
     * ms have passed since PremiumUtils.timestamp. On every other path, callback.onComplete() is
     * called directly. The shown count grows only when the ad is already loaded.
     */
    public final void showExitAd(AdCompletionCallback callback) {
        // The view is cast to both Context and Activity below, so on this path it must be an
        // Activity.
        if (view != null && !PremiumUtils.isAdFree() && System.currentTimeMillis()-PremiumUtils.timestamp >6000L) {
            CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
            String key = manager.mainDelegate.getShareInterAdId();
            DebugLog.logWithTag("zjx", "show Share adID");
            if (key != null) {
                // This check only moves the count; showInterAd is called whether or not the ad is
                // loaded, and completing the callback is then left to it.
                if(manager.isInterAdLoaded((Context) view,key,false))
                {
                    SubNewYearDialog.shownCount++;
                }
                manager.showInterAd((Activity) view, key, callback,"Inter_ExitShare");
            } else {
                callback.onComplete();
            }
        }
        else {
            callback.onComplete();
        }
    }

    /**
     * Returns a round avatar decoded for a 40 dp target. With no cached profile the default head
     * is used; next a saved head image file wins; a userHead starting with town maps to the
     * drawable named userHead plus _login_head; anything else gets the default. The sampled source
     * is recycled after toCircle.
     */
    public static Bitmap loadUserHeadBitmap(String userHead) {
        Bitmap loadSampledDrawableBitmap;
        // dp to px with rounding: at density 2.75, 40 × 2.75 + 0.5 = 110.5, truncated to 110.
        int headSize = (int) (40 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5f);
        File file = new File(HeadEditActivity.getHeadImagePath());
        if (BaseLoginPresenter.loadCachedProfile() == null) {
            loadSampledDrawableBitmap = BitmapUtil.decodeSampledResource(R.drawable.my_artwork_default_head, headSize, headSize);
        } else if (file.exists()) {
            loadSampledDrawableBitmap = BitmapUtil.decodeSampledFile(file, headSize, headSize);
        } else if (userHead.startsWith("town")) {
            Context context = PremiumUtils.application;
            // getIdentifier returns 0 when no drawable of that name exists.
            int top_head =
                    (context.getResources().getIdentifier(userHead + "_login_head", "drawable", context.getPackageName()));

            loadSampledDrawableBitmap = BitmapUtil.decodeSampledResource(top_head, headSize, headSize);
        } else {
            loadSampledDrawableBitmap = BitmapUtil.decodeSampledResource(R.drawable.my_artwork_default_head, headSize, headSize);
        }
        Bitmap circle = BitmapUtil.toCircle(loadSampledDrawableBitmap);
        ExploreAtyJigsawItem.recycleBitmap(loadSampledDrawableBitmap);
        return circle;
    }

    /**
     * Returns a new bitmap with a light band above the picture holding the avatar, the user name,
     * the finished count and the slogan. The input bitmap is recycled, so the caller must not use
     * it afterwards; with isNeedAddFooter false it is returned untouched.
     */
    public static Bitmap addShareFooter(Bitmap bitmap, boolean isNeedAddFooter) {
        BaseLoginPresenter.loadCachedProfile();
        BaseApplication context =PremiumUtils.application;
        if (!isNeedAddFooter) {
            return bitmap;
        }
        int density = (int) (12  * MultiTaskHandler.displayMetricsOf(context, "context").density + 0.5f);
        int density2 = (int) (10.0f * context.getResources().getDisplayMetrics().density + 0.5f);
        Bitmap loadUserHeadBitmap = loadUserHeadBitmap(DataBaseManager.getInstance().getUserHead());
        // Band height is the avatar width plus twice the 10 dp padding: at density 3 with a 120 px
        // avatar, 120 + 30 + 30 = 180 px.
        int width = loadUserHeadBitmap.getWidth() + density2 + density2;
        int width2 = bitmap.getWidth();
        // The output has the picture's width and its height plus the band, and the picture is
        // drawn at y equal to the band height.
        Bitmap createBitmap = Bitmap.createBitmap(width2, bitmap.getHeight()+width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(Color.parseColor("#F0F7FF"));
        canvas.drawBitmap(loadUserHeadBitmap, density, density2, null);
        canvas.drawBitmap(bitmap, 0.0f, width, null);
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_slogan);
        // The slogan is scaled to half its decoded size and drawn in the top right corner.
        Bitmap scaleBitmap = BitmapUtil.scaleBitmap(decodeResource, decodeResource.getWidth() / 2.0f, decodeResource.getHeight() / 2.0f, true);
        canvas.drawBitmap(scaleBitmap, width2 - scaleBitmap.getWidth(), 0.0f, null);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#3E3E3E"));
        paint.setTextSize(28.0f);
        paint.setTypeface(FontProvider.getRegularTypeface(context));
        paint.setAntiAlias(true);
        // Text starts to the right of the avatar: its width plus the 12 dp left margin plus 10 dp.
        int width3 = loadUserHeadBitmap.getWidth() + density + density2;
        int density3 = (int) (5.0f * context.getResources().getDisplayMetrics().density + 0.5f);
        String format = String.format(context.getString(R.string.daily_share_count), String.valueOf(DataBaseManager.getInstance().getAllArtworksFinishedCount()));
        Rect rect = new Rect();
        paint.getTextBounds(format, 0, format.length(), rect);
        // The name sits above the band's middle and the count below it, each offset by a 5 dp
        // padding. The bounds are measured at size 28, before the count is drawn at size 23. If
        // twice the padding plus the text height exceeds half the band, the padding becomes half
        // the band minus the text height minus the old padding: band 180, text 40, padding 50
        // gives 140 > 90, so 90 − 40 − 50 = 0.
        if (((float) (density3 + density3 + rect.height())) > width / 2.0f) {
            DebugLog.logWithTag("zjx", "textPadding + extRect.height()  is big");
            density3 = ((int) ((width / 2.0f) - rect.height())) - density3;
        }
        canvas.drawText(BaseLoginActivity.getUserName2(), width3, (width / 2.0f) - density3, paint);
        paint.setColor(Color.parseColor("#8E8E8E"));
        paint.setTextSize(23.0f);
        canvas.drawText(format, width3, (width / 2.0f) + density3 + rect.height(), paint);
        // The avatar and the scaled slogan are recycled along with the input, leaving only the
        // returned bitmap.
        ExploreAtyJigsawItem.recycleBitmap(loadUserHeadBitmap);
        ExploreAtyJigsawItem.recycleBitmap(scaleBitmap);
        ExploreAtyJigsawItem.recycleBitmap(bitmap);
        return createBitmap;
    }
}
