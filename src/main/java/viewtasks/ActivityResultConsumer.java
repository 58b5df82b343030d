/*
 * Adapts a FragmentActivity to a Consumer: each accepted value is cast to Intent and passed, with
 * the captured activity, to FragmentActivity.Q0.
 */
package viewtasks;

import android.content.Intent;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityResultConsumer implements Consumer {
   public final FragmentActivity f$0;

   public ActivityResultConsumer(FragmentActivity activity) {
      this.f$0 = activity;
   }

   @Override
   public final void accept(Object value) {
      FragmentActivity activity = this.f$0;
      FragmentActivity.Q0((Intent)value, activity);
   }
}
