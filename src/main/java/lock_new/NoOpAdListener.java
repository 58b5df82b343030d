/*
 * Implements LockAdCallback with all five callbacks empty, for callers that must pass a callback
 * but need no reaction to ad or dialog events.
 */
package lock_new;

import androidx.compose.runtime.internal.StabilityInferred;

import app.lock.LockAdCallback;

@StabilityInferred(parameters = 0)
public class NoOpAdListener implements LockAdCallback {
    public static final int $stable = 0;

    @Override
    public void onAdOpen() {
    }

    @Override
    public void onAdFinishWatched() {
    }

    @Override
    public void onAdNotFinishWatched() {
    }

    @Override
    public void onUserEarnedReward() {
    }

    @Override
    public void onDialogDismissed() {
    }
}
