/*
 * The body of a DisposableEffect that ties a GifDrawable to a new GifDrawablePainter. It starts
 * playback, makes the painter the drawable's callback and publishes the painter through the
 * captured MutableState. It then returns the effect's dispose handler, built from that same state.
 * Every run of the effect creates a fresh painter.
 */
package zi;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.melritor.compoent.GifDrawablePainter;
import com.melritor.compoent.GiftDrawablePainterKt$rememberGifDrawablePaint$1$invoke$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GiftDrawablePainterKt$rememberGifDrawablePaint$1 extends Lambda
  implements Function1 {
  public final GifDrawable $drawable;

  public final MutableState<GifDrawablePainter> $painterState;
  
  public GiftDrawablePainterKt$rememberGifDrawablePaint$1(GifDrawable drawable, MutableState<GifDrawablePainter> painterState) {
    super( 1);
    $drawable=drawable;
    $painterState=painterState;
  }
  
  @Override public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
    GifDrawablePainter drawablePainter = new GifDrawablePainter($drawable);
    GifDrawable gifDrawable = drawablePainter.gifDrawable;
    // The painter's own gifDrawable is checked, so a null drawable skips start and callback, and
    // only the painter is stored.
    if (gifDrawable != null) {
      gifDrawable.start();
      // setCallback routes the drawable's invalidation requests to the painter, so the frames
      // started above reach it.
      gifDrawable.setCallback(drawablePainter);
    }
    MutableState<GifDrawablePainter> painterState = $painterState;
    painterState.setValue(drawablePainter);
    // The dispose object receives the same painterState that now holds this painter.
    return new GiftDrawablePainterKt$rememberGifDrawablePaint$1$invoke$$inlined$onDispose$1(painterState);
  }
}
