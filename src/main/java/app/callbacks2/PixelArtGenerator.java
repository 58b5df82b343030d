/*
 * Builds pixel art from the presenter's source bitmap, synchronously on the subscribing thread.
 * The image is scaled so its longer side is gridSize, its pixel colors are clustered with k-means
 * into colorCount colors, and each pixel is recolored with its cluster color. That small colored
 * image is then enlarged into cellSize squares to about targetSize and turned into opaque
 * grayscale. It emits one Pair, with the grayscale RGB_565 bitmap first and the small colored
 * bitmap second, and then completes.
 */
package app.callbacks2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Pair;

import app.colorcluster.ColorPoint;
import app.colorcluster.KMeansClusterer;
import app.util3.DebugLog;

import com.melritor.mvp.presenter.PixelPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public final class PixelArtGenerator implements ObservableOnSubscribe {
    public final PixelPresenter presenter;
    public final int targetSize;

    public PixelArtGenerator(PixelPresenter pixelPresenter, int targetSize) {
        this.presenter = pixelPresenter;
        this.targetSize = targetSize;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        PixelPresenter pixelPresenter = this.presenter;
        // The longer side decides the scale. For an 800x400 source and a gridSize of 40, scaleX is
        // 0.05 and scaleY is 0.1, so scaleY becomes 0.05 and the small bitmap is 40x20. A square
        // source keeps both values, which are equal.
        float scaleX = (float) pixelPresenter.gridSize / pixelPresenter.sourceBitmap.getWidth();
        float scaleY = (float) pixelPresenter.gridSize / pixelPresenter.sourceBitmap.getHeight();
        if (pixelPresenter.sourceBitmap.getWidth() >= pixelPresenter.sourceBitmap.getHeight()) {
            if (pixelPresenter.sourceBitmap.getWidth() > pixelPresenter.sourceBitmap.getHeight()) {
                scaleY = scaleX;
            }
        } else {
            scaleX = scaleY;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        Bitmap source = pixelPresenter.sourceBitmap;
        // The last argument turns on bilinear filtering while downscaling.
        Bitmap smallBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), pixelPresenter.sourceBitmap.getHeight(), matrix, true);
        DebugLog.logWithTag("zjx", "mSmallPic w = " + smallBitmap.getWidth() + " h = " + smallBitmap.getHeight());
        KMeansClusterer kMeansClusterer = new KMeansClusterer();
        int width = smallBitmap.getWidth();
        int height = smallBitmap.getHeight();
        int[] pixels = new int[width * height];
        smallBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Points are added in row-major order, the same order as index i in the recolor loop
        // below, which reads assignments[i].
        for (int y = 0; y < height; y++) {
            int rowStart = y * width;
            for (int x = 0; x < width; x++) {
                kMeansClusterer.addPoint(new ColorPoint(pixels[rowStart + x]));
            }
        }
        kMeansClusterer.setClusterCount(pixelPresenter.colorCount);
        // Clustering stops after at most 30 iterations even if it has not converged.
        kMeansClusterer.maxIterations = 30;
        kMeansClusterer.cluster();
        ArrayList centroids = kMeansClusterer.centroids;
        int[] assignments = kMeansClusterer.assignments;
        int smallWidth = smallBitmap.getWidth();
        int smallHeight = smallBitmap.getHeight();
        int pixelCount = smallWidth * smallHeight;
        int[] smallPixels = new int[pixelCount];
        smallBitmap.getPixels(smallPixels, 0, smallWidth, 0, 0, smallWidth, smallHeight);
        int[] palette = new int[centroids.size()];
        for (int i = 0; i < centroids.size(); i++) {
            // Centroid channel values are truncated to ints to form the palette color of each
            // cluster.
            palette[i] = Color.argb((int) ((ColorPoint) centroids.get(i)).alpha, (int) ((ColorPoint) centroids.get(i)).red, (int) ((ColorPoint) centroids.get(i)).green, (int) ((ColorPoint) centroids.get(i)).blue);
        }
        // Replace every visible pixel by the color of its cluster; white and transparent pixels stay as they are.
        for (int i = 0; i < pixelCount; i++) {
            int color = smallPixels[i];
            // -1 is 0xFFFFFFFF (opaque white) and 0 is fully transparent, and only those exact
            // values are kept. A near-white pixel such as 0xFFFEFEFE still gets its cluster color.
            if (color == -1) {
                smallPixels[i] = -1;
            } else if (color == 0) {
                smallPixels[i] = 0;
            } else {
                int clusterColor = palette[assignments[i]];
                // A cluster color with alpha below 5 is replaced by full transparency.
                if (Color.alpha(clusterColor) < 5) {
                    clusterColor = 0;
                }
                smallPixels[i] = clusterColor;
            }
        }
        Bitmap coloredBitmap = Bitmap.createBitmap(smallPixels, smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
        DebugLog.logWithTag("zjx", "mSmallColoredPic w = " + coloredBitmap.getWidth() + " h = " + coloredBitmap.getHeight());
        int coloredWidth = coloredBitmap.getWidth();
        int[] coloredPixels = new int[coloredBitmap.getHeight() * coloredWidth];
        DebugLog.logWithTag("zjx", "smallBmp.getWidth() width = " + coloredBitmap.getWidth() + "  smallBmp.getHeight() = " + coloredBitmap.getHeight());
        coloredBitmap.getPixels(coloredPixels, 0, coloredBitmap.getWidth(), 0, 0, coloredBitmap.getWidth(), coloredBitmap.getHeight());
        // cellSize is targetSize divided by the longer side, truncated. For 40x20 and a targetSize
        // of 1000 it is 25, giving a 1000x500 bitmap. targetSize must be at least the longer side,
        // or cellSize is 0 and the bitmap below gets zero size.
        int cellSize = coloredBitmap.getWidth() < coloredBitmap.getHeight() ? ((int) ((targetSize * 1.0f) / coloredBitmap.getHeight())) : (int) ((targetSize * 1.0f) / coloredBitmap.getWidth());
        Bitmap scaledBitmap = Bitmap.createBitmap(coloredBitmap.getWidth() * cellSize, coloredBitmap.getHeight() * cellSize, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        Canvas canvas = new Canvas(scaledBitmap);
        // Cleared to transparent, though every cell is painted over below.
        canvas.drawColor(0);
        for (int y = 0; y < coloredBitmap.getHeight(); y++) {
            for (int x = 0; x < coloredBitmap.getWidth(); x++) {
                paint.setColor(coloredPixels[coloredBitmap.getWidth() * y + x]);
                int left = x * cellSize;
                int top = y * cellSize;
                canvas.drawRect(left, top, left + cellSize, top + cellSize, paint);
            }
        }
        int finalWidth = scaledBitmap.getWidth();
        int finalHeight = scaledBitmap.getHeight();
        int[] finalPixels = new int[finalWidth * finalHeight];
        scaledBitmap.getPixels(finalPixels, 0, finalWidth, 0, 0, finalWidth, finalHeight);
        // Convert to opaque grayscale.
        for (int y = 0; y < finalHeight; y++) {
            for (int x = 0; x < finalWidth; x++) {
                int index = (y * finalWidth) + x;
                int color = finalPixels[index];
                // Luma weights are 0.3 R, 0.59 G and 0.11 B, and alpha is ignored. Opaque red
                // 0xFFFF0000 gives 76.5, truncated to 76. Transparent cells (0) give gray 0 and
                // become opaque black.
                int gray = (int) ((float) (color & 255) * 0.11 + ((float) ((color & 65280) >> 8) * 0.59 + (float) ((color & 16711680) >> 16) * 0.3));
                // The gray value is copied into R, G and B, and alpha is forced to 0xFF.
                finalPixels[index] = gray | ((gray << 16) | 0xff000000 | (gray << 8));
            }
        }
        // RGB_565 has no alpha channel and keeps fewer bits per channel than the ARGB_8888 pixels
        // written into it.
        Bitmap finalBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.RGB_565);
        finalBitmap.setPixels(finalPixels, 0, finalWidth, 0, 0, finalWidth, finalHeight);
        DebugLog.logWithTag("zjx", "mFinalShowBmp w = " + finalBitmap.getWidth() + " h = " + finalBitmap.getHeight());
        observableEmitter.onNext(new Pair(finalBitmap, coloredBitmap));
        observableEmitter.onComplete();
    }
}
