/*
 * Mutable holder pairing two flags with an untyped payload. The constructor sets all three fields
 * as given.
 */
package com.obdatra.app.lib.ads;

public class InitStatus {
    public boolean initialized;
    public boolean failed;
    public Object payload;

    public InitStatus(boolean initialized, boolean failed, Object payload) {
        this.initialized = initialized;
        this.failed = failed;
        this.payload = payload;
    }
}
