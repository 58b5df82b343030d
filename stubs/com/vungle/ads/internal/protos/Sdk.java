// Stands in for Vungle ads' generated protocol classes (com.vungle.ads.internal.protos.Sdk): the error and metric
// message types the callers name.
package com.vungle.ads.internal.protos;

public final class Sdk {
    private Sdk() {
    }

    public static final class SDKError {
    }

    public static final class SDKMetric {
    }
}
