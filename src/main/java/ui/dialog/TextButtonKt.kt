package ui.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Filled dialog button; the single color is wrapped into a flat gradient brush.
@Composable
fun gradientDialogButton(
    text: String,
    startColor: Color,
    textColor: Color,
    textSize: TextUnit,
    modifier: Modifier = Modifier,
    widthFraction: Float = 0.83f,
    aspectRatio: Float = 5.41f,
    onClick: () -> Unit
) = backgroundDialogButton(
    text,
    Brush.linearGradient(listOf(startColor, startColor)),
    textColor,
    textSize,
    widthFraction = widthFraction,
    aspectRatio = aspectRatio,
    modifier = modifier,
    onClick = onClick
)


// Outlined dialog button; the single color is wrapped into a flat gradient brush for the border.
@Composable
fun gradientDialogButtonAspect(
    text: String,
    startColor: Color,
    textColor: Color,
    textSize: TextUnit,
    modifier: Modifier,
    widthFraction: Float,
    aspectRatio: Float,
    borderWidth: Dp,
    onClick: () -> Unit
) = borderedDialogButton(
    text = text,
    brush = Brush.linearGradient(listOf(startColor, startColor)),
    textColor = textColor,
    textSize = textSize,
    modifier = modifier,
    widthFraction = widthFraction,
    aspectRatio = aspectRatio,
    borderWidth = borderWidth,
    onClick = onClick
)


/**
 * The width is a fraction of the parent's maximum width, and aspectRatio sets the height from that
 * width. For example, 0.83 of a 360dp parent gives about 298.8dp wide, and a ratio of 5.41 gives
 * about 55.2dp tall. The defaulted modifier comes before the required parameters, so callers that
 * skip it must name the arguments after it.
 */
@Composable
fun borderedDialogButton(
    text: String,
    brush: Brush,
    textColor: Color,
    textSize: TextUnit,
    modifier: Modifier = Modifier,
    widthFraction: Float,
    aspectRatio: Float,
    borderWidth: Dp,
    onClick: () -> Unit
) {
    // clip runs before border, so the outline is drawn inside the pill shape that CircleShape
    // gives a wide rectangle.
    modifier
        .fillMaxWidth(widthFraction)
        .aspectRatio(aspectRatio)
        .clickableScale { onClick() }
        .clip(CircleShape)
        .border(
            width = borderWidth,
            brush = brush,
            shape = CircleShape
        )
        .let {
            // The Box is TopStart, but the Text aligns itself to Center, so the label is still
            // centered.
            Box(
                modifier = it,
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor,
                    fontSize = textSize,
                    fontFamily = AppFonts.rubikMedium
                )
            }
        }
}

/**
 * The sizing matches borderedDialogButton, but the brush fills the shape instead of outlining it.
 * The defaults, 0.83 width and 5.41 ratio, are the same values gradientDialogButton passes
 * through.
 */
@Composable
fun backgroundDialogButton(
    text: String,
    brush: Brush,
    textColor: Color,
    textSize: TextUnit,
    modifier: Modifier = Modifier,
    widthFraction: Float = 0.83f,
    aspectRatio: Float = 5.41f,
    onClick: () -> Unit
) {
    // clip comes before background, so the brush fills only the rounded shape and not the full
    // rectangle.
    modifier
        .fillMaxWidth(widthFraction)
        .aspectRatio(aspectRatio)
        .clickableScale { onClick() }
        .clip(CircleShape)
        .background(brush)
        .let {
            Box(
                modifier = it,
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor,
                    fontSize = textSize,
                    fontFamily = AppFonts.rubikMedium
                )
            }
        }
}

// Half-width row button: takes equal weight in the row with a 3:1 aspect ratio.
@Composable
fun RowScope.brushHalfButton(text: String, textColor: Color, brush: Brush, onClick: () -> Unit) {
    // weight(1f) splits the free row width equally among weighted siblings, and aspectRatio(3f)
    // makes the height a third of the width. For example, two of these in a 300dp row are 150dp
    // wide and 50dp tall each, before any spacing.
    Modifier
        .weight(1f)
        .aspectRatio(3f)
        .clickableScale(onClick)
        .clip(CircleShape)
        .background(brush)
        .let {
            Box(
                modifier = it,
                contentAlignment = Alignment.Center
            ) {
                // One line with Ellipsis cuts off a long label instead of letting it raise the
                // button's fixed height.
                Text(
                    text = text,
                    color = textColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.rubikMedium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
}

@Composable
fun RowScope.stringHalfButton(
    @StringRes textResId: Int,
    textColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // The resource is read during composition, so the label follows the current configuration.
    gradientHalfButton(stringResource(textResId), textColor, backgroundColor, onClick)
}

@Composable
fun RowScope.gradientHalfButton(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // Both gradient stops are the same color, so the fill is uniform.
    brushHalfButton(
        text = text,
        textColor = textColor,
        brush = Brush.linearGradient(listOf(backgroundColor, backgroundColor)),
        onClick = onClick
    )
}

@Composable
fun RowScope.borderedHalfButton(
    text: String,
    textColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    onClick: () -> Unit
) {
    // Sizing and click handling match brushHalfButton. There is no fill, so whatever is behind the
    // button shows inside the plain-color border.
    Modifier
        .weight(1f)
        .aspectRatio(3f)
        .clickableScale(onClick)
        .clip(CircleShape)
        .border(
            width = borderWidth,
            color = borderColor,
            shape = CircleShape
        )
        .let {
            Box(
                modifier = it,
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = text,
                    color = textColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.rubikMedium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
}
