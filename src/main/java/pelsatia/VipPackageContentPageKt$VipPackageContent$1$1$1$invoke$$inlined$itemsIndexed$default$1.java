package pelsatia;

import java.util.List;

import app.function.l_2;
import app.function.p;

import kotlin.jvm.internal.Lambda;

public final class VipPackageContentPageKt$VipPackageContent$1$1$1$invoke$$inlined$itemsIndexed$default$1 extends Lambda implements l_2 {
    public final p content;
    public final List items;

    public VipPackageContentPageKt$VipPackageContent$1$1$1$invoke$$inlined$itemsIndexed$default$1(p content, List list) {
        super(1);
        this.content = content;
        this.items = list;
    }

    @Override
    final public Object invoke(Object object) {
        final int n = ((Number)object).intValue();
        return this.content.invoke((Object)n, this.items.get(n));
    }
}
