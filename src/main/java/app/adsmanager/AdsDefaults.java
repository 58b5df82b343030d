package app.adsmanager;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AdsDefaults {
    /**
     * A single shared event with code 1, created when the class loads.
     */
    public static final VipDialogEvent DEFAULT = new VipDialogEvent(1);
}
