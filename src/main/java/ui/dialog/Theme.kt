package ui.dialog

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

/**
 * These locals have no default, so reading one outside GlobalAppTheme throws
 * IllegalArgumentException.
 */
val LocalPixColors = compositionLocalOf<AppColors> {
  throw IllegalArgumentException("local color is not initial")
}

val LocalPix2Colors = compositionLocalOf<PixColors> {
  throw IllegalArgumentException("local color is not initial")
}

val LocalPix3Colors = compositionLocalOf<ThemeColors> {
  throw IllegalArgumentException("local color is not initial")
}

@Composable
fun GlobalAppTheme(
  darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
) {
  // All three palettes switch together, taken from the same dark or light set.
  val (colors, pixColors, themeColors) = if (darkTheme) Triple(
    BitmapCache.dark, PixPalettes.dark, EntryAdapter.dark
  )
  else Triple(BitmapCache.light, PixPalettes.light, EntryAdapter.light)

  CompositionLocalProvider(
    LocalPixColors provides colors,
    LocalPix2Colors provides pixColors,
    LocalPix3Colors provides themeColors
  ) {
    adaptiveContent(UIAdaptiveMode.Width) {
      content()
    }
  }
}
