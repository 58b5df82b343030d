package pelsatia

import androidx.compose.runtime.Composable

// Re-runs MoreItemRewardTextContainer with the captured arguments when its scope recomposes.
internal class MoreItemRewardTextContainerLambda(val text: String, val enabled: Boolean) {
  /**
   * The captured text and enabled stay fixed for this instance's lifetime.
   */
  @Composable
  operator fun invoke() {
    MoreItemRewardTextContainer(text, enabled)
  }
}
