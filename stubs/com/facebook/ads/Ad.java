// Stands in for the Facebook Audience Network SDK (com.facebook.ads): an ad and the builder of its load settings.
package com.facebook.ads;

public interface Ad {
    interface LoadConfigBuilder {
    }
}
