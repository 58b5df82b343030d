/*
 * LazyRow content lambda for the shape list. It registers one item per entry of the captured
 * SnapshotStateList, with no keys, the index-based content-type function, and a composable item
 * lambda that also receives onSelected.
 */
package pelsatia;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import melranix.ColorShape;

import com.melritor.ui.compose_activity.BaseFilterActivityKt$FilterShapeList$1$invoke$$inlined$itemsIndexed$default$3;

import kotlin.jvm.functions.Function1;
import app.function.r_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class BaseFilterActivityKt$FilterShapeList$1 extends Lambda implements Function1 {
    public final SnapshotStateList list;
    public final Function1<ColorShape, Unit> onSelected;

    public BaseFilterActivityKt$FilterShapeList$1(SnapshotStateList snapshotStateList, Function1 onSelected) {
        super(1);
        this.list = snapshotStateList;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object object) {
        // The generic invoke casts its argument to LazyListScope and delegates to the typed
        // overload below.
        return this.invoke((LazyListScope)object);
    }

    public final Unit invoke(LazyListScope lazyRow) {
        Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
        SnapshotStateList list = this.list;
        // The count is list.size() at the moment of this call. A null key leaves items identified
        // by position, and the item lambda is created as tracked, with the list passed to it
        // twice.
        lazyRow.items(list.size(), null, new BaseFilterActivityKt$FilterShapeList$1$invoke$$inlined$itemsIndexed$default$2(list), (r_2)ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new BaseFilterActivityKt$FilterShapeList$1$invoke$$inlined$itemsIndexed$default$3(list, list, this.onSelected)));
        return Unit.INSTANCE;
    }
}
