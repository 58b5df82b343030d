/*
 * Exposes a BehaviorSubject, which replays its latest lifecycle event to each new subscriber.
 */
package lifecycle;

import io.reactivex.subjects.BehaviorSubject;

public interface LifecycleProvider<E> {
    BehaviorSubject lifecycleSubject();
}
