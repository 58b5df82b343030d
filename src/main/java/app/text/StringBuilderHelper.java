/*
 * Appends three strings to the builder in order; a null string appends "null".
 */
package app.text;

public final class StringBuilderHelper {
    public static void appendAll(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }
}
