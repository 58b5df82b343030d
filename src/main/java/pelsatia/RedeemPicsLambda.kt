package pelsatia

import androidx.compose.runtime.Composable

// Re-runs RedeemPics with the captured arguments when its scope recomposes.
internal class RedeemPicsLambda(val onCLick: () -> Unit, val onDetail: () -> Unit) {
  @Composable
  operator fun invoke() {
    // Callbacks pass through exactly as captured; new handlers need a new instance.
    RedeemPics(onCLick, onDetail)
  }
}
