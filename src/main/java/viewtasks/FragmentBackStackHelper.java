/*
 * Two static main-thread methods, each taking a FragmentManager back-stack listener, a non-null
 * fragment and a boolean flag: one for adding the listener and one for removing it.
 */
package viewtasks;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentBackStackHelper {
   @MainThread
   public static void addBackStackListener(FragmentManager.OnBackStackChangedListener listener, @NonNull Fragment fragment, boolean ifWillBeResumed) {
   }

   @MainThread
   public static void removeBackStackListener(FragmentManager.OnBackStackChangedListener listener, @NonNull Fragment fragment, boolean ifWillBeResumed) {
   }
}
