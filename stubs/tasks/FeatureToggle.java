// Stands in for an obfuscated Facebook SDK feature holder that app.compat.FeatureFlagAdapter switches on and off from its
// feature check (no served class holds it under this name); it keeps the switch.
package tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureToggle {
    public static final FeatureToggle INSTANCE = new FeatureToggle();
    /**
     * Whether the feature is on; written by the feature check.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
