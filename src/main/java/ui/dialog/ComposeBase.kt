package ui.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.afollestad.materialdialogs.MaterialDialog
import com.no.color.R

// The compose base the screens call: sizes scaled to the screen, spacers and the dialog close.
// (CommonSmallViewKt, ComposeUtilKt and BaseDialogKt hold the same as decompiled Java.)

/** Scale of the design size to this screen; 1 outside adaptiveContent. */
val LocalScaleFactor = staticCompositionLocalOf { 1f }

/**
 * Provides the scale for the content: the screen against the 360 x 640 dp design size, along the
 * axis the mode names (Min takes the tighter one, None keeps 1).
 */
@Composable
fun adaptiveContent(
    mode: UIAdaptiveMode,
    standardWidth: Float = 360f,
    standardHeight: Float = 640f,
    content: @Composable () -> Unit
) {
    val configuration = LocalConfiguration.current
    val width = configuration.screenWidthDp.toFloat()
    val height = configuration.screenHeightDp.toFloat()
    val scale = remember(mode, width, height, standardWidth, standardHeight) {
        when (mode) {
            UIAdaptiveMode.Width -> width / standardWidth
            UIAdaptiveMode.Height -> height / standardHeight
            UIAdaptiveMode.Min -> minOf(width / standardWidth, height / standardHeight)
            UIAdaptiveMode.None -> 1f
        }
    }
    CompositionLocalProvider(LocalScaleFactor provides scale) {
        content()
    }
}

/** 12 dp at a scale of 1.5 gives 18 dp. */
@Composable
fun scaledDp(value: Dp): Dp = value * LocalScaleFactor.current

@Composable
@JvmName("scaledDpOf")
fun Dp.scaledDp(): Dp = scaledDp(this)

val Dp.scaledDp: Dp
    @Composable get() = scaledDp(this)

@Composable
fun Dp.adaptDp(): Dp = scaledDp(this)

@Composable
fun adaptiveDp(value: Dp): Dp = scaledDp(value)

val Dp.adaptiveDp: Dp
    @Composable get() = scaledDp(this)

/** Only the number is scaled; the result is always sp. */
@Composable
fun scaledSp(value: TextUnit): TextUnit = (value.value * LocalScaleFactor.current).sp

@Composable
@JvmName("scaledSpOf")
fun TextUnit.scaledSp(): TextUnit = scaledSp(this)

val TextUnit.scaledSp: TextUnit
    @Composable get() = scaledSp(this)

/** A gap of the given dp. */
@Composable
fun SpacerHeight(height: Int) {
    Spacer(Modifier.height(height.dp))
}

@Composable
@JvmName("spacerHeightOf")
fun Int.SpacerHeight() {
    SpacerHeight(this)
}

@Composable
fun ColumnScope.SpacerHeight(height: Float) {
    Spacer(Modifier.height(height.dp))
}

@Composable
fun SpacerWidth(width: Int) {
    Spacer(Modifier.width(width.dp))
}

/** Takes the row's or column's free space by weight. */
@Composable
fun RowScope.SpacerWeightRow(weight: Float) {
    Spacer(Modifier.weight(weight))
}

@Composable
fun ColumnScope.SpacerWeightColumn(weight: Float) {
    Spacer(Modifier.weight(weight))
}

/**
 * Closes the dialog showDialog opened for this view (kept in the view's tag); a second call does
 * nothing.
 */
fun ComposeView.dismissComposeDialog() {
    val dialog = getTag(R.id.compose_material_dialog) as? MaterialDialog ?: return
    dialog.dismiss()
    setTag(R.id.compose_material_dialog, null)
}

@JvmName("dismissComposeDialogOf")
fun dismissComposeDialog(view: ComposeView) = view.dismissComposeDialog()
