/*
 * Draws text at the largest font size that fits its box, found by measuring before anything is
 * drawn. BoxWithConstraints gives the available width and height, which are converted to pixels. A
 * LaunchedEffect keyed on the text, bounds and size limits binary-searches sizes with a
 * TextMeasurer and writes the result into remembered size state. It then sets show, so Text is
 * composed only once a size is known, and nothing is drawn before that.
 */
package mk

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable

fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    minSize: TextUnit,
    maxSize: TextUnit = 1.sp,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle,
    align: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // size starts at minSize but is read only after show becomes true, so this initial value is
    // never drawn.
    val size = remember {
        mutableStateOf(minSize)
    }
    val show = remember {
        mutableStateOf(false)
    }
    val textMeasure = rememberTextMeasurer()
    val currentDensity = LocalDensity.current //current device screen density
    BoxWithConstraints(modifier) {
        // The box limits are converted to pixels because TextLayoutResult.size is measured in
        // pixels.
        val maxWidth = with(currentDensity) { this@BoxWithConstraints.maxWidth.toPx() }
        val maxHeight = with(currentDensity) { this@BoxWithConstraints.maxHeight.toPx() }
        // binary search for the largest font size that still fits the box
        LaunchedEffect(text, maxWidth, maxHeight, minSize, maxSize, maxLines) {
            // If minSize exceeds maxSize the loop never runs and result stays minSize. The default
            // maxSize of 1.sp makes this happen unless a larger maxSize is passed. minSize is also
            // kept when even it does not fit.
            var minSp = minSize.value
            var maxSp = maxSize.value
            var result = minSp
            while (minSp <= maxSp) {
                // Moving the bounds by 0.5 sp ensures the loop ends. For example, with 10..20, 15
                // fits and the range becomes 15.5..20. Then 17.75 fails and the range becomes
                // 15.5..17.25, and the search keeps narrowing toward the largest fitting midpoint.
                val midSp = (minSp + maxSp) / 2
                val layoutResult = textMeasure.measure(
                    text = AnnotatedString(text),
                    style = style.copy(fontSize = midSp.sp),
                    overflow = overflow,
                    maxLines = maxLines,
                )
                val textWidth = layoutResult.size.width
                val textHeight = layoutResult.size.height
                if (textWidth <= maxWidth && textHeight <= maxHeight) {
                    result = midSp // record the largest result.
                    minSp = midSp + 0.5f
                } else {
                    maxSp = midSp - 0.5f
                }
            }
            size.value = result.sp
            show.value = true
        }
        // show is never reset, so when the keys change the previous size stays on screen until the
        // new search writes its result.
        if (show.value) {
            Text(
                text = text,
                modifier = Modifier.fillMaxSize()
                    .wrapContentHeight(Alignment.CenterVertically),
                fontSize = size.value,
                textAlign = align,
                overflow = overflow,
                maxLines = maxLines,
                style = style,
            )
        }
    }

}
