/*
 * Three composable getters each read the current value of one ThemeKt CompositionLocal through
 * composer.consume. Each returns what the nearest provider above the caller supplies, or the
 * local's default when there is no provider. Every read sits in its own replaceable group with
 * optional tracing around it, so these getters work only during composition.
 */
package ui.dialog;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ThemeColorsKt {

    /**
     * The int i is passed as the changed-flags argument of traceEventStart; the other two getters
     * pass 0 there.
     */
    @Composable
    public static AppColors getColors(Composer composer, int i) {
        composer.startReplaceableGroup(-408848259);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-408848259, i, -1, "com.gardebex.ad_common.compose_base.GlobalAppTheme.<get-colors> (Theme.kt:31)");
        }
        AppColors appColors = composer.consume(ThemeKt.LocalPixColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Each startReplaceableGroup must be matched by endReplaceableGroup before returning, or
        // the composer's group structure no longer lines up.
        composer.endReplaceableGroup();
        return appColors;
    }

    @Composable
    public static PixColors getPixColors(Composer composer) {
        composer.startReplaceableGroup(424217273);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(424217273, 0, -1, "com.gardebex.ad_common.compose_base.GlobalAppTheme.<get-colors2> (Theme.kt:35)");
        }
        PixColors pixColors = composer.consume(ThemeKt.LocalPix2Colors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return pixColors;
    }

    @Composable
    public static ThemeColors getColors3(Composer composer) {
        composer.startReplaceableGroup(1459233272);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1459233272, 0, -1, "com.gardebex.ad_common.compose_base.GlobalAppTheme.<get-colors3> (Theme.kt:39)");
        }
        ThemeColors themeColors = composer.consume(ThemeKt.LocalPix3Colors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return themeColors;
    }
}
