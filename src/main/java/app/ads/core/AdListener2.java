/*
 * Callback set for an ad's lifecycle, where a failed load arrives as an integer code plus a
 * message.
 */
package app.ads.core;

public interface AdListener2 {
    void onAdClosed();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdClicked();

    void onAdOpened();

    void onAdLoaded();
}
