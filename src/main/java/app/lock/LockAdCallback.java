/*
 * Callbacks for a caller following an ad and its dialog.
 */
package app.lock;

public interface LockAdCallback {
    void onAdOpen();
    void onAdNotFinishWatched();
    void onAdFinishWatched();
    void onDialogDismissed();
    void onUserEarnedReward();
}
