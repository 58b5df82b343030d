@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package zi

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Recomposes the progress bar with the arguments it was first called with.
internal class CustomLinearProgressBarUpdateScope(
    val progress: Float,
    val trackColor: Color,
    val progressColor: Color,
    val modifier: Modifier
) : Function2<Composer, Int, Unit> {
  /**
   * Replays the stored arguments in the given composer; or-ing 1 into the flags forces the recomposition.
   */
  override fun invoke(composer: Composer, changed: Int) {
    CustomLinearProgressBar(this.progress, this.trackColor, this.progressColor, this.modifier, composer, updateChangedFlags(changed or 1))
  }
}
