package mk

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object SliderDefaults {
    /**
     * Creates a [SliderColors] that represents the different colors used in a slider in
     * different states.
     *
     * @param thumbColor thumb color when enabled
     * @param activeTrackColor color of the track in the part that is "active", meaning that the
     * thumb is ahead of it
     * @param inactiveTrackColor color of the track in the part that is "inactive", meaning that the
     * thumb is before it
     */
    @Composable
    fun colors(
        thumbColor: Color = MaterialTheme.colors.primary,
        activeTrackColor: Color = MaterialTheme.colors.primary,
        inactiveTrackColor: Color = activeTrackColor.copy(alpha = 0.24f)
    ): SliderColors {
        // Blended onto the surface so the disabled thumb takes an opaque color when the surface
        // color is opaque.
        val disabledThumbColor = MaterialTheme.colors.onSurface
            .copy(alpha = ContentAlpha.disabled)
            .compositeOver(MaterialTheme.colors.surface)

        val disabledActiveTrackColor = MaterialTheme.colors.onSurface.copy(alpha = 0.32f)
        // copy replaces alpha rather than scaling it, so this is onSurface at 0.12 alpha, not 0.32
        // × 0.12.
        val disabledInactiveTrackColor = disabledActiveTrackColor.copy(alpha = 0.12f)

        // Ticks on the active track take the content color for that track, so they contrast with
        // it.
        val activeTickColor = contentColorFor(activeTrackColor)
            .copy(alpha = 0.54f)
        val inactiveTickColor = activeTrackColor.copy(alpha = 0.54f)
        val disabledActiveTickColor = activeTickColor.copy(alpha = 0.12f)
        // Same replacement rule: this equals onSurface at 0.12 alpha, identical to
        // disabledInactiveTrackColor.
        val disabledInactiveTickColor = disabledInactiveTrackColor.copy(alpha = 0.12f)

        return SliderColors(
            thumbColor = thumbColor,
            disabledThumbColor = disabledThumbColor,
            activeTrackColor = activeTrackColor,
            inactiveTrackColor = inactiveTrackColor,
            disabledActiveTrackColor = disabledActiveTrackColor,
            disabledInactiveTrackColor = disabledInactiveTrackColor,
            activeTickColor = activeTickColor,
            inactiveTickColor = inactiveTickColor,
            disabledActiveTickColor = disabledActiveTickColor,
            disabledInactiveTickColor = disabledInactiveTickColor,
        )
    }
}
