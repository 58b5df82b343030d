/*
 * Page-count provider for the studio pager in rememberCreateState: one page per StudioItem
 * constant, so adding a constant adds a page.
 */
package app.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lk.StudioItem;

final class CreateStateKt$rememberCreateState$4 extends Lambda implements Function0 {
    public static final CreateStateKt$rememberCreateState$4 INSTANCE = new CreateStateKt$rememberCreateState$4(0);

    public CreateStateKt$rememberCreateState$4(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return StudioItem.values().length;
    }
}
