package app.listeners;

/**
 * Carries the screen that handles a list's item actions; whoever reads it casts the delegate to
 * the screen it expects.
 */
public final class MultiCallback {
    public final Object delegate;

    public MultiCallback(Object delegate) {
        this.delegate = delegate;
    }
}
