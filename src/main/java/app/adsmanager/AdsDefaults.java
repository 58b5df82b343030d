package app.adsmanager;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AdsDefaults {
    /**
     * A single shared DefaultEntry, created with argument 1 when the class loads.
     */
    public static final DefaultEntry DEFAULT = new DefaultEntry(1);
}
