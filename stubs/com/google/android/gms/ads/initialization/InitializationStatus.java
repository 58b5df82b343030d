// Stands in for play-services-ads (Google Mobile Ads): the start-up state of the SDK's adapters.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
