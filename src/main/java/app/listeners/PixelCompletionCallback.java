package app.listeners;

import com.melritor.ui.activity.PixelActivity;

import app.function.NoArgFunction;

/**
 * Handed to the jigsaw create dialog. Invoking it starts creation on the presenter and returns
 * null.
 */
public final class PixelCompletionCallback implements NoArgFunction {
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
