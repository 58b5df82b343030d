/*
 * Rx Action that, when run, clears the session on the shared ConfigDispatcher with false and null
 * arguments.
 */
package app.callbacks2;

import logging.LogBuffer.ConfigDispatcher;

import io.reactivex.functions.Action;

public final class ClearSessionAction implements Action {
    @Override // io.reactivex.functions.Action
    public final void run() {
        ConfigDispatcher.instance.clearSession(false, null);
    }
}
