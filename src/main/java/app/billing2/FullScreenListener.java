/*
 * Reapplies the fixed full-screen system UI flags to the activity's decor view on every system UI
 * visibility change, whatever visibility value arrives, so bars the system shows are hidden again.
 */
package app.billing2;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenListener implements View.OnSystemUiVisibilityChangeListener {
    public final Activity activity;

    public FullScreenListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        Activity $this_enableFullScreen = this.activity;
        Intrinsics.checkNotNullParameter($this_enableFullScreen, "$this_enableFullScreen");
        // Immersive sticky full screen flags
        $this_enableFullScreen.getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
