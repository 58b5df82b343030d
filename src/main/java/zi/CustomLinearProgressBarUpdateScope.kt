package zi

import androidx.compose.runtime.Composer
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
   * The composer and change flags are ignored, and the call replays the stored arguments.
   */
  override fun invoke(composer: Composer, changed: Int) {
    CustomLinearProgressBar(this.progress, this.trackColor, this.progressColor, this.modifier)
  }
}
