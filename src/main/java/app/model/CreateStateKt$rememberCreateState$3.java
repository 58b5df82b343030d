/*
 * Page-count provider for the most-liked pager in rememberCreateState: one page per MostLikeItem
 * constant, so adding a constant adds a page.
 */
package app.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lk.MostLikeItem;

final class CreateStateKt$rememberCreateState$3 extends Lambda implements Function0 {
    public static final CreateStateKt$rememberCreateState$3 INSTANCE = new CreateStateKt$rememberCreateState$3(0);

    public CreateStateKt$rememberCreateState$3(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return MostLikeItem.values().length;
    }
}
