/*
 * Supplies a Kotlin no-argument function that returns null each time it is invoked.
 */
package app.listeners;

public final class NullSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return null;
    }
}
