package modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Rounded corners for the compose screens: the content is clipped to a rounded rectangle of the
// given corner radius (in dp). The screens call it under several names.

object ModifierUtils {
    fun roundCorners(modifier: Modifier, radius: Int): Modifier = modifier.roundedClip(radius)
    fun roundCorners(modifier: Modifier, radius: Float): Modifier = modifier.roundedClip(radius)
    fun roundedCorners(modifier: Modifier, radius: Int): Modifier = modifier.roundedClip(radius)
    fun roundedCorners(modifier: Modifier, radius: Float): Modifier = modifier.roundedClip(radius)
    fun roundCorner(modifier: Modifier, radius: Int): Modifier = modifier.roundedClip(radius)
    fun roundCorner(modifier: Modifier, radius: Float): Modifier = modifier.roundedClip(radius)
    fun withCorners(modifier: Modifier, radius: Int): Modifier = modifier.roundedClip(radius)
    fun withCorners(modifier: Modifier, radius: Float): Modifier = modifier.roundedClip(radius)
}

fun Modifier.roundedClip(radius: Dp): Modifier = this.clip(RoundedCornerShape(radius))
fun Modifier.roundedClip(radius: Int): Modifier = roundedClip(radius.dp)
fun Modifier.roundedClip(radius: Float): Modifier = roundedClip(radius.dp)

fun Modifier.rounded(radius: Dp): Modifier = roundedClip(radius)
fun Modifier.rounded(radius: Int): Modifier = roundedClip(radius)
fun Modifier.rounded(radius: Float): Modifier = roundedClip(radius)

fun Modifier.roundCorner(radius: Dp): Modifier = roundedClip(radius)
fun Modifier.roundCorner(radius: Float): Modifier = roundedClip(radius)

fun Modifier.roundCorners(radius: Dp): Modifier = roundedClip(radius)

fun Modifier.roundedCorners(radius: Int): Modifier = roundedClip(radius)
fun Modifier.roundedCorners(radius: Float): Modifier = roundedClip(radius)

fun Modifier.clipRounded(corner: Int): Modifier = roundedClip(corner)
fun Modifier.clipRounded(corner: Float): Modifier = roundedClip(corner)

fun Modifier.clip(radius: Float): Modifier = roundedClip(radius)

/** A shadow under a rounded rectangle of the given corner radius; the content is clipped to it. */
fun Modifier.shadowMod(radius: Dp): Modifier = this.shadow(4.dp, RoundedCornerShape(radius))
