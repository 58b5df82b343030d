/*
 * Content lambda for a BoxWithConstraints that turns the box's maximum size into a nine-patch
 * bitmap and shows it. On each composition it starts the drawing coroutine when its keys change
 * and registers a disposable effect for the bitmap state. It then reads the state and emits an
 * Image once a bitmap exists. The resources, theme, id, change flags and state are captured from
 * the enclosing NinePatchImage call and are shared with the coroutine and the dispose effect.
 */
package zi;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NinePatchImageKt$NinePatchImage$1 extends Lambda implements Function3 {
    public final MutableState<Bitmap> $bitmapState;
    public final Density $density;
    public final int $resId;
    /**
     * Change flags of the enclosing call; shifted right by 3, they supply the bits passed to both
     * effects and to Image.
     */
    public final int $$dirty;
    public final Resources $resources;
    public final Resources.Theme $theme;

    public NinePatchImageKt$NinePatchImage$1(Density density, int i, int i2, MutableState mutableState, Resources resources, Resources.Theme theme) {
        super(3);
        this.$density = density;
        this.$resId = i;
        this.$$dirty = i2;
        this.$bitmapState = mutableState;
        this.$resources = resources;
        this.$theme = theme;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Only the scope slot is checked here; an unchanged scope adds 2, so an incoming i of 0
        // becomes 2.
        int i2 = (i & 14) == 0 ? i | (composer.changed((Object) boxWithConstraintsScope) ? 4 : 2) : i;
        // Skipping needs the masked flags to equal 18: the 2 for an unchanged scope plus 16 from
        // the caller's flags, together with a composer that is skipping.
        if ((i2 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1855347119, i, -1, "com.melritor.compoent.NinePatchImage.<anonymous> (NinePatchImage.kt:35)");
        }
        // The box's max size is already in pixels and is used as the bitmap size.
        long constraints = boxWithConstraintsScope.getConstraints_msEJaDk();
        // Worked example: a max width of 300 gives a bitmap width of 300f.
        float width = (float) Constraints.getMaxWidth_impl(constraints);
        float height = (float) Constraints.getMaxHeight_impl(constraints);
        Resources resources = this.$resources;
        int i3 = this.$resId;
        Resources.Theme theme = this.$theme;
        MutableState<Bitmap> mutableState = this.$bitmapState;
        // The boxed id serves as an effect key; keys compare by equals, so an unchanged id does
        // not restart the effect.
        Integer valueOf = Integer.valueOf(this.$resId);
        // A new coroutine object is built on every composition, but LaunchedEffect starts it only
        // when a key differs from the last composition's keys.
        NinePatchImageKt$NinePatchImage$1$1 launchedBlock = new NinePatchImageKt$NinePatchImage$1$1(resources, i3, theme, width, height, mutableState, null);
        // Keyed on resId and size, so the bitmap is redrawn when the resource or the size
        // changes.
        EffectsKt.LaunchedEffect((Object) valueOf, (Object) Float.valueOf(width), (Object) Float.valueOf(height), launchedBlock, composer, ((this.$$dirty >> 3) & 14) | 4096);
        Integer valueOf2 = Integer.valueOf(this.$resId);
        MutableState<Bitmap> mutableState2 = this.$bitmapState;
        // The effect lambda is rebuilt only when the state object changes or nothing has been
        // stored yet, so later compositions reuse the same instance.
        boolean changed2 = composer.changed((Object) mutableState2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NinePatchImageKt$NinePatchImage$1$2$1(mutableState2);
            composer.updateRememberedValue(rememberedValue2);
        }
        // This effect is keyed on the id alone, so a size change redraws through the
        // LaunchedEffect without disposing and registering this effect again.
        EffectsKt.DisposableEffect((Object) valueOf2, (Function1) rememberedValue2, composer, (this.$$dirty >> 3) & 14);
        Bitmap value = mutableState2.getValue();
        // The value stays null until the first coroutine run stores a bitmap, so nothing is drawn
        // before then.
        ImageBitmap imageBitmap = value != null ? AndroidImageBitmap_androidKt.asImageBitmap(value) : null;
        if (imageBitmap != null) {
            // The layout id tag lets a custom parent layout find this image among its children.
            ImageKt.Image_5h_nEew(imageBitmap, null, LayoutIdKt.layoutId(Modifier.Companion, "ninePatchImage"), null, null, 0.0f, null, 0, composer, ((this.$$dirty >> 3) & 112) | 392, 248);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
