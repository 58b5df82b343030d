/*
 * Wraps one delegate and implements five callback interfaces through four methods, with get
 * serving both Provider and Supplier. Each method casts the delegate to a different type, so an
 * instance only works through the interface matching the object it was built with. Any other call
 * throws ClassCastException.
 */
package viewtasks;

import android.view.ViewConfiguration;

import androidx.arch.core.util.Function;
import androidx.core.os.CancellationSignal;
import androidx.core.util.Supplier;
import androidx.fragment.app.SpecialEffectsController;

import com.applovin.impl.y4_2;

import guard.Guard;

import event.store.EventStore;

import javax.inject.Provider;

public final class DelegatingCallbacks implements CancellationSignal.OnCancelListener, Provider, Function, Supplier, Guard.GuardTask {
   public final Object delegate;

   public DelegatingCallbacks(Object delegate) {
      this.delegate = delegate;
   }

   @Override
   public Object apply(Object value) {
      return com.applovin.impl.sdk.ad.b_2.C((com.applovin.impl.sdk.ad.b_2)this.delegate, (y4_2)value);
   }

   @Override
   public Object execute() {
      return ((EventStore)this.delegate).getEventCount();
   }

   @Override
   public Object get() {
      // Returns the view configuration's scaled maximum fling velocity, boxed as an Integer.
      return ((ViewConfiguration)this.delegate).getScaledMaximumFlingVelocity();
   }

   @Override
   public void onCancel() {
      SpecialEffectsController.Operation.a((SpecialEffectsController.Operation)this.delegate);
   }
}
