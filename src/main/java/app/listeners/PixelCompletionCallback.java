/*
 * A no-argument callback that starts pixel-art creation on the activity's presenter and returns
 * null; the pixel screen's confirmation dialog for images of size 160 or larger receives it.
 */
package app.listeners;

import com.melritor.ui.activity.PixelActivity;

import kotlin.jvm.functions.Function0;

public final class PixelCompletionCallback implements Function0 {
    public final PixelActivity activity;

    public PixelCompletionCallback(PixelActivity pixelActivity) {
        this.activity = pixelActivity;
    }

    @Override
    public final Object invoke() {
        int defaultZero = PixelActivity.DEFAULT_ZERO;
        this.activity.presenter.startCreate();
        return null;
    }
}
