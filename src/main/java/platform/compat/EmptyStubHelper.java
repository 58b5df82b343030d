/*
 * Holds one static method whose body does nothing.
 */
package platform.compat;

public final class EmptyStubHelper {
    public static void noOp() {
        // Intentionally empty.
    }
}
