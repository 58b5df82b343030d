// Stands in for Unity Ads: the registry of ads being shown; the stand-in keeps the placement ids.
package com.unity3d.services.ads.operation.show;

import java.util.HashSet;
import java.util.Set;

public final class ShowModule {
    private static final ShowModule INSTANCE = new ShowModule();
    private final Set<String> showing = new HashSet<>();

    private ShowModule() {
    }

    public static ShowModule getInstance() {
        return INSTANCE;
    }

    /** Forgets a placement once its ad has closed or failed. */
    public synchronized void remove(String placementId) {
        showing.remove(placementId);
    }
}
