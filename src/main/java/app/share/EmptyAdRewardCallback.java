/*
 * An ad listener that overrides nothing, so every callback keeps NoOpAdListener's behaviour.
 */
package app.share;

import lock_new.NoOpAdListener;

public final class EmptyAdRewardCallback extends NoOpAdListener {

    public EmptyAdRewardCallback() {
    }
}
