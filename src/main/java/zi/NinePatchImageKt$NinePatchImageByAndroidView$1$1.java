/*
 * View factory for an AndroidView. It creates an ImageView, maps the Compose ContentScale to a
 * matching ScaleType, and applies the resource and the selected flag once when the view is
 * created.
 */
package zi;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NinePatchImageKt$NinePatchImageByAndroidView$1$1 extends Lambda<ImageView> implements Function1<Context, ImageView> {
    public final int $resId;
    public final boolean $selected;
    public final ContentScale $this_run;

    public NinePatchImageKt$NinePatchImageByAndroidView$1$1(ContentScale contentScale, int i, boolean z) {
        super(1);
        this.$this_run = contentScale;
        this.$resId = i;
        this.$selected = z;
    }

    @Override
    public final ImageView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ImageView imageView = new ImageView(context);
        ContentScale contentScale = this.$this_run;
        // Crop maps to CENTER_CROP and Fit maps to FIT_CENTER; FillBounds and every other scale,
        // such as Inside, map to FIT_XY.
        imageView.setScaleType(Intrinsics.areEqual((Object) contentScale, (Object) ContentScale.Companion.getCrop()) ? ImageView.ScaleType.CENTER_CROP : Intrinsics.areEqual((Object) contentScale, (Object) ContentScale.Companion.getFit()) ? ImageView.ScaleType.FIT_CENTER : Intrinsics.areEqual((Object) contentScale, (Object) ContentScale.Companion.getFillBounds()) ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(this.$resId);
        // The selected flag lets a state-list drawable show its selected variant.
        imageView.setSelected(this.$selected);
        return imageView;
    }
}
