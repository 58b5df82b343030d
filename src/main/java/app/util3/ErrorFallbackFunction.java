/*
 * Turns any error into a one-value stream of 2, first dismissing and clearing CoinPurchase.dialog
 * if set; the throwable itself is ignored.
 */
package app.util3;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ErrorFallbackFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Throwable th2 = (Throwable) obj;
        if (CoinPurchase.dialog != null) {
            CoinPurchase.dialog.dismissAllowingStateLoss();
            CoinPurchase.dialog = null;
        }
        return Observable.just(2);
    }
}
