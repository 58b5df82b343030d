/*
 * Holds two unrelated static helpers: one has an input method manager accept stylus handwriting
 * delegated to a view, the other builds ad selection signals from an empty JSON object.
 */
package ads.request;

import android.adservices.common.AdSelectionSignals;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class AdSelectionHelper {
    
    public static void acceptStylusHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }
    
    public static AdSelectionSignals createEmptySignals() {
        // The literal {} is an empty JSON object, so the signals carry no keys.
        AdSelectionSignals adSelectionSignals = AdSelectionSignals.fromString("{}");
        return adSelectionSignals;
    }
}
