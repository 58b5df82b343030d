package ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/**
 * Dialog button filled with a left-to-right gradient from inColor to outColor; height is the width:height ratio.
 * Its callers name fontSize; it comes after the defaults so that a call giving (text, colour, text colour, size)
 * in order reaches the single-colour button of TextButtonKt.
 */
@Composable
fun gradientDialogButton(
    text: String,
    inColor: Color,
    outColor: Color,
    widthFraction: Float = 0.83f,
    height: Float = 5.41f,
    fontSize: TextUnit,
    onClick: () -> Unit
) = backgroundDialogButton(
    text,
    Brush.horizontalGradient(listOf(inColor, outColor)),
    LocalPixColors.current.buttonTextColor,
    fontSize,
    widthFraction = widthFraction,
    aspectRatio = height,
    onClick = onClick
)
