/*
 * Lifecycle provider specialised to activity events for RxLifecycle binding.
 */
package lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleProvider extends LifecycleProvider<ActivityEvent> {
}
