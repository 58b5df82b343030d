/*
 * Index function for a lazy list over an ArrayList. It reads the item at the given index, so
 * out-of-range indexes throw, and it always returns null.
 */
package pelsatia;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LanguageActivity$mainContentView$1$3$invoke$$inlined$itemsIndexed$default$2 extends Lambda implements Function1 {
    public final ArrayList list;

    public LanguageActivity$mainContentView$1$3$invoke$$inlined$itemsIndexed$default$2(ArrayList arrayList) {
        super(1);
        this.list = arrayList;
    }

    @Override
    final public Object invoke(Object object) {
        int intValue = ((Number)object).intValue();
        this.list.get(intValue);
        return null;
    }
}
