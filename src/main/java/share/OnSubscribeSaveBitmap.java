package share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.melritor.bean.ShareModeConfig;
import com.melritor.mvp.presenter.ShareColorPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import app.artwork.transform.ColorDataHelper;
import app.resources.PremiumUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import melranix.PaintRegion;

/**
 * Draws the finished picture of a colour share into the presenter's image file (the picture
 * choice of save and share): the share video's layout with every cell in its colour, and the
 * signature and watermark as chosen. Emits that file.
 */
public final class OnSubscribeSaveBitmap implements ObservableOnSubscribe<File> {
    public final ShareColorPresenter presenter;

    public OnSubscribeSaveBitmap(ShareColorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
        ColorDataHelper gameData = presenter.colorViewHelper.gameData;
        ShareModeConfig config = ShareModeConfig.getShareModeConfig(PremiumUtils.application, gameData.columns,
                gameData.rows, presenter.isCnWaterMark(), presenter.animationStatus.getVideoShareSignature2());
        config.initBitmap();
        Bitmap bitmap = Bitmap.createBitmap(config.getCanvasW(), config.getCanvasH(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        config.drawBgBitmap(canvas);
        config.drawPicBgColor(canvas);
        config.drawSign(canvas);
        float size = config.getOneSquareSizeInVideo();
        HashMap<Integer, Bitmap> shapes = gameData.buildShapeBitmaps(size, gameData.currentMove);
        for (int i = 0; i < gameData.columns; i++) {
            for (int j = 0; j < gameData.rows; j++) {
                PaintRegion cell = gameData.cells.get(i + j * gameData.columns);
                // Cells with column -1 are outside the picture, as in the video.
                if (cell == null || cell.column == -1) {
                    continue;
                }
                Bitmap cellBitmap = gameData.getBitmap(cell.index);
                if (cellBitmap == null) {
                    cellBitmap = shapes.get(cell.order);
                }
                if (cellBitmap == null || cellBitmap.isRecycled()) {
                    continue;
                }
                float left = config.getPadding() + config.getPicLocationX() + i * size;
                float top = config.getPadding() + config.getPicLocationY() + j * size;
                canvas.drawBitmap(cellBitmap, null, new RectF(left, top, left + size, top + size), null);
            }
        }
        config.drawMode3PicShadow(canvas);
        config.drawWaterMark(canvas);
        for (Bitmap shape : shapes.values()) {
            if (shape != null && !shape.isRecycled()) {
                shape.recycle();
            }
        }
        config.recycleAll();
        File file = presenter.getImageFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        bitmap.recycle();
        emitter.onNext(file);
        emitter.onComplete();
    }
}
