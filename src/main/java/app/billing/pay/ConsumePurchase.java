package app.billing.pay;

import kotlinx.coroutines.CompletableDeferredKt;

import com.android.billingclient.api.Purchase;

import ads.a0_2;

import decoder.DecoderUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.billing3.BillingPayManagerProxy;

import y5.i0_2;
import y5.y_2;
import y5.z_2;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$consumePurchase$2", f = "BillingPayClient.kt", l = {775, 789}, m = "invokeSuspend")
public final class ConsumePurchase extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final /* synthetic */ Purchase $purchase;
    public final /* synthetic */ BillingPayClient this$0;

    public int label;

    public ConsumePurchase(Purchase purchase, BillingPayClient billingPayClient, Continuation<? super ConsumePurchase> continuation) {
        super(2, (Continuation) continuation);
        this.$purchase = purchase;
        this.this$0 = billingPayClient;
    }

    @Override // BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConsumePurchase(this.$purchase, this.this$0, (Continuation) continuation);
    }

    @Override // Function2
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((ConsumePurchase) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        y5.j_2 consumeResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0: start, 1: resumed with the cached purchase state, 2: resumed with the consume result
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            if (this.$purchase.getPurchaseState() != 1) {
                return Boolean.FALSE;
            }
            if (!this.this$0.billingClient.b()) {
                return Boolean.FALSE;
            }
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            ConsumeStatusQuery consumeStatusQuery = new ConsumeStatusQuery(this.$purchase, null);
            this.label = 1;
            result = BuildersKt.withContext(dispatcher, consumeStatusQuery, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            ResultKt.throwOnFailure(result);
        } else if (state != 2) {
            throw new IllegalStateException(DecoderUtil.decode(new byte[]{}, new byte[]{}));
        } else {
            ResultKt.throwOnFailure(result);
            consumeResult = (y5.j_2) result;
            if (consumeResult.a.a != 0) {
                LogProvider.INSTANCE.getLogger().log(DecoderUtil.decode(new byte[]{}, new byte[]{}) + consumeResult.a.a + DecoderUtil.decode(new byte[]{}, new byte[]{}) + consumeResult.a.b);
            }
            BillingPayManagerProxy.Holder.INSTANCE.getPurchaseCache().removePurchase(this.$purchase);
            return Boolean.valueOf(consumeResult.a.a == 0);
        }
        if (((Number) result).intValue() != 2) {
            BillingPayManagerProxy.Holder.INSTANCE.getPurchaseCache().removePurchase(this.$purchase);
            return Boolean.FALSE;
        }
        String purchaseToken = this.$purchase.getPurchaseToken();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        a0_2 consumeParams = new a0_2();
        consumeParams.a = purchaseToken;
        DecoderUtil.decode(new byte[]{}, new byte[]{});
        y5.a_2 client = this.this$0.billingClient;
        this.label = 2;
        kotlinx.coroutines.CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred$default(null, 1, null);
        y5.e_2 listener = new y5.e_2();
        listener.a = deferred;
        y5.b_2 clientImpl = (y5.b_2) client;
        if (!clientImpl.b()) {
            com.android.billingclient.api.a_2 notReadyResult = com.android.billingclient.api.b_2.l;
            clientImpl.j(i0_2.a(2, 4, notReadyResult));
            listener.a((String) consumeParams.a, notReadyResult);
        } else if (clientImpl.i(new y_2(consumeParams, clientImpl, listener), 30000L, new z_2(consumeParams, clientImpl, listener), clientImpl.f()) == null) {
            com.android.billingclient.api.a_2 failedResult = clientImpl.h();
            clientImpl.j(i0_2.a(25, 4, failedResult));
            listener.a((String) consumeParams.a, failedResult);
        }
        result = deferred.E(this);
        if (result == suspended) {
            return suspended;
        }
        consumeResult = (y5.j_2) result;
        if (consumeResult.a.a != 0) {
            LogProvider.INSTANCE.getLogger().log(DecoderUtil.decode(new byte[]{}, new byte[]{}) + consumeResult.a.a + DecoderUtil.decode(new byte[]{}, new byte[]{}) + consumeResult.a.b);
        }
        BillingPayManagerProxy.Holder.INSTANCE.getPurchaseCache().removePurchase(this.$purchase);
        return Boolean.valueOf(consumeResult.a.a == 0);
    }
}
