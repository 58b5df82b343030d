/*
 * Builds the DisposableEffect body for the nine-patch bitmap state. Given the effect scope, it
 * returns an onDispose result that holds the same state, so cleanup tied to that state runs when
 * the effect's key changes or the composable leaves.
 */
package zi;

import android.graphics.Bitmap;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import com.melritor.compoent.NinePatchImageKt$NinePatchImage$1$2$1$invoke$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NinePatchImageKt$NinePatchImage$1$2$1 extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * The bitmap state shared with the drawing coroutine and the parent lambda.
     */
    public final MutableState<Bitmap> $bitmapState$inlined;

    public NinePatchImageKt$NinePatchImage$1$2$1(MutableState<Bitmap> mutableState) {
        super(1);
        this.$bitmapState$inlined = mutableState;
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope disposableEffectScope) {
        // Kotlin's receiver null check; a null scope throws before any result is built.
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        return new NinePatchImageKt$NinePatchImage$1$2$1$invoke$$inlined$onDispose$1(this.$bitmapState$inlined);
    }
}
