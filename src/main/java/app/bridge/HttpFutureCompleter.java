/*
 * Fails the future with a Retrofit HTTP error; a future that is already complete keeps its result.
 */
package app.bridge;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public final class HttpFutureCompleter {

    public static void failWithHttpError(CompletableFuture future, HttpException error) {
        future.completeExceptionally(error);
    }
}
