/*
 * Index-to-content-type function for a lazy list over a SnapshotStateList. It reads the item at
 * the index, so an index outside the list throws, and it returns null for every item.
 */
package pelsatia;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BaseFilterActivityKt$FilterShapeList$1$invoke$$inlined$itemsIndexed$default$2 extends Lambda implements Function1 {
    public final SnapshotStateList list;

    public BaseFilterActivityKt$FilterShapeList$1$invoke$$inlined$itemsIndexed$default$2(SnapshotStateList snapshotStateList) {
        super(1);
        this.list = snapshotStateList;
    }

    @Override
    final public Object invoke(Object obj) {
        int intValue = ((Number)obj).intValue();
        this.list.get(intValue);
        return null;
    }
}
