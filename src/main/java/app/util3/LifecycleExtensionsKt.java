/*
 * Builds RxLifecycle transformers that end an Rx stream at a lifecycle event of an activity or
 * fragment, taken from the provider's lifecycleSubject. bindView chooses the activity or fragment
 * binding by the view's runtime type. bindActivityEvent and bindFragmentEvent instead stop at one
 * given event by casting the view to LifecycleProvider. The file also holds a null-or-empty list
 * check.
 */
package app.util3;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import lifecycle.ActivityLifecycleProvider;
import lifecycle.FragmentLifecycleProvider;
import lifecycle.LifecycleProvider;
import app.mvp.BaseView;

import java.util.List;

public final class LifecycleExtensionsKt {
    public static final LifecycleTransformer bindActivity2(ActivityLifecycleProvider activityLifecycleProvider) {
        // RxLifecycleAndroid picks the closing event that matches the current state, so a stream
        // bound during onCreate ends at onDestroy, and one bound during onResume ends at onPause.
        LifecycleTransformer transformer = RxLifecycleAndroid.bindActivity(activityLifecycleProvider.lifecycleSubject());
        return transformer;
    }

    public static final LifecycleTransformer bindView(BaseView baseView) {
        // The activity check runs first, so a view that implements both providers gets the
        // activity binding; a view that implements neither throws.
        if (baseView instanceof ActivityLifecycleProvider) {
            return bindActivity2((ActivityLifecycleProvider) baseView);
        }
        if (baseView instanceof FragmentLifecycleProvider) {
            return bindFragment2((FragmentLifecycleProvider) baseView);
        }
        throw new IllegalArgumentException("this is view is not lifecycleAble");
    }

    public static final LifecycleTransformer bindUntilEvent2(Enum event, LifecycleProvider lifecycleProvider) {
        LifecycleTransformer transformer = RxLifecycle.bindUntilEvent(lifecycleProvider.lifecycleSubject(), event);
        return transformer;
    }

    public static final LifecycleTransformer bindActivityEvent(BaseView baseView, ActivityEvent activityEvent) {
        // Throws ClassCastException when the view is not a LifecycleProvider.
        return bindUntilEvent2(activityEvent, (LifecycleProvider) baseView);
    }

    public static final LifecycleTransformer bindFragmentEvent(BaseView baseView, FragmentEvent fragmentEvent) {
        return bindUntilEvent2(fragmentEvent, (LifecycleProvider) baseView);
    }

    public static final LifecycleTransformer bindFragment2(FragmentLifecycleProvider fragmentLifecycleProvider) {
        LifecycleTransformer transformer = RxLifecycleAndroid.bindFragment(fragmentLifecycleProvider.lifecycleSubject());
        return transformer;
    }

    public static boolean isNotEmpty(List list) {
        // Both null and empty lists give false.
        if (list == null || list.size() <= 0) {
            return false;
        }
        return true;
    }
}
