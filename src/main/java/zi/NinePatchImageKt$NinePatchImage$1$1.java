/*
 * Holds the coroutine body started by a LaunchedEffect. It renders a drawable resource into an
 * ARGB_8888 bitmap sized from a float width and height and publishes the bitmap through a shared
 * MutableState. create copies the captured resources, id, theme, size and state into a fresh
 * instance for each launch, and invoke chains create with invokeSuspend. The body makes no
 * suspending calls, so it finishes in a single step.
 */
package zi;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import androidx.compose.runtime.MutableState;
import androidx.core.content.res.ResourcesCompat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.melritor.compoent.NinePatchImageKt$NinePatchImage$1$1", f = "NinePatchImage.kt", l = {}, m = "invokeSuspend")
final class NinePatchImageKt$NinePatchImage$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Bitmap> $bitmapState;
    public final float $height;
    public final int $resId;
    public final Resources $resources;
    public final Resources.Theme $theme;
    public final float $width;

    public NinePatchImageKt$NinePatchImage$1$1(Resources resources, int i, Resources.Theme theme, float f, float f2, MutableState<Bitmap> mutableState, Continuation<? super NinePatchImageKt$NinePatchImage$1$1> continuation) {
        super(2, (Continuation) continuation);
        this.$resources = resources;
        this.$resId = i;
        this.$theme = theme;
        this.$width = f;
        this.$height = f2;
        this.$bitmapState = mutableState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, so a relaunch after a key change never shares the
        // continuation of an earlier run.
        return (Continuation<Unit>) (Continuation) new NinePatchImageKt$NinePatchImage$1$1(this.$resources, this.$resId, this.$theme, this.$width, this.$height, this.$bitmapState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NinePatchImageKt$NinePatchImage$1$1) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Draws the nine-patch resource into a new bitmap of the given size and stores it in the state,
     * recycling the previous bitmap.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the argument is ignored.
        ResultKt.throwOnFailure(obj);
        Drawable drawable = ResourcesCompat.getDrawable(this.$resources, this.$resId, this.$theme);
        // A drawable that is not a NinePatchDrawable, including a null result, is dropped; the new
        // bitmap is then left blank but still published.
        NinePatchDrawable ninePatchDrawable = drawable instanceof NinePatchDrawable ? (NinePatchDrawable) drawable : null;
        if (ninePatchDrawable != null) {
            // The float size is truncated to whole pixels: 300.7 by 120.2 gives bounds from 0,0 to
            // 300,120, the same size as the bitmap created below.
            ninePatchDrawable.setBounds(0, 0, (int) this.$width, (int) this.$height);
        }
        MutableState<Bitmap> mutableState = this.$bitmapState;
        Bitmap value = mutableState.getValue();
        // The previous bitmap's memory is released before its replacement is allocated, which
        // keeps one bitmap per state alive on this path.
        if (value != null) {
            value.recycle();
        }
        // Bitmap.createBitmap rejects a zero or negative size, so a width or height below 1 after
        // truncation throws here.
        Bitmap createBitmap = Bitmap.createBitmap((int) this.$width, (int) this.$height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        if (ninePatchDrawable != null) {
            ninePatchDrawable.draw(canvas);
        }
        // Writing the state makes readers, such as the Image in the parent lambda, compose again
        // with the new bitmap.
        mutableState.setValue(createBitmap);
        return Unit.INSTANCE;
    }
}
