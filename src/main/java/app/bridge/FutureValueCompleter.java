package app.bridge;

import java.util.concurrent.CompletableFuture;

/**
 * Completes a CompletableFuture with a value.
 */
public final class FutureValueCompleter {

    /**
     * If the future is already done, the value is ignored silently because the boolean result is
     * discarded.
     */
    public static void complete(CompletableFuture future, Object value) {
        future.complete(value);
    }
}
