/*
 * Produces a shareable PNG from an image file as an RxJava source. The file is decoded and
 * enlarged by a whole-number factor by painting each source pixel as a solid square. The result
 * may be stamped with a watermark, is passed through the share-footer step and is saved to a new
 * photo file. The saved file's absolute path is emitted once, and then the stream completes. The
 * isWall flag is only passed on to the footer step.
 */
package app.callbacks2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.util.Pair;

import app.adsmanager.CommonAdUmManager;

import app.artwork.transform.BitmapUtils;
import app.common.ImageStorageKt;
import app.resources.PremiumUtils;
import app.util3.BitmapUtil;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.mvp.presenter.BaseSharePresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class BitmapExporter implements ObservableOnSubscribe<String> {
    public final String path;
    public final boolean isWall;

    public BitmapExporter(String path, boolean isWall) {
        this.path = path;
        this.isWall = isWall;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        Bitmap bitmap = BitmapFactory.decodeFile(this.path);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The pixel array is read before the decoded bitmap is recycled, since only the array is
        // used afterwards.
        int[] pix = BitmapUtils.getBitmapPixels(bitmap);
        bitmap.recycle();
        int outSize = 720;
        // This is integer division. A 48-pixel-wide image gives rate 15 and a 720-pixel-wide
        // output, while a 100-pixel width gives rate 7 and a 700-pixel output.
        int rate = outSize / width;
        Bitmap result = Bitmap.createBitmap(width * rate, height * rate, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();

        // Each source pixel is read row by row, with width entries per row, and becomes a
        // rate×rate square, which gives a blocky nearest-neighbour enlargement.
        for(int i = 0; i < width; ++i) {
            for(int j = 0; j < height; ++j) {
                paint.setColor(pix[i + j * width]);
                canvas.drawRect(i * rate, j * rate, i * rate + rate, j * rate + rate, paint);
            }
        }

        // Without ad removal a watermark is stamped into the bottom-right corner
        if (!PremiumUtils.isAdFree()) {
            Pair<Integer, Integer> size = CommonAdUmManager.Companion.getInstance().getWatermarkSize();
            Bitmap backgroundBitmap = BitmapUtil.decodeSampledResource(CommonAdUmManager.Companion.getInstance().getWatermarkResId(), (Integer)size.first, (Integer)size.second);
            // The watermark sits 2.5% of the width in from the right edge and 1/60 of the height
            // up from the bottom. On a 720×720 result that is 18 px and 12 px.
            float backgroundBitmapX = (float) result.getWidth() - (float)result.getWidth() * 0.025F - (float)backgroundBitmap.getWidth();
            float backgroundBitmapY = (float) result.getHeight() - (float)result.getHeight() * 0.016666668F - (float)backgroundBitmap.getHeight();
            canvas.drawBitmap(backgroundBitmap, backgroundBitmapX, backgroundBitmapY, new Paint());
            backgroundBitmap.recycle();
        }

        File destFile = ImageStorageKt.createPhotoFile("_p_nobg.png");
        Bitmap footerBitmap = BaseSharePresenter.addShareFooter(result, this.isWall);
        ImageStorageKt.saveBitmap(footerBitmap, destFile);
        ExploreAtyJigsawItem.recycleBitmap(result);
        // The path is emitted only after the file has been written, so subscribers receive the
        // path of a saved file.
        emitter.onNext(destFile.getAbsolutePath());
        emitter.onComplete();
    }
}
