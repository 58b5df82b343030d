package ads.slot;

import ads.overlay.AdOverlayManager;

/**
 * The shared manager of the in-list ad slots; its pending task is replaced once the ad SDK has
 * initialised.
 */
public final class AdSlotManager extends AdOverlayManager {
    public static final AdSlotManager instance = new AdSlotManager();
}
