/*
 * Index-based function over a captured prompt list: for each index it reads that element and
 * returns null, so every valid index maps to null, while List.get still throws for an out-of-range
 * index.
 */
package dk;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MelraNixDialogKt$RecentPromptsDialog$4$4$2$1$invoke$$inlined$itemsIndexed$default$2 extends Lambda implements Function1 {
    public final List $prompts;

    public MelraNixDialogKt$RecentPromptsDialog$4$4$2$1$invoke$$inlined$itemsIndexed$default$2(List list) {
        super(1);
        this.$prompts = list;
    }

    public final Object invoke(int i) {
        this.$prompts.get(i);
        return null;
    }

    @Override
    public final Object invoke(Object num) {
        // The boxed entry point accepts any Number, so for example 2L becomes index 2.
        return invoke(((Number) num).intValue());
    }
}
