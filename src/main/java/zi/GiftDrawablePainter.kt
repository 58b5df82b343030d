package zi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.melritor.compoent.GifDrawablePainter

/**
 * Painter that plays drawable; null until the effect has started it. Leaving composition (or a new
 * drawable) stops the GIF and detaches the painter from it.
 */
@Composable
fun rememberGifDrawablePaint(drawable: GifDrawable): GifDrawablePainter? {
    val painterState = remember { mutableStateOf<GifDrawablePainter?>(null) }
    DisposableEffect(drawable) {
        val drawablePainter = GifDrawablePainter(drawable)
        // The painter is the drawable's callback, so each new frame redraws it.
        drawable.start()
        drawable.callback = drawablePainter
        painterState.value = drawablePainter
        onDispose {
            drawable.stop()
            drawable.callback = null
            painterState.value = null
        }
    }
    return painterState.value
}
