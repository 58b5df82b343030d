/*
 * Wraps another PurchaseRepository and keeps two in-memory lists beside it: the current purchases
 * and the purchase history, each an ArrayList created on first access. Every interface method is
 * forwarded to the wrapped repository. handlePurchase, clearPurchases, addPurchase and
 * removePurchases first change a local list and only then call the delegate. So the lists reflect
 * the call even when the delegate suspends. getPurchases and getPurchaseHistory hand out the live
 * lists, so callers read and change the same cached state.
 */
package app.billing.cache;

import app.vip.NoConsumePurchase;

import android.app.Application;

import billing.AugmentedSkuDetails;
import billing.PurchaseInfo;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.android.billingclient.api.ProductDetails;

import app.token.Token;

public final class CachedPurchaseManager implements PurchaseRepository {
    public final PurchaseRepository delegate;
    /**
     * Holds the list built by PurchaseListFactory; the Lazy makes the first getValue create it and
     * later calls return the same instance.
     */
    public final Lazy purchases$delegate;
    /**
     * Same pattern as the purchases list, using PurchaseHistoryFactory, so the two lists are
     * separate ArrayList instances.
     */
    public final Lazy purchaseHistory$delegate;

    public CachedPurchaseManager(PurchaseRepository delegate) {
        Lazy lazy;
        Lazy historyLazy;
        this.delegate = delegate;
        lazy = LazyKt.lazy(PurchaseListFactory.INSTANCE);
        this.purchases$delegate = lazy;
        historyLazy = LazyKt.lazy(PurchaseHistoryFactory.INSTANCE);
        this.purchaseHistory$delegate = historyLazy;
    }

    public final List<Purchase> getPurchases() {
        return (List) this.purchases$delegate.getValue();
    }

    @Override
    public Object clearPurchases(Continuation<? super Unit> continuation) {
        // The local list is emptied before forwarding, so it is empty even if the delegate
        // suspends or throws afterwards.
        getPurchases().clear();
        Object result = this.delegate.clearPurchases(continuation);
        // In compiled suspend form the delegate returns either its result or the
        // COROUTINE_SUSPENDED marker. Passing the marker through makes this call suspend too; any
        // other return is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final List<Purchase> getPurchaseHistory() {
        return (List) this.purchaseHistory$delegate.getValue();
    }

    @Override
    public Object fetchProductInfo(String productId, Continuation<? super NoConsumePurchase> continuation) {
        return this.delegate.fetchProductInfo(productId, continuation);
    }

    @Override
    public Object queryState(Continuation<? super PurchaseInfo> continuation) {
        return this.delegate.queryState(continuation);
    }

    @Override
    public PurchaseInfo getState() {
        return this.delegate.getState();
    }

    @Override
    public Object fetchSkuDetails(String skuId, Continuation<? super AugmentedSkuDetails> continuation) {
        return this.delegate.fetchSkuDetails(skuId, continuation);
    }

    @Override
    public Object augmentSkuList(List<ProductDetails> skuIds, Continuation<? super List<AugmentedSkuDetails>> continuation) {
        return this.delegate.augmentSkuList(skuIds, continuation);
    }

    @Override
    public Object addPurchase(Purchase purchase, String opCode, Continuation<? super Unit> continuation) {
        // Drops any history entry with the same order id before appending. Adding the same
        // purchase twice therefore leaves one entry, now at the end of the list.
        CollectionsKt.removeAll(getPurchaseHistory(), new PurchaseMatcher(purchase));
        getPurchaseHistory().add(purchase);
        Object result = this.delegate.addPurchase(purchase, opCode, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object handlePurchase(Purchase purchase, String opCode, Continuation<? super PurchaseInfo> continuation) {
        // The current-purchases cache holds at most one element: each handled purchase replaces
        // whatever was there before.
        List<Purchase> purchases = getPurchases();
        purchases.clear();
        purchases.add(purchase);
        return this.delegate.handlePurchase(purchase, opCode, continuation);
    }

    @Override
    public Object augmentSkuDetails(List<? extends SkuDetails> list, Continuation<? super List<AugmentedSkuDetails>> continuation) {
        return this.delegate.augmentSkuDetails(list, continuation);
    }

    @Override
    public Object removePurchases(List<String> purchaseTokens, Continuation<? super Unit> continuation) {
        // The whole history list is emptied whatever tokens are passed; the token list itself goes
        // only to the delegate.
        getPurchaseHistory().clear();
        Object result = this.delegate.removePurchases(purchaseTokens, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object applyDetails(AugmentedSkuDetails details, boolean preload, Continuation<? super Unit> continuation) {
        return this.delegate.applyDetails(details, preload, continuation);
    }

    @Override
    public void initialize(Token token, Application application, long timeoutMillis) {
        this.delegate.initialize(token, application, timeoutMillis);
    }
}
