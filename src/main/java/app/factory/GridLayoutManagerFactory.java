/*
 * Returns a new two-column GridLayoutManager for the Application taken from the provider; the
 * ViewBindingInflater passed to the constructor is not stored.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.ViewBindingInflater;

public final class GridLayoutManagerFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;

    public GridLayoutManagerFactory(ViewBindingInflater holder, javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Application context = (Application) this.provider.get();

        return new GridLayoutManager(context, 2);
    }
}
