/*
 * Returns a VerticalLinearLayoutManager for the provided Application, created with orientation 0,
 * which LinearLayoutManager defines as HORIZONTAL, and with no reversed layout.
 */
package app.factory;

import android.app.Application;

import app.feedback.FeedbackModule;

public final class VerticalLinearLayoutFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;

    public VerticalLinearLayoutFactory(FeedbackModule module, javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Application context = (Application) this.provider.get();
        return new VerticalLinearLayoutManager(context, 0, false);
    }
}
