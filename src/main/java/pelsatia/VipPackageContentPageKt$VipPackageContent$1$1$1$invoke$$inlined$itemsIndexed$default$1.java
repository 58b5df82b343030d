/*
 * Adapts an (index, item) content function to an index-only one. For index n it calls content with
 * n and items.get(n) and returns that result; for example, 2 yields content(2, items[2]).
 */
package pelsatia;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class VipPackageContentPageKt$VipPackageContent$1$1$1$invoke$$inlined$itemsIndexed$default$1 extends Lambda implements Function1 {
    public final Function2 content;
    public final List items;

    public VipPackageContentPageKt$VipPackageContent$1$1$1$invoke$$inlined$itemsIndexed$default$1(Function2 content, List list) {
        super(1);
        this.content = content;
        this.items = list;
    }

    @Override
    final public Object invoke(Object object) {
        final int n = ((Number)object).intValue();
        // n is boxed to Integer before the call, and an index outside items throws before content
        // runs.
        return this.content.invoke((Object)n, this.items.get(n));
    }
}
