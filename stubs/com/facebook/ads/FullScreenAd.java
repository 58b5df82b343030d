// Stands in for the Facebook Audience Network SDK (com.facebook.ads): a full-screen ad and the builder of its show settings.
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    interface ShowConfigBuilder {
    }
}
