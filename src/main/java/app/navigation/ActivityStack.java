/*
 * Process-wide record of open activities, reached through the one instance both holder classes
 * share. activities is kept in opening order, and lookups walk back from its end past finishing
 * activities. activities and application are public fields that must be set from outside before
 * use.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;

import com.telbelix.vick.base.BaseApplication;

import collections.ColorListHelper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class ActivityStack {
  public LinkedList<Activity> activities;
  public Activity currentActivity;
  public BaseApplication application;
  public final ArrayList<Class<? extends Activity>> activityClasses = new ArrayList<>();

  public final Activity getCurrentActivity() {
    LinkedList<Activity> stack = activities;
    if (stack == null) {
      return null;
    }
    // Example: for [A, B, C] with C finishing, this returns B; if every activity is finishing, the
    // walk reaches index -1 and returns null.
    return getActivityAt(stack.size() - 1);
  }

  /**
   * Number of open activities, finishing ones included.
   */
  public final int getActivitySize() {
    LinkedList<Activity> stack = activities;
    return stack == null ? 0 : stack.size();
  }

  /**
   * Returns the activity at the given index, stepping back past activities that are finishing.
   */
  public final Activity getActivityAt(int index) {
    LinkedList<Activity> stack = this.activities;
    if (index < stack.size() && stack.size() > 0 && index >= 0) {
      Activity activity = stack.get(index);
      return activity.isFinishing() ? getActivityAt(index - 1) : activity;
    }
    return null;
  }

  public final void finishActivitiesExcept(String... exceptClasses) {
    // Matches on getClass().getName(), so callers pass fully qualified names. Matching activities
    // are removed through the iterator, which avoids a concurrent modification error, and are then
    // finished.
    final List exceptClassList = ColorListHelper.listOf(Arrays.copyOf(exceptClasses, exceptClasses.length));
    AbstractCollection stack = activities;
    if (stack != null) {
      synchronized (ActivityStack.class) {
        Iterator iterator = stack.iterator();
        while (iterator.hasNext()) {
          Object it = iterator.next();
          final Activity activity = (Activity) it;
          if (!exceptClassList.contains(activity.getClass().getName())) {
            iterator.remove();
            activity.finish();
          }
        }
      }
    }
  }

  public final void startActivityOf(Class<? extends Activity> cls) {
    Intent intent = new Intent(this.application, cls);
    // Starting from the application context requires Intent.FLAG_ACTIVITY_NEW_TASK;
    // from an activity, the normal task is used.
    if (this.getCurrentActivity() == null) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.application.startActivity(intent);
    } else {
      Activity activity = this.getCurrentActivity();
      activity.startActivity(intent);
    }
  }

  public static final class InstanceHolder {
    public static final ActivityStack instance = new ActivityStack();
  }

  /** The same single stack, under the name most callers use. */
  public static final class Holder {
    public static final ActivityStack INSTANCE = InstanceHolder.instance;
  }
}
