/*
 * Gives fixed inspection data for any InspectableValue: the info is always
 * InspectableDefaults.DEFAULT, and the name and value are always null, whatever is passed. The
 * get-prefixed methods delegate to the short-named ones.
 */
package compose.platform;

import androidx.compose.ui.platform.InspectableValue;

import app.inspect.InspectableDefaults;
import app.inspect.InspectableInfo;

public final class InspectableValueKt {
   public static InspectableInfo inspectableInfo(InspectableValue value) {
      return InspectableDefaults.DEFAULT;
   }

   public static String inspectableNameOf(InspectableValue value) {
      return null;
   }

   public static Object inspectableValueOf(InspectableValue value) {
      return null;
   }

   public static InspectableInfo getInspectableInfo(InspectableValue value) {
      return inspectableInfo(value);
   }

   public static String getInspectableName(InspectableValue value) {
      return inspectableNameOf(value);
   }

   public static Object getInspectableValue(InspectableValue value) {
      return inspectableValueOf(value);
   }
}
