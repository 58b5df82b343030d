/*
 * Glide setup hook that implements OptionsApplier and ComponentRegistrar but changes nothing.
 * applyOptions and registerComponents only check that their arguments are non-null, so the
 * GlideBuilder and Registry keep their defaults. A null argument makes the Intrinsics checks
 * throw.
 */
package app.glide;

import android.content.Context;

import app.glide2.ComponentRegistrar;
import app.glideconfig.OptionsApplier;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import kotlin.jvm.internal.Intrinsics;

public class AppGlideConfig implements OptionsApplier<Object>, ComponentRegistrar {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
    }
}
