/*
 * Kotlin predicate singleton that returns true only for a non-empty string starting with the fixed
 * loader class-name prefix. Passing false makes the match case-sensitive.
 */
package xh;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

final class XModuleRegistry$load$2 extends Lambda implements Function1 {
    public static final XModuleRegistry$load$2 INSTANCE = new
            XModuleRegistry$load$2(1);

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        String str1 = (String) obj;
        return str1.length() > 0 && StringsKt.startsWith(str1, "com.telbelix.vick.xmodule.loader.XModule$$loader", false);
    }

    public XModuleRegistry$load$2(int arity) {
        super(arity);
    }
}
