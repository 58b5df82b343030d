/*
 * If the future is already complete, the call changes nothing and its returned flag is dropped.
 */
package app.bridge;

import java.util.concurrent.CompletableFuture;

/**
 * Completes a CompletableFuture exceptionally.
 */
public final class FutureErrorCompleter {

    public static void completeExceptionally(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }
}
