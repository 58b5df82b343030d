package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.click.InstanceProvider;
import app.ui.click.Provider;

public final class LinearLayoutFactory implements Provider {
    public final InstanceProvider applicationProvider;

    public LinearLayoutFactory(ChallengeModule challengeModule, InstanceProvider instanceProvider) {
        this.applicationProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        return new LinearLayoutManager((Application) this.applicationProvider.get(), 1, false);
    }
}
