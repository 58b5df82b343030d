/*
 * Makes sure the 16 piece images of a jigsaw exist and are usable, re-cutting them from the full
 * image when any is not. The pieces are checked in index order, and the first bad one switches to
 * cropping. Cropping rewrites all 16 pieces as a 4x4 grid and also saves an enlarged
 * pixel-by-pixel copy next to the source. The result is the list of piece paths, narrowed to the
 * indexes listed for this jigsaw in the path map when it has an entry.
 */
package app.rx;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import analytics.AnalyticsEvents;

import app.artwork.transform.BitmapUtils;
import app.ui.click.TaggedLogger;
import app.util3.BitmapUtil;
import app.util3.DebugLog;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.model.DragJigsawModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CropJigsawFunction implements Function {
    public final PinTuDb pinTu;
    /**
     * Keys are jigsaw paths, and values are lists of Integer piece indexes that pick which piece
     * paths are emitted.
     */
    public final Map pathIndexMap;

    public CropJigsawFunction(PinTuDb pinTuDb, Map map) {
        this.pinTu = pinTuDb;
        this.pathIndexMap = map;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        File file = (File) obj;
        PinTuDb pinTu = this.pinTu;
        DebugLog.logWithTag("xyz", "cropJigsaw at thread = " + Thread.currentThread() + " pinTuDb = " + pinTu);
        String fileName = AnalyticsEvents.getFileBaseName(pinTu.getPath());
        ArrayList list = new ArrayList<>();
        boolean needCrop = false;
        for (int index = 0; index <= 15; index++) {
            String piecePath = DragJigsawModel.getPiecePath(index, fileName);
            File pieceFile = new File(piecePath);
            // Once one piece fails, the rest are not decoded, but their paths are still added to
            // the list.
            if (!needCrop) {
                Paint sharedPaint = BitmapUtil.paint;
                // a piece is valid when it decodes to a bitmap that is not blank
                boolean valid = false;
                if (pieceFile.exists() && pieceFile.length() != 0L) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode first rejects files that are not readable images,
                    // without allocating any pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(pieceFile.getAbsolutePath(), options);
                    int outWidth = options.outWidth;
                    int outHeight = options.outHeight;
                    if (outWidth > 0 && outHeight > 0) {
                        options.inJustDecodeBounds = false;
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        options.inSampleSize = 1;
                        Bitmap pieceBitmap = null;
                        try {
                            pieceBitmap = BitmapFactory.decodeFile(pieceFile.getAbsolutePath(), options);
                            valid = pieceBitmap != null && !BitmapUtil.isWhiteBitmap(pieceBitmap);
                        } catch (OutOfMemoryError e) {
                            valid = false;
                        } finally {
                            // The test bitmap is recycled in every case, because only its validity
                            // is needed.
                            if (pieceBitmap != null && !pieceBitmap.isRecycled()) {
                                pieceBitmap.recycle();
                            }
                        }
                    }
                }
                if (!valid) {
                    TaggedLogger.logMessage("\u4e0d\u5408\u6cd5\u56fe\u7247\u5730\u5740: ", piecePath, "xyz");
                    needCrop = true;
                }
            }
            list.add(piecePath);
        }
        if (needCrop) {
            DebugLog.logWithTag("xyz", "fileName : " + fileName + " need crop");
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // side is 16 / 4 = 4, which gives a 4x4 grid. Example: a 100x80 image gives 25x20
            // pieces, and row 1, column 2 becomes index 6, cut at x 50, y 20. Leftover pixels from
            // a width or height not divisible by 4 are dropped.
            int side = list.size() / 4;
            int pieceWidth = width / side;
            int pieceHeight = height / side;
            for (int row = 0; row < side; row++) {
                for (int column = 0; column < side; column++) {
                    String piecePath = (String) list.get(row * side + column);
                    Bitmap piece = Bitmap.createBitmap(bitmap, column * pieceWidth, row * pieceHeight, pieceWidth,
                            pieceHeight);
                    BitmapUtils.saveBitmapToFile(piece, piecePath);
                    ExploreAtyJigsawItem.recycleBitmap(piece);
                }
            }
            // enlarged copy: every source pixel becomes a square on a 360x360 canvas
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Paint paint = new Paint();
            // The scale comes from the width alone and is used for both axes. Example: a
            // 20-pixel-wide source gives 18x18 squares, and the height covered is the source
            // height times that scale.
            float scale = 360.0F / width;
            Bitmap bigBitmap = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bigBitmap);
            // One rectangle is drawn per source pixel, so the cost grows with width times height.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    float left = x * scale;
                    float top = y * scale;
                    RectF rect = new RectF(left, top, scale + left, scale + top);
                    paint.setColor(pixels[y * width + x]);
                    canvas.drawRect(rect, paint);
                }
            }
            BitmapUtils.saveBitmapToFile(bigBitmap, file.getAbsolutePath() + "_BIG");
            ExploreAtyJigsawItem.recycleBitmap(bigBitmap);
            ExploreAtyJigsawItem.recycleBitmap(bitmap);
        }
        String path = pinTu.getPath();
        List indexes = (List) this.pathIndexMap.get(path);
        // Without an entry for this path, all 16 paths are emitted. With one, only the listed
        // indexes are emitted, in list order, repeats included.
        if (indexes != null) {
            list.clear();
            for (Integer index : (List<Integer>) indexes) {
                list.add(DragJigsawModel.getPiecePath(index.intValue(), fileName));
            }
        }
        return Observable.just(list);
    }
}
