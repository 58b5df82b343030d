package pelsatia

import androidx.compose.runtime.Composable

// Re-runs PixInfo with the captured arguments when its scope recomposes.
internal class PixInfoLambda(val gems: Int) {
  @Composable
  operator fun invoke() {
    // gems is fixed per instance, so a new count needs a new instance.
    PixInfo(gems)
  }
}
