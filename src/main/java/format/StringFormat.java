package format;

/**
 * String building helper. Ad handles also take it as their (unused) full-screen/paid callback
 * argument.
 */
public class StringFormat {

    /** Appends the value and then the suffix, and gives the text. */
    public static String appendValueAndSuffix(StringBuilder sb, String suffix, long value) {
        return sb.append(value).append(suffix).toString();
    }
}
