/*
 * Gives screens one entry point to three colour sets: each getter reads its composition local
 * where it is called, so it works only during composition.
 */
package com.gardebex.ad_common.compose_base

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import ui.dialog.LocalPix2Colors
import ui.dialog.LocalPix3Colors
import ui.dialog.LocalPixColors

object GlobalAppTheme {

    val colors: PixColors
        @Composable get() = LocalPixColors.current

    val colors2: PixColors2
        @Composable get() = LocalPix2Colors.current

    val colors3: PixColors3
        @Composable get() = LocalPix3Colors.current

    /** GlobalAppTheme(dark) { ... }: provides the three colour sets to the content. */
    @Composable
    operator fun invoke(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        // Qualified because a bare GlobalAppTheme inside this object names the object itself, not
        // the function in ui.dialog.
        ui.dialog.GlobalAppTheme(darkTheme, content)
    }
}
