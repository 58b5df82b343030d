/*
 * Runs a coroutine that calls debugConsumeNonPurchase on the shared BillingPayManagerProxy and
 * completes with Unit, ignoring any value the call returns. It takes no inputs, so create and
 * invoke only wrap a new instance around the given continuation.
 */
package app.billing.pay;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.billing3.BillingPayManagerProxy;

import strings.StringDecoder;

@DebugMetadata(
   c = "",
   f = "BillingPayBadge.kt",
   l = {70},
   m = "invokeSuspend"
)
public final class RefreshBadgeAction extends SuspendLambda implements Function2<Object, Object, Object> {
   // Holds 0 before the call and 1 once it has been made.
   public int label;

   public RefreshBadgeAction(Continuation<? super RefreshBadgeAction> completion) {
      super(2, (Continuation)completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new RefreshBadgeAction((Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation)completion;
      return new RefreshBadgeAction(continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended;
      BillingPayManagerProxy manager;
      // Breaking out of this block returns COROUTINE_SUSPENDED, while both an immediate completion
      // and a resume reach the Unit return.
      pending: {
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = this.label;
         // state 0 starts the call, state 1 resumes after it suspended
         if (state != 0) {
            if (state != 1) {
               // An unknown label means an invalid resume, so it throws.
               String message = StringDecoder.decode(new byte[]{}, new byte[]{});
               throw new IllegalStateException(message);
            }
            // A failure delivered on resume is rethrown here, and a successful value is dropped.
            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            manager = BillingPayManagerProxy.Holder.INSTANCE;
            // The label is set first so that a suspended call resumes in state 1 instead of
            // repeating the call.
            this.label = 1;
            if (manager.debugConsumeNonPurchase(this) == suspended) {
               break pending;
            }
         }

         return Unit.INSTANCE;
      }

      return suspended;
   }
}
