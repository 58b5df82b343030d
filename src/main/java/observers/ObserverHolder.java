package observers;

import androidx.lifecycle.Observer;

import app.billing4.SubDataCallback;

/** Hands the subscription products a query finds to an observer. */
public final class ObserverHolder implements SubDataCallback {
    public final Observer observer;

    public ObserverHolder(Observer observer) {
        this.observer = observer;
    }
}
