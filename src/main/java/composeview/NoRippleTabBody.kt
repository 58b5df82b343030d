/*
 * Lays out tab content in a full-width column, centered on both axes, that acts as a selectable
 * tab with no visual feedback on press.
 */
package composeview

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

private class NoRippleTabBody(
  private val modifier: Modifier,
  private val selected: Boolean,
  private val interactionSource: MutableInteractionSource,
  private val enabled: Boolean,
  private val onClick: () -> Unit,
  private val content: @Composable ColumnScope.() -> Unit
) {
  @Composable
  public operator fun invoke() {
    Column(
      modifier = modifier
          .selectable(
            selected = selected,
            enabled = enabled,
            role = Role.Tab,
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
          )
          .fillMaxWidth(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
      content = content
    )
  }
}
