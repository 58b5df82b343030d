/*
 * Provider that creates a new FragmentLifecycleHolder on each get and fills it from the wrapped
 * provider. Whether the inner FragmentLifecycleForRxLifecycle is shared depends on that provider.
 */
package lifecycle;

import com.telbelix.vick.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import javax.inject.Provider;

public final class FragmentLifecycleBeanFactory implements Provider {
    public final Provider provider;

    public FragmentLifecycleBeanFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        FragmentLifecycleHolder holder = new FragmentLifecycleHolder();
        holder.fragmentLifecycleForRxLifecycle = (FragmentLifecycleForRxLifecycle) provider.get();
        return holder;
    }
}
