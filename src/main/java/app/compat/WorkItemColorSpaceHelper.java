/*
 * Constructs two platform objects: a job work item carrying the given intent, and a named RGB
 * color space built from primaries, white point and transfer parameters.
 */
package app.compat;

import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.ColorSpace;

public final class WorkItemColorSpaceHelper {
   public static JobWorkItem createJobWorkItem(Intent intent) {
      return new JobWorkItem(intent);
   }

   public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters transfer) {
      return new ColorSpace.Rgb(name, primaries, whitePoint, transfer);
   }
}
