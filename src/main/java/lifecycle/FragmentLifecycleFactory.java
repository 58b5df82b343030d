/*
 * Provider that returns a new FragmentLifecycleForRxLifecycle on every call.
 */
package lifecycle;

import com.telbelix.vick.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import javax.inject.Provider;

public final class FragmentLifecycleFactory implements Provider {

    @Override
    public Object get() {
        return new FragmentLifecycleForRxLifecycle();
    }

    /**
     * Holds one shared factory, created when this holder class is first initialised.
     */
    public static final class SingletonHolder {
        public static final FragmentLifecycleFactory INSTANCE = new FragmentLifecycleFactory();
    }
}
