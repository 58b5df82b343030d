/*
 * Creates each window root view's Recomposer by delegating to WindowRecomposerFactory.Companion.a.
 */
package compose.platform;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class ComposeWindowRecomposerFactory implements WindowRecomposerFactory {
   public Recomposer createRecomposer(View windowRootView) {
      return WindowRecomposerFactory.Companion.a(windowRootView);
   }
}
