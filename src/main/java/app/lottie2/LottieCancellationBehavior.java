/*
 * Lists two cancellation behaviours and exposes them through a list built once from values().
 */
package app.lottie2;

import enums.a_2;
import enums.b_2;

public enum LottieCancellationBehavior {
    Immediately,
    OnIterationFinish;

    private static final a_2<LottieCancellationBehavior> ENTRIES = b_2.a(values());

    public static a_2<LottieCancellationBehavior> getEntries() {
        return ENTRIES;
    }
}
