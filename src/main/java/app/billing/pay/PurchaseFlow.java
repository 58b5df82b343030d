/*
 * Runs a coroutine that starts a purchase through the shared BillingPayManagerProxy. It passes the
 * activity, product id and type, offer id, payload, integer code and listener to launchBillingFlow
 * unchanged. That call is the only suspension point: label 0 makes the call and label 1 resumes
 * after it. Either way the coroutine ends with Unit and discards the call's value, so the caller
 * hears about the purchase only through what the manager does with the listener.
 */
package app.billing.pay;

import android.app.Activity;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.billing3.BillingPayManagerProxy;

import app.billing4.BillingListener;

import strings.StringDecoder;

@DebugMetadata(
   c = "",
   f = "BillingPayBadge.kt",
   l = {56},
   m = "invokeSuspend"
)
public final class PurchaseFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   // These launch arguments are kept so that create can copy them into a new instance and
   // invokeSuspend can forward them.
   public final Activity activity;
   public final String productId;
   public final String productType;
   public final String offerId;
   public final String payload;
   public final int code;
   public final BillingListener listener;

   public PurchaseFlow(Activity activity, String productId, String productType, String offerId, String payload, int code, BillingListener listener, Continuation<? super PurchaseFlow> completion) {
      super(2, (Continuation)completion);
      this.activity = activity;
      this.productId = productId;
      this.productType = productType;
      this.offerId = offerId;
      this.payload = payload;
      this.code = code;
      this.listener = listener;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new PurchaseFlow(this.activity, this.productId, this.productType, this.offerId, this.payload, this.code, this.listener, (Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Unlike the sibling classes, invoke goes through create, which gives the same fresh copy of
      // every field before running.
      return ((PurchaseFlow)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      BillingPayManagerProxy manager;
      // The labeled block lets a suspended call break out and return COROUTINE_SUSPENDED, while
      // both an immediate completion and a resume fall through to return Unit.
      pending: {
         if (state != 0) {
            if (state != 1) {
               // Only labels 0 and 1 are ever set here, so any other value throws.
               String message = StringDecoder.decode(new byte[]{}, new byte[]{});
               throw new IllegalStateException(message);
            }

            // On resume only a failure matters, and it is rethrown; a successful value is ignored.
            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            manager = BillingPayManagerProxy.Holder.INSTANCE;
            Activity activity = this.activity;
            String productId = this.productId;
            String productType = this.productType;
            String offerId = this.offerId;
            String payload = this.payload;
            int code = this.code;
            BillingListener listener = this.listener;
            // The label is set before the call so that a suspended launch resumes in the state-1
            // branch instead of launching again.
            this.label = 1;
            if (manager.launchBillingFlow(activity, productId, productType, offerId, payload, code, listener, this) == suspended) {
               break pending;
            }
         }

         return Unit.INSTANCE;
      }

      return suspended;
   }
}
