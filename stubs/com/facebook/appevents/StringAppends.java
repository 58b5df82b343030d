// Stands in for com.facebook.appevents.StringAppends, a string helper of the Facebook SDK's build that the callers name:
// appends the four texts in order.
package com.facebook.appevents;

public final class StringAppends {
    private StringAppends() {
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
