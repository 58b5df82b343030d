/*
 * Window insets callback that uses the held controller to hide the status bar and the navigation
 * bar each time insets arrive with either bar visible.
 */
package app.billing2;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat controller;

    public InsetsListener(WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsControllerCompat $controller = this.controller;
        Intrinsics.checkNotNullParameter($controller, "$windowInsetsController");
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        // Visibility is read from the incoming insets before any hide call is made, and each bar
        // is hidden only when the insets report it as visible.
        boolean navVisible = insets.isVisible(WindowInsetsCompat.Type.navigationBars());
        if (insets.isVisible(WindowInsetsCompat.Type.statusBars())) {
            $controller.hide(WindowInsetsCompat.Type.statusBars());
        }
        if (navVisible) {
            $controller.hide(WindowInsetsCompat.Type.navigationBars());
        }
        // The insets are returned unchanged rather than consumed, so child views still receive
        // them.
        return insets;
    }
}
