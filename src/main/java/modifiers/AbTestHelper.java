package modifiers;

import java.util.Random;

/**
 * Small shared helpers: finishing a StringBuilder with a value and a suffix, and the random draws
 * that pick A/B samples and spin outcomes.
 */
public final class AbTestHelper {
    private static final Random RANDOM = new Random();

    private AbTestHelper() {
    }

    /** Appends value then suffix and returns the built string. */
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** A random int in [0, bound). */
    public static int nextInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    public static int randomInt(int bound) {
        return RANDOM.nextInt(bound);
    }
}
