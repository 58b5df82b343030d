package util;

/**
 * Builds a name from a number and the text after it, e.g. a timestamp and ".zip" give
 * "1700000000000.zip"; the builder is appended to and its whole text returned.
 */
public final class FileNameBuilder {
    public static String build(long value, String text, StringBuilder builder) {
        return builder.append(value).append(text).toString();
    }
}
