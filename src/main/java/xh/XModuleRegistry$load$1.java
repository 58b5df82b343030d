/*
 * Kotlin Function1 singleton that refers to StringsKt.trim. Its invoke casts the argument to
 * String, so any other type throws ClassCastException. It returns the string with leading and
 * trailing whitespace removed, as a new String.
 */
package xh;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

final class XModuleRegistry$load$1 extends FunctionReferenceImpl implements Function1 {
    public static final XModuleRegistry$load$1 INSTANCE = new
            XModuleRegistry$load$1(1, StringsKt.class, "trim",
            "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        String str1 = (String) obj;
        return StringsKt.trim((java.lang.CharSequence) str1).toString();
    }

    public XModuleRegistry$load$1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
