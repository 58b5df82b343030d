package widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import java.util.Locale

/** A price counting from one value to another over durationMillis, with fractionDigits decimals. */
@Composable
fun AnimatedNumberText(from: String, to: String, style: TextStyle, fractionDigits: Float, durationMillis: Long) {
    val start = priceNumber(from)
    val end = priceNumber(to)
    val value = remember(from, to) { Animatable(start) }
    LaunchedEffect(from, to) {
        value.animateTo(end, tween(durationMillis.toInt()))
    }
    Text(text = String.format(Locale.US, "%." + fractionDigits.toInt() + "f", value.value), style = style)
}

/** The number in a price text such as "$59.99" (0 when there is none). */
private fun priceNumber(text: String?): Float =
    text?.filter { it.isDigit() || it == '.' }?.toFloatOrNull() ?: 0f
