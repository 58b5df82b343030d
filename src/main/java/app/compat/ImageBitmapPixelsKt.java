/*
 * Fills in Kotlin-style default arguments for ImageBitmap.readPixels and then calls it. Each mask
 * bit from 2 to 64 replaces one positional argument with its default. The parameters are reused to
 * hold the shifted values: target becomes the y start, i the width, j the height, input2 the
 * buffer offset and i1 the stride.
 */
package app.compat;

import androidx.compose.ui.graphics.ImageBitmap;

public final class ImageBitmapPixelsKt {
   static {
      ImageBitmap.Companion companion = ImageBitmap.Companion;
   }

   public static void readPixelsWithDefaults(ImageBitmap imageBitmap, int[] input, int target, int i, int j, int input2, int i1, int stride, int mask, Object superCall) {
      // A non-null superCall is refused with an exception rather than resolved.
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readPixels");
      } else {
         int startX;
         if ((mask & 2) != 0) {
            startX = 0;
         } else {
            startX = target;
         }
         if ((mask & 4) != 0) {
            target = 0;
         } else {
            target = i;
         }
         if ((mask & 8) != 0) {
            i = imageBitmap.getWidth();
         } else {
            i = j;
         }
         if ((mask & 16) != 0) {
            j = imageBitmap.getHeight();
         } else {
            j = input2;
         }
         if ((mask & 32) != 0) {
            input2 = 0;
         } else {
            input2 = i1;
         }
         if ((mask & 64) != 0) {
            // The stride default reads i after it has already been set to the width, so mask 8|64
            // on a 100-pixel-wide bitmap gives width 100 and stride 100.
            i1 = i;
         } else {
            i1 = stride;
         }
         imageBitmap.readPixels(input, startX, target, i, j, input2, i1);
      }
   }
}
