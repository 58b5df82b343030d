package com.obdatra.app.lib.ads;

import promote.core.ConfigActivityLifecycleCallbacks;

/**
 * The ad library's activity listener, added once by {@link AdAdmobBuilder#setupAds}. The managers
 * follow activities through their own listeners, so it overrides no event.
 */
public class AdLifecycleListener implements ConfigActivityLifecycleCallbacks {
}
