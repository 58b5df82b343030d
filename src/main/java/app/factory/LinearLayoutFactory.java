/*
 * Provides a new vertical, non-reversed LinearLayoutManager on each get, built on the Application
 * from applicationProvider; the module argument is ignored.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class LinearLayoutFactory implements Provider {
    public final Provider applicationProvider;

    public LinearLayoutFactory(Object challengeModule, Provider instanceProvider) {
        this.applicationProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        return new LinearLayoutManager((Application) this.applicationProvider.get(), 1, false);
    }
}
