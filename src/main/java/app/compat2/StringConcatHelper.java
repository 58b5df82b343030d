/*
 * String-building helpers that join their arguments in a fixed order.
 */
package app.compat2;

public final class StringConcatHelper {
    public static String concat(String str1, String str2) {
        return str1 + str2;
    }

    /**
     * The prefix is written before the payload, for example (5, "n=") gives "n=5"; a null payload
     * is written as "null".
     */
    public static String appendToString(Object payload, String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(payload);
        return sb.toString();
    }

    /**
     * Appends in argument order, so ("id=", 7, ";") adds "id=7;" to sb.
     */
    public static void appendAll(StringBuilder sb, String str1, long l, String str2) {
        sb.append(str1);
        sb.append(l);
        sb.append(str2);
    }
}
