/*
 * Runs a coroutine that looks up product details and hands them to a PurchaseQueryCallback with a
 * flag telling whether any were found. When the given id list is non-empty it queries those ids.
 * When the list is empty it queries the sku list in the manager's purchase cache, which must
 * already be set. The label field records which query is pending, so a resumed call goes straight
 * to reading that query's result. Both create and invoke build a fresh instance that carries the
 * same ids and callback.
 */
package app.billing.pay;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import app.billing3.BillingPayManagerProxy;

import app.billing4.PurchaseQueryCallback;

import app.lifecycle.BillingPayState;

import app.lifecycle.BillingClientProvider;

import app.util.PropertyErrors;

import strings.StringDecoder;

@DebugMetadata(
   c = "com.billing.pay.BillingPayBadge$getInAppData$1",
   f = "BillingPayBadge.kt",
   l = {34, 36},
   m = "invokeSuspend"
)
public final class InAppDataFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   // Holds 0 before any query, 1 while the cached sku list is being queried and 2 while the given
   // ids are being queried.
   public int label;
   // An empty list means the cached sku list is queried instead.
   public final List<String> productIds;
   public final PurchaseQueryCallback callback;

   public InAppDataFetcher(List<String> productIds, PurchaseQueryCallback callback, Continuation<? super InAppDataFetcher> completion) {
      super(2, (Continuation)completion);
      this.productIds = productIds;
      this.callback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new InAppDataFetcher(this.productIds, this.callback, (Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation)completion;
      return new InAppDataFetcher(this.productIds, this.callback, continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      boolean hasItems = true;
      List products;
      // state 1 resumes the query for the stored in-app ids, state 2 the query for the given ids
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               // A label other than 0, 1 or 2 was never set by this class, so resuming in that
               // state throws IllegalStateException.
               String message = StringDecoder.decode(new byte[]{}, new byte[]{});
               throw new IllegalStateException(message);
            }

            // On resume, throwOnFailure rethrows a failure delivered by the query before the
            // result is cast to a list.
            ResultKt.throwOnFailure(result);
            products = (List)result;
         } else {
            ResultKt.throwOnFailure(result);
            products = (List)result;
         }
      } else {
         ResultKt.throwOnFailure(result);
         if (!this.productIds.isEmpty()) {
            BillingPayManagerProxy manager = BillingPayManagerProxy.Holder.INSTANCE;
            List<String> ids = this.productIds;
            // The label is set before the call so that, if the query suspends, the later resume
            // lands in the state-2 branch.
            this.label = 2;
            result = manager.findAugmentSkuDetails(ids, this);
            // COROUTINE_SUSPENDED means the query will resume this object later, so that value is
            // returned upward; any other value is the finished list.
            if (result == suspended) {
               return suspended;
            }

            products = (List)result;
         } else {
            BillingPayManagerProxy manager = BillingPayManagerProxy.Holder.INSTANCE;
            this.label = 1;
            BillingPayState cache = manager.purchaseCache;
            // A null purchase cache means the manager was never set up, so the code reports an
            // uninitialized property and throws instead of querying.
            if (cache == null) {
               PropertyErrors.reportUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
               throw null;
            }

            result = manager.findAugmentSkuDetails(cache.skuList, this);
            if (result == suspended) {
               return suspended;
            }

            products = (List)result;
         }
      }

      PurchaseQueryCallback callback = this.callback;
      int size;
      // A null result counts as size 0. For example, null or an empty list gives hasItems false,
      // and a list of 3 products gives hasItems true.
      if (products != null) {
         size = products.size();
      } else {
         size = 0;
      }

      boolean nonEmpty;
      if (size <= 0) {
         nonEmpty = false;
      } else {
         nonEmpty = true;
      }

      if (nonEmpty != true) {
         hasItems = false;
      }

      // The list is passed as returned, so the callback may receive null together with hasItems
      // false.
      callback.onQueryResult(products, hasItems);
      return Unit.INSTANCE;
   }
}
