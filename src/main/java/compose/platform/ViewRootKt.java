/*
 * Stubs for an inspector's view root: the root view and the compose view are both always null, and
 * the short-named methods delegate to the get-prefixed ones.
 */
package compose.platform;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewRootForInspector;

public final class ViewRootKt {
   public static View getRootView(ViewRootForInspector inspector) {
      return null;
   }

   public static AbstractComposeView getComposeView(ViewRootForInspector inspector) {
      return null;
   }

   public static AbstractComposeView composeView(ViewRootForInspector inspector) {
      return getComposeView(inspector);
   }

   public static View rootView(ViewRootForInspector inspector) {
      return getRootView(inspector);
   }
}
