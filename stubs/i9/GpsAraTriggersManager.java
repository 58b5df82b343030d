// Stands in for i9.GpsAraTriggersManager, the Facebook SDK's (obfuscated) Privacy Sandbox attribution-trigger sender, which
// the served facebook-core 16.3.0 does not have. Only the members the callers use.
package i9;

import com.facebook.appevents.AppEvent;

public class GpsAraTriggersManager {
    public static final GpsAraTriggersManager a = new GpsAraTriggersManager();

    /** Registers an attribution trigger for the event; the attribution reporting API is not on this platform, so none is sent. */
    public void c(String applicationId, AppEvent event) {
    }
}
