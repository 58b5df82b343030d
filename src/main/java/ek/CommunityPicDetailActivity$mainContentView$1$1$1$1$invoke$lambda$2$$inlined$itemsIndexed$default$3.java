/*
 * Function of an item index over a SnapshotStateList: it reads the item at that index, so an
 * out-of-range index throws IndexOutOfBoundsException, and it returns null for every index.
 */
package ek;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommunityPicDetailActivity$mainContentView$1$1$1$1$invoke$lambda$2$$inlined$itemsIndexed$default$3 extends Lambda implements Function1 {
    public final SnapshotStateList list;

    public CommunityPicDetailActivity$mainContentView$1$1$1$1$invoke$lambda$2$$inlined$itemsIndexed$default$3(SnapshotStateList items) {
        super(1);
        this.list = items;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        this.list.get(index);
        return null;
    }
}
