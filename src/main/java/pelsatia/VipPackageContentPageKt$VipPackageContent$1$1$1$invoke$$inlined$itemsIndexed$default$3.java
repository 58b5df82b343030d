/*
 * Index function for a lazy list over a List. It reads the item at the index, so out-of-range
 * indexes throw, and it returns null whatever the item is.
 */
package pelsatia;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VipPackageContentPageKt$VipPackageContent$1$1$1$invoke$$inlined$itemsIndexed$default$3 extends Lambda implements Function1 {
    public final List items;

    public VipPackageContentPageKt$VipPackageContent$1$1$1$invoke$$inlined$itemsIndexed$default$3(List list) {
        super(1);
        this.items = list;
    }

    @Override
    final public Object invoke(Object object) {
        int intValue = ((Number)object).intValue();
        this.items.get(intValue);
        return null;
    }
}
