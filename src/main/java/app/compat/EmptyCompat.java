package app.compat;

/**
 * Holds one static method that does nothing and returns at once.
 */
public final class EmptyCompat {
    public static void noOp() {
    }
}
