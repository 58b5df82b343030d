// Stands in for the AppLovin SDK's AppLovinBidTokenCollectionListener (newer than the served 11.5.3): hears a bid token.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
    void onBidTokenCollected(String bidToken);

    void onBidTokenCollectionFailed(String errorMessage);
}
