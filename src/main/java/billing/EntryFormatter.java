/*
 * Formats one map entry of SKU detail lists as the key, a decoded separator, then the list items
 * joined by ReportFormatter. AugmentedSkuDetails passes INSTANCE to joinToString for this.
 */
package billing;

import kotlin.jvm.functions.Function1;

import app.vip.ReportFormatter;

import kotlin.collections.CollectionsKt;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

public final class EntryFormatter extends Lambda implements Function1 {
    /**
     * Single shared instance; the constructor argument 1 is the lambda arity, matching the one
     * entry argument that invoke takes.
     */
    public static final EntryFormatter INSTANCE = new EntryFormatter(1);

    public EntryFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry it = (Map.Entry) obj;
        byte[] emptyBytes = {};
        // A null entry throws NullPointerException here, and a key that is not a String fails the
        // cast below with ClassCastException.
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode(emptyBytes, new byte[]{}));
        StringBuilder sb = new StringBuilder();
        sb.append((String) it.getKey());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        List value = (List) it.getValue();
        String valueString = "null";
        // A null list yields the text null, matching how StringBuilder renders a null value.
        if (value != null) {
            valueString = CollectionsKt.joinToString(value, StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                    "", -1, "...", ReportFormatter.INSTANCE);
        }
        sb.append(valueString);
        return sb.toString();
    }
}
