/*
 * Contract for a billing store that records, handles and removes purchases, queries purchase state
 * and enriches SKU or product details. Most methods are Kotlin suspend functions in compiled form:
 * they take a Continuation and return either the result or COROUTINE_SUSPENDED. getState and
 * initialize are plain synchronous calls.
 */
package app.billing.cache;

import app.vip.NoConsumePurchase;

import android.app.Application;

import billing.AugmentedSkuDetails;
import billing.PurchaseInfo;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.android.billingclient.api.ProductDetails;

import app.token.Token;

public interface PurchaseRepository {
    Object addPurchase(Purchase purchase, String opCode, Continuation<? super Unit> continuation);

    Object applyDetails(AugmentedSkuDetails augmentedSkuDetails, boolean preload, Continuation<? super Unit> continuation);

    Object augmentSkuDetails(List<? extends SkuDetails> list, Continuation<? super List<AugmentedSkuDetails>> continuation);

    Object augmentSkuList(List<ProductDetails> list, Continuation<? super List<AugmentedSkuDetails>> continuation);

    Object clearPurchases(Continuation<? super Unit> continuation);

    Object fetchProductInfo(String productId, Continuation<? super NoConsumePurchase> continuation);

    Object fetchSkuDetails(String skuId, Continuation<? super AugmentedSkuDetails> continuation);

    /**
     * Returns the current PurchaseInfo synchronously, unlike queryState, which goes through a
     * Continuation.
     */
    PurchaseInfo getState();

    Object handlePurchase(Purchase purchase, String opCode, Continuation<? super PurchaseInfo> continuation);

    /**
     * Takes the token, the Application and a timeout in milliseconds.
     */
    void initialize(Token token, Application application, long timeoutMillis);

    Object queryState(Continuation<? super PurchaseInfo> continuation);

    Object removePurchases(List<String> list, Continuation<? super Unit> continuation);
}
