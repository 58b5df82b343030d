/*
 * Either forwards an item to a Function1 that yields the next source or, in the TownActivity case,
 * renders the finished town as an mp4 and emits its completion time with the file path. The
 * rendering path reads the presenter's TownModel and the activity's TownDrawModel and reuses a
 * non-empty video already saved in the app's video folder. Otherwise it prepares rectangles,
 * paints, bitmaps and the user's head, resets the model's scroll and frame state, and hands all of
 * it to a VideoEncoder through a TownVideoRenderer. The TownActivity case blocks its thread,
 * including a fixed two-second sleep.
 */
package app.flow;

import com.no.color.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Pair;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.TownModel;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.TownActivity;

import app.adsmanager.CommonAdUmManager;
import app.common.PreferenceHelpersKt;
import app.mvp.ActivityPresenter;
import app.resources.PremiumUtils;
import app.text.StringConcat;
import app.town.TownHeadData;
import app.util3.DebugLog;
import app.util3.FileSizeCalculator;
import app.util3.VideoEncoder;
import app.view.ViewUtilsKt;
import app.callbacks2.JigsawAnimationState;
import app.callbacks2.TownDrawModel;
import app.callbacks2.TownVideoRenderer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TownVideoGenerator implements Function {
    public final int type;
    public final Object target;

    public TownVideoGenerator(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws InterruptedException {
        // Types 0 and 1 delegate to an Function1 target. Any other type expects a TownActivity target,
        // renders the town video and emits one Pair of completion time and video path.
        switch (this.type) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 1:
                Function1 function12 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return (ObservableSource) function12.invoke(obj);
            default:
                Pair pair = (Pair) obj;
                List<String> list = TownActivity.sceneIds;
                TownActivity townActivity = (TownActivity) this.target;
                ActivityPresenter activityPresenter = townActivity.presenter;
                String strAbsolutePath;
                String completeTime;
                if (activityPresenter != null) {
                    TownPresenter townPresenter = (TownPresenter) activityPresenter;
                    // The completion time is read before the sleep and before any rendering, from
                    // the draw model as it is at this moment.
                    completeTime = TownPresenter.getCompleteTime(townActivity.townDrawModel);
                    // An interrupt during this pause escapes apply as InterruptedException, which
                    // the method declares.
                    Thread.sleep(2000L);
                    BasePresenter basePresenter = (TownPresenter) townActivity.presenter;
                    TownDrawModel drawModel = townActivity.townDrawModel;
                    // Both the presenter's model and the draw model are required; a missing one
                    // ends apply with NullPointerException and no pair is emitted.
                    if (basePresenter.model == null || drawModel == null) {
                        throw new NullPointerException(" model or townDrawModel is null");
                    }
                    File filesDir = PremiumUtils.application.getFilesDir();
                    File videoDir = new File(filesDir, "video");
                    // The video folder is created on demand, and the mkdirs result is logged.
                    if (!videoDir.exists()) {
                        boolean mkdirs = videoDir.mkdirs();
                        DebugLog.logWithTag("devlog", "generateVideo file " + videoDir + " create " + mkdirs);
                    }
                    // The name is built from drawModel.id and ".mp4", so each draw model maps to
                    // one file in the video folder.
                    File videoFile = new File(videoDir, StringConcat.build(new StringBuilder(), drawModel.id, ".mp4"));
                    // The labeled block lets the reuse check skip all rendering with break, while
                    // both routes share the single return after it.
                    createVideo: {
                        // an already generated, non-empty video is reused
                        if (videoFile.exists()) {
                            String existingPath = videoFile.getAbsolutePath();
                            // The file must also measure more than zero with getFileSize; an
                            // existing empty file falls through and is rendered again.
                            if (FileSizeCalculator.getFileSize(new File(existingPath), 1) > 0.0) {
                                strAbsolutePath = videoFile.getAbsolutePath();
                                break createVideo;
                            }
                        }
                        TownModel townModel = (TownModel) basePresenter.model;
                        townModel.getClass();
                        // The user's head key from the database must have an entry in
                        // TownHeadData.heads; a key without one stops the render with
                        // IllegalArgumentException.
                        String userTownHead = DataBaseManager.getInstance().getUserTownHead();
                        TownUserHead head = (TownUserHead) TownHeadData.heads.get(userTownHead);
                        if (head == null) {
                            String message = "townUserHead " + userTownHead + " is null";
                            DebugLog.logWithTag("devlog", message);
                            throw new IllegalArgumentException(message);
                        }
                        float oneScreenWidth = drawModel.oneScreenWidth;
                        float bigBgWidth = drawModel.bigBgWidth;
                        DebugLog.logWithTag("devlog", "oneScreenWidth = " + oneScreenWidth + " bigBgWidth = " + bigBgWidth);
                        // How far the view can pan across the background: for example, a 3000 px
                        // background with a 1080 px screen leaves 1920 px.
                        float scrollRange = bigBgWidth - oneScreenWidth;
                        RectF drawRect = new RectF();
                        RectF bigRect = new RectF();
                        RectF headRect = new RectF();
                        RectF screenRect = new RectF();
                        Paint bitmapPaint = new Paint();
                        bitmapPaint.setAntiAlias(true);
                        Context context = PremiumUtils.application;
                        int bgRes = CommonAdUmManager.Companion.getInstance().getTownBgRes();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first decode reads only the bounds and allocates no pixels, to learn
                        // outWidth for the sample size.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeResource(context.getResources(), bgRes, options);
                        // Integer division by 720: a 2160 px wide image gives 3, which the decoder
                        // may round down to a power of two. Widths under 1440 give 0 or 1, and
                        // both mean no downsampling.
                        options.inSampleSize = options.outWidth / 720;
                        options.inJustDecodeBounds = false;
                        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), bgRes, options);
                        ArrayList sceneItems = drawModel.sceneItems;
                        ArrayList buildingItems = drawModel.buildingItems;
                        ArrayList decorItems = drawModel.decorItems;
                        // Items are loaded only when any of the three lists is null or empty, so a
                        // model that already holds items is drawn as it is.
                        if (sceneItems == null || sceneItems.size() == 0 || buildingItems == null || buildingItems.size() == 0 || decorItems == null || decorItems.size() == 0) {
                            drawModel.loadItems();
                        }
                        JigsawAnimationState state = drawModel.getCurrentState();
                        // Without a current state, bigRect and headRect stay at the empty zero
                        // rectangle until the offset below moves them.
                        if (state != null) {
                            float bigX = state.getBigX();
                            float bigY = state.getBigY();
                            float bigX1 = state.getBigX();
                            float right = state.getBigWidth() + bigX1;
                            float bigY1 = state.getBigY();
                            bigRect.set(bigX, bigY, right, state.getBigHeight() + bigY1);
                            headRect.set(bigRect);
                            // headRect reaches six unit sizes above the big rect; for example,
                            // unitSize 10 raises its top by 60.
                            headRect.top -= drawModel.unitSize * 6.0F;
                        }
                        screenRect.set(0.0F, 0.0F, oneScreenWidth, drawModel.oneScreenHeight);
                        // The shared model's scroll and frame counters are reset on every render
                        // so a previous run's position does not carry into this one.
                        townModel.scrollX = 0.0F;
                        townModel.scrollY = 0.0F;
                        townModel.frameIndex = 0;
                        townModel.lastIndex = -1;
                        int headSize = ViewUtilsKt.dpToPx(PremiumUtils.application, 60.0F);
                        int margin = ViewUtilsKt.dpToPx(PremiumUtils.application, 8.0F);
                        // Everything below is shifted down by a header band of a 60 dp head plus
                        // an 8 dp margin; if those convert to 180 and 24 px, the offset is 204.
                        int topOffset = headSize + margin;
                        float top = bigRect.top;
                        float offset = topOffset;
                        // bigRect, headRect and screenRect all move by the same amount, so they
                        // stay aligned with each other beneath the header band.
                        bigRect.top = top + offset;
                        bigRect.bottom += offset;
                        headRect.top += offset;
                        headRect.bottom += offset;
                        screenRect.top += offset;
                        screenRect.bottom += offset;
                        Paint darkTextPaint = new Paint();
                        darkTextPaint.setAntiAlias(true);
                        darkTextPaint.setTextSize(ViewUtilsKt.spToPx(PremiumUtils.application, 14.0F));
                        darkTextPaint.setColor(Color.parseColor("#FF3C3C3C"));
                        UserProfile profile = BaseLoginPresenter.loadCachedProfile();
                        String timeText = PremiumUtils.application.getString(R.string.town_complete_time) + completeTime;
                        String userName;
                        Bitmap headBitmap;
                        // The user name and head bitmap are loaded only when a cached profile
                        // exists and the SIGN_SHARE preference is true, which is its default;
                        // otherwise both go to the renderer as null.
                        if (profile != null && PreferenceHelpersKt.getBoolean(PremiumUtils.application, "SIGN_SHARE", true)) {
                            userName = BaseLoginActivity.getUserName();
                            headBitmap = BaseSharePresenter.getHeadBitmap(DataBaseManager.getInstance().getUserHead());
                        } else {
                            headBitmap = null;
                            userName = null;
                        }
                        Bitmap logoBitmap = BitmapFactory.decodeResource(PremiumUtils.application.getResources(),
                                R.drawable.town_share_logo);
                        Paint lightTextPaint = new Paint();
                        lightTextPaint.setAntiAlias(true);
                        lightTextPaint.setTextSize(ViewUtilsKt.spToPx(PremiumUtils.application, 14.0F));
                        lightTextPaint.setColor(Color.parseColor("#FF8F8F8F"));
                        float textPadding = ViewUtilsKt.dpToPx(PremiumUtils.application, 9.0F);
                        (townModel.videoEncoder = new VideoEncoder(new TownVideoRenderer(townModel, videoFile, drawModel, bigRect, headRect, screenRect, oneScreenWidth, drawRect, topOffset, bgBitmap, bitmapPaint, headBitmap,
                                timeText, margin, darkTextPaint, userName, textPadding, lightTextPaint, logoBitmap, scrollRange, head)))
                                .encode((int) oneScreenWidth, (int) drawModel.oneScreenHeight + headSize + margin, videoFile.getAbsolutePath(), 14.0F);
                        // The encode call above gets a frame oneScreenWidth wide and
                        // oneScreenHeight plus the header band tall, each truncated to int. For
                        // example, 1080.5 by 1920 + 204 gives 1080 by 2124, and the encoder is
                        // also kept on townModel.videoEncoder.
                        strAbsolutePath = videoFile.getAbsolutePath();
                    }
                } else {
                    // Without a presenter no video is made, and the pair carries an empty path
                    // with a zeroed time.
                    strAbsolutePath = "";
                    completeTime = "00:00:00";
                }
                // One Pair, completion time first and video path second, is emitted in both the
                // reuse case and the render case.
                return Observable.just(new Pair(completeTime, strAbsolutePath));
        }
    }
}
