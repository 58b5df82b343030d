package app.billing.pay;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Opens the store's purchase screen for SKU or product details (offer token, old purchase to replace); answers the store's result. */
public final class LaunchBillingFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object details;
    public final String accountId;
    public final String profileId;
    public final String offerToken;
    public final String oldPurchaseToken;
    public final int prorationMode;
    public final BillingPayClient client;
    public final Activity activity;

    public LaunchBillingFlowCoroutine(Object details, String accountId, String profileId, String offerToken, String oldPurchaseToken, int prorationMode, BillingPayClient client, Activity activity, Continuation<? super LaunchBillingFlowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.details = details;
        this.accountId = accountId;
        this.profileId = profileId;
        this.offerToken = offerToken;
        this.oldPurchaseToken = oldPurchaseToken;
        this.prorationMode = prorationMode;
        this.client = client;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchBillingFlowCoroutine(details, accountId, profileId, offerToken, oldPurchaseToken, prorationMode, client, activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LaunchBillingFlowCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        if (accountId != null) {
            builder.setObfuscatedAccountId(accountId);
        }
        if (profileId != null) {
            builder.setObfuscatedProfileId(profileId);
        }
        if (details instanceof SkuDetails) {
            builder.setSkuDetails((SkuDetails) details);
        } else if (details instanceof ProductDetails) {
            BillingFlowParams.ProductDetailsParams.Builder productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails((ProductDetails) details);
            if (offerToken != null) {
                productParams.setOfferToken(offerToken);
            }
            builder.setProductDetailsParamsList(Collections.singletonList(productParams.build()));
        } else {
            // unsupported details type: developer error (response code 5)
            return BillingResult.newBuilder().setResponseCode(5).build();
        }
        if (oldPurchaseToken != null) {
            builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchaseToken).setReplaceProrationMode(prorationMode).build());
        }
        client.lastResult = (BillingPayClient.ProductPriceInfo) client.toProductPriceInfo(details, offerToken);
        return client.billingClient.launchBillingFlow(activity, builder.build());
    }
}
