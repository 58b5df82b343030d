/*
 * Page-count provider for the top pager in rememberCreateState: one page per CreateItem constant,
 * counted afresh from values() each time invoke runs.
 */
package app.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lk.CreateItem;

final class CreateStateKt$rememberCreateState$1 extends Lambda implements Function0 {
    public static final CreateStateKt$rememberCreateState$1 INSTANCE = new CreateStateKt$rememberCreateState$1(0);

    public CreateStateKt$rememberCreateState$1(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return CreateItem.values().length;
    }
}
