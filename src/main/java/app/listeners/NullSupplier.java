package app.listeners;

/**
 * Always returns null, so callers must accept null.
 */
public final class NullSupplier implements oq.a_2 {
    @Override
    public final Object invoke() {
        return null;
    }
}
