package ads.fullscreen;

/**
 * Hears how a full-screen show ends: shown then dismissed, or failed when no ad was ready.
 */
public interface FullScreenAdListener {
    void onAdShowed();

    void onAdDismissed();

    void onAdFailed();
}
