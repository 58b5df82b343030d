/*
 * Small string and callback helpers: two methods build text from ints and strings with a
 * StringBuilder, one returns an exception after calling SnapshotStateMapKt.unsupported, and a
 * Function passes its argument to u2_2.z.
 */
package text;

import androidx.arch.core.util.Function;
import androidx.compose.runtime.snapshots.SnapshotStateMapKt;

import kotlin.KotlinNothingValueException;

import com.applovin.impl.u2_2;
import com.applovin.impl.y4_2;

public final class StringHelpers implements Function {
   public static KotlinNothingValueException unsupportedError() {
      SnapshotStateMapKt.unsupported();
      return new KotlinNothingValueException(0);
   }

   /**
    * Puts firstInt between the two strings, so 3, "a", "b" gives "a3b".
    */
   public static String concatWithInt(int firstInt, String middle, String last) {
      return (new StringBuilder(middle)).append(firstInt).append(last).toString();
   }

   /**
    * Appends the four values in argument order with no separators, changing the builder in place,
    * so 1, "x", 2, "y" adds "1x2y".
    */
   public static void appendParts(StringBuilder builder, int number, String text, int otherNumber, String suffix) {
      builder.append(number);
      builder.append(text);
      builder.append(otherNumber);
      builder.append(suffix);
   }

   @Override
   public Object apply(Object value) {
      // The cast throws ClassCastException unless value is a y4_2.
      return u2_2.z((y4_2)value);
   }
}
