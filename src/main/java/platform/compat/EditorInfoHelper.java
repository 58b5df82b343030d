/*
 * Clears an EditorInfo's hint locales and completes a future with a Retrofit response.
 */
package platform.compat;

import android.view.inputmethod.EditorInfo;

import java.util.concurrent.CompletableFuture;

import retrofit2.Response;

public final class EditorInfoHelper {
    public static void clearHintLocales(EditorInfo info) {
        info.hintLocales = null;
    }

    public static void completeWithResponse(CompletableFuture future, Response response) {
        // complete returns false and leaves the future unchanged if it was already done; that
        // result is dropped here.
        future.complete(response);
    }
}
