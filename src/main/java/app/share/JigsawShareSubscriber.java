/*
 * Builds a shareable jigsaw picture when subscribed. It decodes the image at bigPath and reads its
 * pixels. It then draws four quadrants onto an enlarged canvas, each from the piece data at path1
 * to path4, and may stamp a corner watermark. Finally it adds a share footer, saves the result as
 * a PNG, emits the file's absolute path once and completes. A missing quadrant path throws before
 * anything is saved.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.activity.JigsawShareActivity;

import java.io.File;

import app.adsmanager.CommonAdUmManager;
import app.artwork.transform.BitmapUtils;
import app.cache2.Cache2;
import app.common.ImageStorageKt;
import app.resources.PremiumUtils;
import analytics.AnalyticsEvents;
import app.util3.BitmapUtil;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class JigsawShareSubscriber implements ObservableOnSubscribe {
    public final JigsawShareActivity activity;
    /**
     * Passed only to addShareFooter; the corner watermark is decided separately by premium status
     * and a cache flag.
     */
    public final boolean addWatermark;

    public JigsawShareSubscriber(JigsawShareActivity activity, boolean addWatermark) {
        this.activity = activity;
        this.addWatermark = addWatermark;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        JigsawShareActivity activity = this.activity;
        boolean addWatermark = this.addWatermark;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(observableEmitter, "it");
        Bitmap decodeFile = BitmapFactory.decodeFile(activity.bigPath);
        int bitmapWidth = decodeFile.getWidth();
        int bitmapHeight = decodeFile.getHeight();
        int[] bitmapPixels = BitmapUtils.getBitmapPixels(decodeFile);
        // The decoded bitmap is recycled straight after its pixels are read; all drawing below
        // works from bitmapPixels and the saved width and height.
        decodeFile.recycle();
        // integer scale factor so the result is about 720 pixels wide
        int ratio = 720 / bitmapWidth;
        // Worked sizes: a width of 100 gives ratio 7 and a canvas 700 wide, and a width of 300
        // gives ratio 2 and a canvas 600 wide; height is scaled by the same factor.
        Bitmap bitmap = Bitmap.createBitmap(ratio * bitmapWidth, ratio * bitmapHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The halves split the source into quadrants. For an odd width such as 101, x is 50, so
        // the right quadrants span 50 to 101. Bounds stay in source pixels and ratio is passed
        // alongside them.
        int x = bitmapWidth >> 1;
        int y = bitmapHeight >> 1;
        ObjectMapper json = new ObjectMapper();
        // Unknown properties in the piece data are ignored instead of failing the parse.
        json.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        String str = activity.path1;
        if (str != null) {
            // Quadrants are drawn in the order top-left, top-right, bottom-left, bottom-right, and
            // each one needs the path before it to be set.
            JigsawShareActivity.drawQuadrant(bitmapWidth, bitmapPixels, ratio, canvas, paint, 0, 0, x, y, JigsawShareActivity.readPieceData(str, json));
            String str2 = activity.path2;
            if (str2 != null) {
                JigsawShareActivity.drawQuadrant(bitmapWidth, bitmapPixels, ratio, canvas, paint, x, 0, bitmapWidth, y, JigsawShareActivity.readPieceData(str2, json));
                String str3 = activity.path3;
                if (str3 != null) {
                    JigsawShareActivity.drawQuadrant(bitmapWidth, bitmapPixels, ratio, canvas, paint, 0, y, x, bitmapHeight, JigsawShareActivity.readPieceData(str3, json));
                    String str4 = activity.path4;
                    if (str4 != null) {
                        JigsawShareActivity.drawQuadrant(bitmapWidth, bitmapPixels, ratio, canvas, paint, x, y, bitmapWidth, bitmapHeight, JigsawShareActivity.readPieceData(str4, json));
                        // The watermark is skipped for ad-free users and when the cache holds
                        // Boolean true under "cn_water_mark". A missing cache or a non-Boolean
                        // value counts as not set.
                        if (!PremiumUtils.isAdFree()) {
                            Cache2<String, Object> cache2 = activity.cache;
                            Object obj = cache2 == null ? null : cache2.get("cn_water_mark");
                            if (!(obj instanceof Boolean) || !((Boolean) obj).booleanValue()) {
                                Pair<Integer, Integer> p = CommonAdUmManager.Companion.getInstance().getWatermarkSize();
                                Bitmap watermarkBmp = BitmapUtil.decodeSampledResource(CommonAdUmManager.Companion.getInstance().getWatermarkRes(), (int) p.first.intValue(), (int) p.second.intValue());
                                // Bottom-right placement with margins of 2.5% of the width and
                                // 1/60 of the height. For a 700x700 canvas and a 100x40 mark, x =
                                // 700 - 17.5 - 100 = 582.5 and y = 700 - 11.67 - 40 = 648.33.
                                canvas.drawBitmap(watermarkBmp, ((float) bitmap.getWidth()) - (((float) bitmap.getWidth()) * 0.025f) - ((float) watermarkBmp.getWidth()), ((float) bitmap.getHeight()) - (((float) bitmap.getHeight()) * 0.016666668f) - ((float) watermarkBmp.getHeight()), new Paint());
                                watermarkBmp.recycle();
                            }
                        }
                        File file = ImageStorageKt.createPhotoFile("_p_nobg.png");
                        // Whether the footer carries the watermark depends on the addWatermark
                        // flag given at construction.
                        Bitmap bitmap2 = BaseSharePresenter.addShareFooter(bitmap, addWatermark);
                        Intrinsics.checkNotNull(bitmap2);
                        ImageStorageKt.saveBitmap(bitmap2, file);
                        AnalyticsEvents.trackJigsawPicEvent("analytics_ji38", ExploreJigsawItem.convertJigsawBigPath2JigsawName(activity.bigPath));
                        ExploreAtyJigsawItem.recycleBitmap(bitmap);
                        // The saved file's absolute path is emitted exactly once, and onComplete
                        // follows right after it.
                        observableEmitter.onNext(file.getAbsolutePath());
                        observableEmitter.onComplete();
                        return;
                    }
                    // Reached only when path4 is null after the other three quadrants were drawn,
                    // so no file is written.
                    Intrinsics.throwUninitializedPropertyAccessException("path4");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("path3");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("path2");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("path1");
        throw null;
    }

}
