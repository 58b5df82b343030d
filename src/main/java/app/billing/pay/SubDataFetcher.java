/*
 * Runs a coroutine that fetches details for the subscription ids in the manager's purchase cache
 * and delivers the list, possibly null, to an androidx Observer. The callback is cast to
 * ObserverHolder, and its observer field is cast to Observer and gets the list through onChanged.
 * When the manager is not connected, it logs the manager's tag and delivers null without querying.
 * Label 0 does the lookup and label 1 resumes after a suspended query, then both paths deliver the
 * result.
 */
package app.billing.pay;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import app.billing3.BillingPayManagerProxy;

import app.billing4.SubDataCallback;

import app.lifecycle.BillingPayState;

import app.lifecycle.BillingClientProvider;

import app.util.PropertyErrors;

import observers.ObserverHolder;

import strings.StringDecoder;

@DebugMetadata(
   c = "com.billing.pay.BillingPayBadge$getSubData$1",
   f = "BillingPayBadge.kt",
   l = {22},
   m = "invokeSuspend"
)
public final class SubDataFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   // Must be an ObserverHolder whose observer is an androidx Observer, or the casts at delivery
   // throw ClassCastException.
   public final SubDataCallback callback;

   public SubDataFetcher(SubDataCallback callback, Continuation<? super SubDataFetcher> completion) {
      super(2, (Continuation)completion);
      this.callback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new SubDataFetcher(this.callback, (Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation)completion;
      return new SubDataFetcher(this.callback, continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         if (state != 1) {
            // Only labels 0 and 1 are used, so any other value throws.
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(message);
         }

         // On resume the query's outcome arrives in result, and a failure is rethrown here.
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         BillingPayManagerProxy manager = BillingPayManagerProxy.Holder.INSTANCE;
         // The label is set before the cache check and the query so that a suspended query resumes
         // in the state-1 branch.
         this.label = 1;
         BillingPayState cache = manager.purchaseCache;
         // A missing purchase cache is reported as an uninitialized property and then thrown
         // instead of being queried.
         if (cache == null) {
            PropertyErrors.reportUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
            throw null;
         }

         List<String> subscriptionIds = cache.subscriptionIds;
         // without a connection no query is made and the result is null
         if (!manager.connected) {
            BillingClientProvider.getLogger().logInfo(BillingPayManagerProxy.TAG);
            result = null;
         } else {
            result = manager.findAugmentSkuDetailsByAll(subscriptionIds, StringDecoder.decode(new byte[]{}, new byte[]{}), this);
         }

         // Only the query can return COROUTINE_SUSPENDED, so the null from the disconnected branch
         // goes straight to delivery.
         if (result == suspended) {
            return suspended;
         }
      }

      List subscriptions = (List)result;
      // The list, or null when disconnected or when the query returned null, is handed unchanged
      // to the held observer's onChanged.
      SubDataCallback callback = this.callback;
      if (subscriptions != null) {
         subscriptions.size();
      }

      ((Observer)((ObserverHolder)callback).observer).onChanged(subscriptions);
      return Unit.INSTANCE;
   }
}
