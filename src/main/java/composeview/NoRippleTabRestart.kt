/*
 * Captures every argument of a NoRippleTab call, including the selected and unselected colors, and
 * makes that same call again each time it is invoked as a composable.
 */
package composeview

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class NoRippleTabRestart(
  private val enabled: Boolean,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val selected: Boolean,
  private val interactionSource: MutableInteractionSource,
  private val selectedColor: Long,
  private val unselectedColor: Long,
  private val content: @Composable ColumnScope.() -> Unit
) {
  @Composable
  public operator fun invoke() {
    // The argument order differs from the field order, but named arguments keep each value matched
    // to its own parameter.
    NoRippleTab(
      enabled = enabled,
      onClick = onClick,
      modifier = modifier,
      selected = selected,
      interactionSource = interactionSource,
      selectedColor = selectedColor,
      unselectedColor = unselectedColor,
      content = content
    )
  }
}
