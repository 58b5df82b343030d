/*
 * Default factory for LocalCreateState: reading that local with no CreateState provided calls
 * invoke, which throws IllegalArgumentException so a missing provider fails at once.
 */
package app.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateStateKt$LocalCreateGlobalState$1 extends Lambda implements Function0 {
    public static final CreateStateKt$LocalCreateGlobalState$1 INSTANCE = new CreateStateKt$LocalCreateGlobalState$1(0);

    public CreateStateKt$LocalCreateGlobalState$1(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        throw new IllegalArgumentException("main global state is not init");
    }
}
