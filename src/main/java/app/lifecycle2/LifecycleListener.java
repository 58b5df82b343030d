/*
 * Activity lifecycle callbacks that the tracker forwards every platform event to.
 */
package app.lifecycle2;

import android.app.Application;

public interface LifecycleListener extends Application.ActivityLifecycleCallbacks {

}
