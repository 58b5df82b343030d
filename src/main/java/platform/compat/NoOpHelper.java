/*
 * Contains a single static method that performs no action.
 */
package platform.compat;

public final class NoOpHelper {
    public static void noOp() {
        // Intentionally empty.
    }
}
