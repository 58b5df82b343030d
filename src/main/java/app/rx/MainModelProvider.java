package app.rx;

import com.melritor.mvp.model.MainModel;

public final class MainModelProvider implements dagger.internal.Factory {
    public final javax.inject.Provider modelProvider;

    public MainModelProvider(javax.inject.Provider instanceProvider) {
        this.modelProvider = instanceProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        sh.a_2 repositoryManager = (sh.a_2) this.modelProvider.get();
        return new MainModel(repositoryManager);
    }
}
