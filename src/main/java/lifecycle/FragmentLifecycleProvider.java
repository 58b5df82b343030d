/*
 * Lifecycle provider specialised to fragment events for RxLifecycle binding.
 */
package lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleProvider extends LifecycleProvider<FragmentEvent> {
}
