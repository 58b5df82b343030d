package app.factory;

import com.melritor.adapter.FaqAdapter;

import java.util.List;

public final class FaqAdapterFactory implements sp.c {

    public final sp.f_2 provider;

    public FaqAdapterFactory(FaqModule module, sp.f_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        List list = (List) this.provider.get();
        // The provider must yield a List, or the cast throws.
        return new FaqAdapter(0, list);
    }
}
