package app.rx;

import com.melritor.mvp.model.MainModel;

public final class MainModelProvider implements sp.c {
    public final sp.f_2 modelProvider;

    public MainModelProvider(sp.f_2 instanceProvider) {
        this.modelProvider = instanceProvider;
    }

    @Override // sp.c
    public final Object get() {
        sh.a_2 repositoryManager = (sh.a_2) this.modelProvider.get();
        return new MainModel(repositoryManager);
    }
}
