package app.billing.pay;

import android.text.TextUtils;

import kotlinx.coroutines.CompletableDeferredKt;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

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
import y5.s0_2;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {736, 751}, m = "invokeSuspend")
public final class AcknowledgePurchase extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final /* synthetic */ Purchase $purchase;
    public final /* synthetic */ BillingPayClient this$0;

    public int label;

    public AcknowledgePurchase(Purchase purchase, BillingPayClient billingPayClient, Continuation<? super AcknowledgePurchase> continuation) {
        super(2, (Continuation) continuation);
        this.$purchase = purchase;
        this.this$0 = billingPayClient;
    }

    @Override // BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AcknowledgePurchase(this.$purchase, this.this$0, (Continuation) continuation);
    }

    @Override // Function2
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((AcknowledgePurchase) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        com.android.billingclient.api.a_2 billingResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0: start, 1: resumed with the cached purchase state, 2: resumed with the acknowledge result
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            if (this.$purchase.getPurchaseState() != 1) {
                return Boolean.FALSE;
            }
            if (this.$purchase.isAcknowledged()) {
                return Boolean.TRUE;
            }
            if (!this.this$0.billingClient.b()) {
                return Boolean.FALSE;
            }
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            AcknowledgeStatusQuery acknowledgeStatusQuery = new AcknowledgeStatusQuery(this.$purchase, null);
            this.label = 1;
            result = BuildersKt.withContext(dispatcher, acknowledgeStatusQuery, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            ResultKt.throwOnFailure(result);
        } else if (state != 2) {
            throw new IllegalStateException(DecoderUtil.decode(new byte[]{}, new byte[]{}));
        } else {
            ResultKt.throwOnFailure(result);
            billingResult = (com.android.billingclient.api.a_2) result;
            if (billingResult.a != 0) {
                LogProvider.INSTANCE.getLogger().log(DecoderUtil.decode(new byte[]{}, new byte[]{}) + billingResult.a + DecoderUtil.decode(new byte[]{}, new byte[]{}) + billingResult.b);
            }
            BillingPayManagerProxy.Holder.INSTANCE.getPurchaseCache().removePurchase(this.$purchase);
            return Boolean.valueOf(billingResult.a == 0);
        }
        if (((Number) result).intValue() != 2) {
            BillingPayManagerProxy.Holder.INSTANCE.getPurchaseCache().removePurchase(this.$purchase);
            return Boolean.FALSE;
        }
        String purchaseToken = this.$purchase.getPurchaseToken();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        d5.a_2 acknowledgeParams = new d5.a_2(0);
        acknowledgeParams.a = purchaseToken;
        DecoderUtil.decode(new byte[]{}, new byte[]{});
        y5.a_2 client = this.this$0.billingClient;
        this.label = 2;
        kotlinx.coroutines.CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred$default(null, 1, null);
        y5.g_2 listener = new y5.g_2();
        listener.a = deferred;
        y5.b_2 clientImpl = (y5.b_2) client;
        if (!clientImpl.b()) {
            com.android.billingclient.api.a_2 notReadyResult = com.android.billingclient.api.b_2.l;
            clientImpl.j(i0_2.a(2, 3, notReadyResult));
            listener.a(notReadyResult);
        } else if (TextUtils.isEmpty((String) acknowledgeParams.a)) {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.");
            com.android.billingclient.api.a_2 emptyTokenResult = com.android.billingclient.api.b_2.i;
            clientImpl.j(i0_2.a(26, 3, emptyTokenResult));
            listener.a(emptyTokenResult);
        } else if (!clientImpl.n) {
            com.android.billingclient.api.a_2 notEnabledResult = com.android.billingclient.api.b_2.b;
            clientImpl.j(i0_2.a(27, 3, notEnabledResult));
            listener.a(notEnabledResult);
        } else if (clientImpl.i(new s0_2(clientImpl, acknowledgeParams, listener), 30000L, new mp.d(1, clientImpl, listener), clientImpl.f()) == null) {
            com.android.billingclient.api.a_2 failedResult = clientImpl.h();
            clientImpl.j(i0_2.a(25, 3, failedResult));
            listener.a(failedResult);
        }
        result = deferred.E(this);
        if (result == suspended) {
            return suspended;
        }
        billingResult = (com.android.billingclient.api.a_2) result;
        if (billingResult.a != 0) {
            LogProvider.INSTANCE.getLogger().log(DecoderUtil.decode(new byte[]{}, new byte[]{}) + billingResult.a + DecoderUtil.decode(new byte[]{}, new byte[]{}) + billingResult.b);
        }
        BillingPayManagerProxy.Holder.INSTANCE.getPurchaseCache().removePurchase(this.$purchase);
        return Boolean.valueOf(billingResult.a == 0);
    }
}
