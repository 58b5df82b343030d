/*
 * Holds a single static method whose body does nothing.
 */
package platform;

public final class EmptyHelper {

    public static void noOp() {
        // NO-OP
    }
}
