package app.adsmanager;

/**
 * Listener handed with an interstitial or rewarded show request (showInterAd, showRewardedAd).
 */
public interface InterAdListener {
}
