/*
 * Supplies a new empty ArrayList on every get; the held PageIndexHolder is only checked for
 * presence.
 */
package app.factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ArrayListFactory implements Provider {
    public final PageIndexHolder indexHolder;

    public ArrayListFactory(PageIndexHolder pageIndexHolder) {
        this.indexHolder = pageIndexHolder;
    }

    @Override
    public final Object get() {
        ArrayList arrayList = new ArrayList();
        // getClass on a null holder throws NullPointerException, so a missing holder fails here.
        this.indexHolder.getClass();
        return arrayList;
    }
}
