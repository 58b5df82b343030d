/*
 * Connects a Glide request to Compose. Glide calls this target's lifecycle callbacks, and each
 * callback writes a matching ImageState into the shared MutableState that the UI reads. The
 * optional onStart, onSuccess and onError callbacks are called alongside these state writes. The
 * model is used to name the failed source in the error message.
 */
package zi;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.Unit;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Glide target that publishes the loading, success and error states of a request into a compose state.
 */
public final class GlideImageTarget extends CustomTarget {
    /**
     * A caller-supplied placeholder that, when non-null, takes priority over the one Glide passes
     * to onLoadStarted.
     */
    public final Drawable placeholder;
    public final Function0<Unit> onStart;
    public final MutableState<ImageState> state;
    public final Function1<ImageBitmap, Unit> onSuccess;
    public final Object model;
    public final Function1<Throwable, Unit> onError;

    public GlideImageTarget(Drawable placeholder, Function0<Unit> onStart, MutableState<ImageState> state,
            Function1<? super ImageBitmap, Unit> onSuccess, Object model, Function1<? super Throwable, Unit> onError) {
        super();
        this.placeholder = placeholder;
        this.onStart = onStart;
        this.state = state;
        this.onSuccess = (Function1<ImageBitmap, Unit>) onSuccess;
        this.model = model;
        this.onError = (Function1<Throwable, Unit>) onError;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(drawable, "resource");
        ImageBitmap bitmap = ComposeGlideKt.toImageBitmap(drawable);
        // onSuccess runs only when the drawable converted to a bitmap, but the state becomes
        // SuccessState even when the conversion returned null, so readers of that state must
        // accept a null bitmap.
        if (bitmap != null && onSuccess != null) {
            onSuccess.invoke(bitmap);
        }
        // onSuccess has already run by this point, so a callback that reads the state still sees
        // the previous value.
        state.setValue(new ImageState.SuccessState(bitmap));
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // The loading state is published before onStart runs.
        state.setValue(new ImageState.LoadingState(this.placeholder != null ? this.placeholder : placeholder));
        if (onStart != null) {
            onStart.invoke();
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // The callback receives no exception, so one is built from the model's text; the same
        // instance goes to onError and into ErrorState along with Glide's error drawable.
        GlideException throwable = new GlideException("Failed to load image url: " + model);
        if (onError != null) {
            onError.invoke(throwable);
        }
        state.setValue(new ImageState.ErrorState(throwable, errorDrawable));
    }

    /**
     * Clearing leaves the state at whatever it last held.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {}
}
