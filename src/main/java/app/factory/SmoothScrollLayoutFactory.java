/*
 * Returns a new SmoothScrollLayoutManager for the Application taken from the provider, passing 0
 * and false; the FeedbackModule argument is not stored.
 */
package app.factory;

import android.app.Application;

import com.melritor.adapter.SmoothScrollLayoutManager;

import app.feedback.FeedbackModule;

public final class SmoothScrollLayoutFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;

    public SmoothScrollLayoutFactory(FeedbackModule module, javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Application context = (Application) this.provider.get();

        return new SmoothScrollLayoutManager(context, 0, false);
    }
}
