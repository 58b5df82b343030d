/*
 * Source whose subscribe does nothing, so subscribers receive no items and no termination.
 */
package app.rx;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class NoOpSource implements ObservableSource {
    @Override // io.reactivex.ObservableSource
    public final void subscribe(Observer observer) {
    }
}
