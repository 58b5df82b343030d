package com.gardebex.ad_common.compose_base

import androidx.compose.runtime.Composable

object GlobalAppTheme {

    /**
     * These getters read CompositionLocals, so they only work inside composition.
     */
    val colors: PixColors
        @Composable get() = LocalPixColors.current

    val colors2: PixColors2
        @Composable get() = LocalPix2Colors.current

    val colors3: PixColors3
        @Composable get() = LocalPix3Colors.current
}
