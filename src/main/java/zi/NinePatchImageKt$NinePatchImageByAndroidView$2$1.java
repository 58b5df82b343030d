/*
 * Update block for the AndroidView. On each update pass it reapplies the captured resource id and
 * selected flag to the existing ImageView, so changes reach the view without recreating it.
 */
package zi;

import android.widget.ImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NinePatchImageKt$NinePatchImageByAndroidView$2$1 extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final int $resId;
    public final boolean $selected;

    public NinePatchImageKt$NinePatchImageByAndroidView$2$1(int i, boolean z) {
        super(1);
        this.$resId = i;
        this.$selected = z;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        // The scale type is set only by the factory and is not reapplied here.
        imageView.setImageResource(this.$resId);
        imageView.setSelected(this.$selected);
        return Unit.INSTANCE;
    }
}
