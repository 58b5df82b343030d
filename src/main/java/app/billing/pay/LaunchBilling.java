/*
 * Starts the Play Billing purchase screen for one product and returns the BillingResult of
 * launchBillingFlow. It accepts either a legacy SkuDetails or a ProductDetails and builds
 * BillingFlowParams from it. productId and offerId are written into the account-id and profile-id
 * fields of those params. Before launching, it suspends on BillingPayClient.toProductPriceInfo and
 * stores the price info on the client's lastResult field. Any other details type returns an error
 * result at once, leaving the client untouched.
 */
package app.billing.pay;

import android.app.Activity;

import kotlin.ranges.RangesKt;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$launchBilling$2", f = "BillingPayClient.kt", l = 448, m = "invokeSuspend")
public final class LaunchBilling extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super BillingResult>, Object> {
    public final /* synthetic */ Activity $activity;
    /**
     * Typed Object; the run-time class picks the params-building branch in invokeSuspend, and any
     * class other than SkuDetails or ProductDetails yields an error result.
     */
    public final /* synthetic */ Object $details;
    public final /* synthetic */ String $offerId;
    public final /* synthetic */ String $productId;
    public final /* synthetic */ BillingPayClient this$0;

    /**
     * Holds the built BillingFlowParams while toProductPriceInfo is suspended, since locals are
     * lost across the suspension.
     */
    public Object L$0;
    /**
     * Holds the BillingPayClient across the same suspension so branch 1 can still write lastResult
     * on it.
     */
    public Object L$1;
    /**
     * 0 on first entry and 1 after suspending in toProductPriceInfo; any other value throws.
     */
    public int label;

    public LaunchBilling(Object details, String productId, String offerId, BillingPayClient billingPayClient, Activity activity, Continuation<? super LaunchBilling> continuation) {
        super(2, (Continuation) continuation);
        this.$details = details;
        this.$productId = productId;
        this.$offerId = offerId;
        this.this$0 = billingPayClient;
        this.$activity = activity;
    }

    @Override // BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchBilling(this.$details, this.$productId, this.$offerId, this.this$0, this.$activity, (Continuation) continuation);
    }

    @Override // Function2
    public Object invoke(CoroutineScope scope, Continuation<? super BillingResult> continuation) {
        return ((LaunchBilling) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        BillingFlowParams flowParams;
        BillingPayClient billingPayClient;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            Object details = this.$details;
            // The single SkuDetails is put in a list and read back with get(0), so setSkuDetails
            // receives the same object.
            if (details instanceof SkuDetails) {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setObfuscatedAccountId(this.$productId);
                builder.setObfuscatedProfileId(this.$offerId);
                SkuDetails skuDetails = (SkuDetails) this.$details;
                ArrayList skuDetailsList = new ArrayList();
                skuDetailsList.add(skuDetails);
                builder.setSkuDetails((SkuDetails) skuDetailsList.get(0));
                flowParams = builder.build();
            } else if (details instanceof ProductDetails) {
                // setProductDetails takes the one-time offer's token; a subscription without one fails in build()
                ProductDetails productDetails = (ProductDetails) details;
                // Only the product details go into these params; no offer token is set here.
                BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build();
                StringHelper.decode(new byte[]{}, new byte[]{});
                BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                flowBuilder.setObfuscatedAccountId(this.$productId);
                flowBuilder.setObfuscatedProfileId(this.$offerId);
                List productParamsList = kotlin.collections.CollectionsKt.listOf(productParams);
                // The single-element list is copied into an ArrayList before it is handed to the
                // builder.
                flowBuilder.setProductDetailsParamsList(new ArrayList(productParamsList));
                flowParams = flowBuilder.build();
            } else {
                // unsupported details type: answer with an error result (response code 6)
                BillingResult.Builder resultBuilder = BillingResult.newBuilder();
                resultBuilder.setDebugMessage(StringHelper.decode(new byte[]{}, new byte[]{}));
                resultBuilder.setResponseCode(6);
                // Returning here skips the price lookup, so lastResult keeps its previous value.
                return resultBuilder.build();
            }
            billingPayClient = this.this$0;
            Object priceDetails = this.$details;
            // Params and client are parked in fields before the call so branch 1 can restore them
            // if the call suspends.
            this.L$0 = flowParams;
            this.L$1 = billingPayClient;
            this.label = 1;
            // If toProductPriceInfo returns a value without suspending, that value falls straight
            // through to the lastResult assignment.
            result = billingPayClient.toProductPriceInfo(priceDetails, null);
            if (result == suspended) {
                return suspended;
            }
        } else if (state != 1) {
            throw new IllegalStateException(StringHelper.decode(new byte[]{}, new byte[]{}));
        } else {
            BillingPayClient savedClient = (BillingPayClient) this.L$1;
            flowParams = (BillingFlowParams) this.L$0;
            ResultKt.throwOnFailure(result);
            billingPayClient = savedClient;
        }
        // The price info is stored before the flow launches, so it is set even when
        // launchBillingFlow then returns an error.
        billingPayClient.lastResult = (BillingPayClient.ProductPriceInfo) result;
        // The returned BillingResult only says whether the purchase screen could be launched; it
        // is the coroutine's final value.
        return this.this$0.billingClient.launchBillingFlow(this.$activity, flowParams);
    }
}
