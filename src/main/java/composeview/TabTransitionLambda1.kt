/*
 * Stores a tab's active and inactive colors, selected flag and content, and forwards them
 * unchanged to TabTransition each time it is invoked.
 */
package composeview

import androidx.compose.runtime.Composable

private class TabTransitionLambda1(
  private val activeColor: Long,
  private val inactiveColor: Long,
  private val selected: Boolean,
  private val content: @Composable () -> Unit
) {
  @Composable
  public operator fun invoke() {
    TabTransition(
      activeColor = activeColor,
      inactiveColor = inactiveColor,
      selected = selected,
      content = content
    )
  }
}
