/*
 * Float and point arithmetic for drawing code, plus a helper that appends a resolved KeyPath to a
 * results list when a pattern matches a content's name.
 */
package utils;

import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.ArrayList;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

public final class MathUtils {
   public static final PointF tempPoint = new PointF();

   public static PointF addPoints(PointF first, PointF second) {
      return new PointF(first.x + second.x, first.y + second.y);
   }

   public static float clamp(float value, float min, float max) {
      return Math.max(min, Math.min(max, value));
   }

   /**
    * Both arguments are truncated to int before use, so fractions are dropped, and a divisor that
    * truncates to zero throws ArithmeticException. Example: -7 and 3 give quotient -2 and
    * remainder -1; the signs differ, so the result is -7 - 3 * (-3) = 2.
    */
   public static int floorMod(float dividend, float divisor) {
      int x = (int)dividend;
      int y = (int)divisor;
      int quotient = x / y;
      boolean sameSign = (x ^ y) >= 0;
      int remainder = x % y;
      // Round the quotient toward negative infinity when the signs differ.
      return x - y * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
   }

   /**
    * Fraction 0 returns start and fraction 1 returns end. For example, 10, 20 and 0.25 give 12.5.
    */
   public static float lerp(float start, float end, @FloatRange(from = 0.0D,to = 1.0D) float fraction) {
      return start + fraction * (end - start);
   }

   public static void addMatchingKeyPath(KeyPath pattern, int depth, ArrayList results, KeyPath parent, KeyPathElementContent contentModel) {
      if (pattern.matches(contentModel.getName(), depth)) {
         String name = contentModel.getName();
         KeyPath extended = parent.addKey(name);
         KeyPath resolved = extended.resolve(contentModel);
         results.add(resolved);
      }
   }
}
