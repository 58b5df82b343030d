/*
 * Dismiss callback of the double-click dialog: clears dialogShowing and selectedPixel without
 * painting, so another tap can start afresh.
 */
package app.artwork.transform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoubleClickResetAction implements Function0 {
    public final ColorToolHandler owner;

    public DoubleClickResetAction(ColorToolHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ColorToolHandler owner = this.owner;
        owner.dialogShowing = false;
        owner.selectedPixel = null;
        return Unit.INSTANCE;
    }
}
