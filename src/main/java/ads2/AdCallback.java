package ads2;

/**
 * Events of one full-screen ad (interstitial or rewarded) for the code that asked for it.
 * The ad code reports each event under one name (onLoaderCreated, onLoaded, onFailed, onShowStart,
 * onRewarded, onClosed); listeners override the event under the name they know it by
 * (onAdLoaded, onRewardedAdLoaded, onAdError, onAdOpened, onRewardEarned, onAdClosed, ...). Each
 * reported event passes on to all of its listener names; those not overridden do nothing.
 */
public abstract class AdCallback {

    /** The loader for the ad exists (the ad may still be loading). */
    public void onLoaderCreated(InterstitialAdLoader loader) {
        onAdLoaded(loader);
        onRewardedAdLoaded(loader);
    }

    public void onAdLoaded(InterstitialAdLoader loader) {}

    public void onRewardedAdLoaded(InterstitialAdLoader loader) {}

    /** The ad has loaded. */
    public void onLoaded() {
        onAdLoaded();
    }

    /** The lock flow names this event onAdRequested. */
    public void onAdLoaded() {
        onAdRequested();
    }

    /** The ad could not be loaded. */
    public void onFailed() {
        onAdFailed();
    }

    public void onAdFailed() {
        onAdError();
        onRewardedAdFailedToLoad();
    }

    public void onAdError() {}

    public void onRewardedAdFailedToLoad() {}

    /** The ad is asked for. */
    public void onAdRequested() {}

    /** The ad has opened. */
    public void onShowStart() {
        onAdOpened();
        onRewardedAdOpened();
    }

    public void onAdOpened() {}

    public void onRewardedAdOpened() {}

    /** The user has earned the reward. */
    public void onRewarded() {
        onRewardEarned();
        onUserEarnedReward();
    }

    public void onRewardEarned() {}

    public void onUserEarnedReward() {}

    /** The ad has been closed. */
    public void onClosed() {
        onAdClosed();
        onRewardedAdClosed();
    }

    public void onAdClosed() {}

    public void onRewardedAdClosed() {}
}
