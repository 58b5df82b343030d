package app.ads.core;

import app.ads.core.g_2;

/**
 * An error handler for error event callback on an ad.
 */
public interface ErrorHandler<T extends g_2> {
    /**
     * Handle error event callback
     *
     * @param error error object for the error event
     */
    void handleError(T error);
}
