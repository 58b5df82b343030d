/*
 * Page-count provider for the community pager in rememberCreateState: one page per CommunityItem
 * constant, so adding a constant adds a page.
 */
package app.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lk.CommunityItem;

final class CreateStateKt$rememberCreateState$2 extends Lambda implements Function0 {
    public static final CreateStateKt$rememberCreateState$2 INSTANCE = new CreateStateKt$rememberCreateState$2(0);

    public CreateStateKt$rememberCreateState$2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return CommunityItem.values().length;
    }
}
