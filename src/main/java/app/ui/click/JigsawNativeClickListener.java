package app.ui.click;

import android.view.View;

import common.StoreLauncher;
import app.navigation.ActivityStack;

/**
 * Opens the store page of the given app package from the current activity.
 */
public final class JigsawNativeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Only the last argument differs from the Today and Monthly store listeners.
        StoreLauncher.openStorePage(ActivityStack.Holder.INSTANCE.getCurrentActivity(), "com.example.coloring", "92pix_JigsawNative");
    }
}
