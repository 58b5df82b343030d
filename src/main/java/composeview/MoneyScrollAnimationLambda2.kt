/*
 * Keeps one set of MoneyScrollAnimation arguments and composes that animation again when invoked.
 */
package composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

private class MoneyScrollAnimationLambda2(
  private val text: String,
  private val previousText: String,
  private val textStyle: TextStyle,
  private val letterSpacing: Float,
  private val color: Long
) {
  @Composable
  public operator fun invoke() {
    // Current and previous text are forwarded together unchanged.
    MoneyScrollAnimation(
      text = text,
      previousText = previousText,
      textStyle = textStyle,
      letterSpacing = letterSpacing,
      color = color
    )
  }
}
