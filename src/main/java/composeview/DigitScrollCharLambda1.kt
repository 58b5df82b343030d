/*
 * Holds the arguments of one DigitScrollChar call and replays that call whenever it is invoked as
 * a composable.
 */
package composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

private class DigitScrollCharLambda1(
  private val initialChar: Char,
  private val targetChar: Char,
  private val digitIndex: Int,
  private val lineHeight: Float,
  private val textStyle: TextStyle,
  private val color: Long,
  private val background: Long
) {
  @Composable
  public operator fun invoke() {
    // Every captured field passes straight through, so the drawn character depends only on values
    // fixed at construction.
    DigitScrollChar(
      initialChar = initialChar,
      targetChar = targetChar,
      digitIndex = digitIndex,
      lineHeight = lineHeight,
      textStyle = textStyle,
      color = color,
      background = background
    )
  }
}
