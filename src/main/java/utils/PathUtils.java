/*
 * Drawing helpers: trimming a Path to part of its length, reading a Matrix's scale, resizing a
 * Bitmap, closing a Closeable and saving a canvas layer. The trim and scale helpers reuse a
 * PathMeasure, Paths and a float array held in ThreadLocals. Calls on different threads therefore
 * never share these objects, while each call on one thread overwrites what the previous call left
 * in them.
 */
package utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

import com.airbnb.lottie.AsyncUpdates;

public final class PathUtils {
   public static final ThreadLocal pathMeasureLocal = new ThreadLocal() {
      @Override
      public PathMeasure initialValue() {
         return new PathMeasure();
      }
   };
   public static final ThreadLocal pathLocal = new ThreadLocal() {
      @Override
      public Path initialValue() {
         return new Path();
      }
   };
   public static final ThreadLocal tempPathLocal = new ThreadLocal() {
      @Override
      public Path initialValue() {
         return new Path();
      }
   };
   public static final ThreadLocal matrixValuesLocal = new ThreadLocal() {
      @Override
      public float[] initialValue() {
         return new float[4];
      }
   };
   public static final float HALF_SQRT_2 = (float)(Math.sqrt(2.0D) / 2.0D);

   /**
    * Edits path in place. It keeps the stretch between startValue and endValue, given as fractions
    * of the length and shifted by offsetValue, and wraps that stretch around the path's end. A
    * start of 1 with an end of 0 leaves the path untouched.
    */
   public static void applyTrimPath(Path path, float startValue, float endValue, float offsetValue) {
      AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;
      PathMeasure pathMeasure = (PathMeasure)pathMeasureLocal.get();
      Path trimmedPath = (Path)pathLocal.get();
      Path tempPath = (Path)tempPathLocal.get();
      pathMeasure.setPath(path, false);
      float length = pathMeasure.getLength();
      if (startValue != 1.0F || endValue != 0.0F) {
         // The path stays as it is when it is shorter than one unit, or when end minus start is
         // within 0.01 of 1, which means nearly the whole path.
         if (length < 1.0F || Math.abs(endValue - startValue - 1.0F) < 0.01D) {
            return;
         }

         float start = startValue * length;
         float end = endValue * length;
         float minValue = Math.min(start, end);
         float maxValue = Math.max(start, end);
         float offset = offsetValue * length;
         float newStart = minValue + offset;
         float newEnd = maxValue + offset;
         // Wrap both ends back onto the path when the offset moved them past its end.
         if (newStart >= length && newEnd >= length) {
            newStart = MathUtils.floorMod(newStart, length);
            newEnd = MathUtils.floorMod(newEnd, length);
         }

         if (newStart < 0.0F) {
            newStart = MathUtils.floorMod(newStart, length);
         }

         if (newEnd < 0.0F) {
            newEnd = MathUtils.floorMod(newEnd, length);
         }

         // Equal ends mark an empty stretch, so the path is cleared.
         if (newStart == newEnd) {
            path.reset();
            return;
         }

         // When start lies after end, start moves back one full length so the stretch crosses the
         // path's beginning. For example, length 100, start 80 and end 20 become -20 to 20.
         if (newStart >= newEnd) {
            newStart -= length;
         }

         trimmedPath.reset();
         pathMeasure.getSegment(newStart, newEnd, trimmedPath, true);
         // getSegment clamps distances to the path, so the part past the end or before zero is
         // fetched separately and appended. With length 100, an end of 120 adds 0 to 20, and a
         // start of -20 adds 80 to 100.
         if (newEnd > length) {
            tempPath.reset();
            pathMeasure.getSegment(0.0F, newEnd % length, tempPath, true);
            trimmedPath.addPath(tempPath);
         } else if (newStart < 0.0F) {
            tempPath.reset();
            pathMeasure.getSegment(newStart + length, length, tempPath, true);
            trimmedPath.addPath(tempPath);
         }

         path.set(trimmedPath);
      }
   }

   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (RuntimeException rethrown) {
            throw rethrown;
         } catch (Exception ignored) {
         }

      }
   }

   public static float getDisplayDensity() {
      return Resources.getSystem().getDisplayMetrics().density;
   }

   /**
    * Maps a segment of length 1, from (0,0) to (√2/2, √2/2), and returns its mapped length. A
    * uniform scale of 2 returns 2.
    */
   public static float getMatrixScale(Matrix matrix) {
      float[] points = (float[])matrixValuesLocal.get();
      points[0] = 0.0F;
      points[1] = 0.0F;
      points[3] = HALF_SQRT_2;
      points[2] = points[3];
      matrix.mapPoints(points);
      return (float)Math.hypot((double)(points[2] - points[0]), (double)(points[3] - points[1]));
   }

   public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
      // Returns the same bitmap when it is already the requested size. Otherwise the source is
      // recycled, so the caller must stop using it once the scaled copy is returned.
      if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
         return bitmap;
      } else {
         Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
         bitmap.recycle();
         return scaled;
      }
   }

   public static void saveLayerCompat(Canvas canvas, RectF bounds, Paint paint) {
      AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;
      // Below API level 23 the overload taking save flags is called with 31; from level 23 on, the
      // two-argument form is used.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
         canvas.saveLayer(bounds, paint, 31);
      } else {
         canvas.saveLayer(bounds, paint);
      }

   }
}
