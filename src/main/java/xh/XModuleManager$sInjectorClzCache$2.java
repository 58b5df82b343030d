/*
 * Kotlin Function0 singleton that returns a new empty LinkedHashMap on each invoke. XModuleManager
 * passes it to LazyKt.lazy, so its injector class cache is created once, on first access.
 */
package xh;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class XModuleManager$sInjectorClzCache$2 extends Lambda implements Function0 {
    public static final XModuleManager$sInjectorClzCache$2 INSTANCE = new
            XModuleManager$sInjectorClzCache$2(0);

    @Override
    public final java.lang.Object invoke() {
        return new LinkedHashMap();
    }

    public XModuleManager$sInjectorClzCache$2(int arity) {
        super(arity);
    }
}
