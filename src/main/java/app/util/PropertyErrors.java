package app.util;

import app.billing.pay.StringHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * The error for a late-initialised property read before it was set.
 */
public final class PropertyErrors {
    private PropertyErrors() {
    }

    /**
     * Throws UninitializedPropertyAccessException naming the property, whose name is a hidden
     * string decoded through the helper.
     */
    public static void reportUninitialized(StringHelper helper, byte[] data, byte[] key) {
        Intrinsics.throwUninitializedPropertyAccessException(StringHelper.decode(data, key));
    }
}
