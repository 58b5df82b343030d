package app.billing.pay;

import android.app.Activity;

import kotlin.ranges.RangesKt;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzaa;

import decoder.DecoderUtil;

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
public final class LaunchBilling extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super com.android.billingclient.api.a_2>, Object> {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Object $details;
    public final /* synthetic */ String $offerId;
    public final /* synthetic */ String $productId;
    public final /* synthetic */ BillingPayClient this$0;

    public Object L$0;
    public Object L$1;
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
    public Object invoke(CoroutineScope scope, Continuation<? super com.android.billingclient.api.a_2> continuation) {
        return ((LaunchBilling) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        y5.i_2 flowParams;
        BillingPayClient billingPayClient;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            Object details = this.$details;
            if (details instanceof SkuDetails) {
                y5.i_2.a_2 builder = y5.i_2.a();
                builder.a = this.$productId;
                builder.b = this.$offerId;
                SkuDetails skuDetails = (SkuDetails) this.$details;
                ArrayList skuDetailsList = new ArrayList();
                skuDetailsList.add(skuDetails);
                builder.d = skuDetailsList;
                flowParams = builder.a();
            } else if (details instanceof ProductDetails) {
                y5.i_2.b_2.a_2 productParamsBuilder = new y5.i_2.b_2.a_2();
                ProductDetails productDetails = (ProductDetails) details;
                productParamsBuilder.a = productDetails;
                if (productDetails.a() != null) {
                    Objects.requireNonNull(productDetails.a());
                    String offerToken = productDetails.a().d;
                    if (offerToken != null) {
                        productParamsBuilder.b = offerToken;
                    }
                }
                zzaa.zzc(productParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                if (productParamsBuilder.a.j != null) {
                    zzaa.zzc(productParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                y5.i_2.b_2 productParams = new y5.i_2.b_2(productParamsBuilder);
                DecoderUtil.decode(new byte[]{}, new byte[]{});
                y5.i_2.a_2 flowBuilder = y5.i_2.a();
                flowBuilder.a = this.$productId;
                flowBuilder.b = this.$offerId;
                List productParamsList = kotlin.collections.CollectionsKt.listOf(productParams);
                flowBuilder.c = new ArrayList(productParamsList);
                flowParams = flowBuilder.a();
            } else {
                // unsupported details type: answer with an error result (response code 6)
                com.android.billingclient.api.a_2.a_3 resultBuilder = com.android.billingclient.api.a_2.a();
                resultBuilder.b = DecoderUtil.decode(new byte[]{}, new byte[]{});
                resultBuilder.a = 6;
                return resultBuilder.a();
            }
            billingPayClient = this.this$0;
            Object priceDetails = this.$details;
            this.L$0 = flowParams;
            this.L$1 = billingPayClient;
            this.label = 1;
            result = billingPayClient.queryPriceInfo(priceDetails, null);
            if (result == suspended) {
                return suspended;
            }
        } else if (state != 1) {
            throw new IllegalStateException(DecoderUtil.decode(new byte[]{}, new byte[]{}));
        } else {
            BillingPayClient savedClient = (BillingPayClient) this.L$1;
            flowParams = (y5.i_2) this.L$0;
            ResultKt.throwOnFailure(result);
            billingPayClient = savedClient;
        }
        billingPayClient.lastResult = (BillingPayClient.ProductPriceInfo) result;
        return this.this$0.billingClient.c(this.$activity, flowParams);
    }
}
