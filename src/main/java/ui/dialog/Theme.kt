/*
 * Picks a light or dark trio of colour sets and provides them to the given content through three
 * composition locals, then lays that content out in width-adaptive mode. Code below the theme
 * reads the sets either from inside composition through the composable accessors and property, or
 * through the functions that take a Composer. Reading any of the three locals with no
 * GlobalAppTheme above it runs that local's default factory, which throws.
 */
package ui.dialog

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.compositionLocalOf
import com.gardebex.ad_common.compose_base.Pix2DarkColors
import com.gardebex.ad_common.compose_base.Pix2LightColors
import com.gardebex.ad_common.compose_base.Pix3LightColors
import com.gardebex.ad_common.compose_base.Pix3NightColors
import com.gardebex.ad_common.compose_base.PixColors
import com.gardebex.ad_common.compose_base.PixColors2
import com.gardebex.ad_common.compose_base.PixColors3
import com.gardebex.ad_common.compose_base.PixDarkColors
import com.gardebex.ad_common.compose_base.PixLightColors

/**
 * The default factory throws, so a read with no provider above fails at runtime rather than
 * returning a fallback palette.
 */
val LocalPixColors = compositionLocalOf<PixColors> {
  throw IllegalArgumentException("local color is not initial")
}

val LocalPix2Colors = compositionLocalOf<PixColors2> {
  throw IllegalArgumentException("local color is not initial")
}

val LocalPix3Colors = compositionLocalOf<PixColors3> {
  throw IllegalArgumentException("local color is not initial")
}

@Composable
fun GlobalAppTheme(
  darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
) {
  // Each branch yields one set per local; for example, darkTheme true gives PixDarkColors,
  // Pix2DarkColors and Pix3NightColors, which destructuring passes in order to the three
  // providers.
  val (colors, pixColors, themeColors) = if (darkTheme) Triple(
    PixDarkColors, Pix2DarkColors, Pix3NightColors
  )
  else Triple(PixLightColors, Pix2LightColors, Pix3LightColors)

  CompositionLocalProvider(
    LocalPixColors provides colors,
    LocalPix2Colors provides pixColors,
    LocalPix3Colors provides themeColors
  ) {
    // Content runs inside the providers, so everything adaptiveContent composes can read all three
    // colour sets.
    adaptiveContent(UIAdaptiveMode.Width) {
      content()
    }
  }
}

/** The three colour sets of the nearest GlobalAppTheme. */
@Composable
fun getColors(): PixColors = LocalPixColors.current

@Composable
fun getPixColors(): PixColors2 = LocalPix2Colors.current

@Composable
fun getColors3(): PixColors3 = LocalPix3Colors.current

/**
 * Returns the same value as getColors(); likewise, themeColors matches getColors3 and pixColors
 * matches getPixColors.
 */
@Composable
fun appColors(): PixColors = LocalPixColors.current

@Composable
fun themeColors(): PixColors3 = LocalPix3Colors.current

val pixColors: PixColors2
  @JvmName("pixColorsOf") @Composable get() = LocalPix2Colors.current

/** The same for code that holds the composer itself (generated-style lambdas). */
@OptIn(InternalComposeApi::class)
@JvmName("getColorsOf")
fun getColors(composer: Composer, changed: Int): PixColors = composer.consume(LocalPixColors)

/**
 * Reads the local straight from the given composer, so it returns the same set as the composable
 * accessor of that name.
 */
@OptIn(InternalComposeApi::class)
@JvmName("getPixColorsOf")
fun getPixColors(composer: Composer): PixColors2 = composer.consume(LocalPix2Colors)

@OptIn(InternalComposeApi::class)
@JvmName("getColors3Of")
fun getColors3(composer: Composer): PixColors3 = composer.consume(LocalPix3Colors)
