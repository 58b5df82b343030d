/*
 * Coroutine body that finishes setting up a BillingPayManagerProxy. It suspends on the
 * repository's queryState, then builds a VipState from four parts: the resulting PurchaseInfo, the
 * proxy's lazily created listener registry, the same repository, and the configuration from the
 * ProviderHolder. It stores the VipState as the proxy's vipManager. Both invoke and create build a
 * fresh instance for each start, so label begins at 0. The repository must already be set, or an
 * uninitialised-property error is raised.
 */
package app.billing.pay;

import app.billing.cache.CachedPurchaseManager;
import app.billing.cache.PurchaseRepository;

import app.vip.ListenerRegistry;
import app.vip.VipState;

import app.util.PropertyErrors;

import app.billing3.BillingPayManagerProxy;

import strings.StringDecoder;

import billing.PurchaseInfo;

import com.melritor.utils.NoPixBillingConfigure;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$4", f = "BillingPayManagerProxy.kt", l = {145}, m = "invokeSuspend")
public final class ProxyInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 before the queryState call, 1 after resuming from it.
    public int label;
    public final BillingPayManagerProxy proxy;
    public final BillingPayManagerProxy.Companion.ProviderHolder config;

    public ProxyInitCoroutine(BillingPayManagerProxy billingPayManagerProxy, BillingPayManagerProxy.Companion.ProviderHolder providerHolder, Continuation<? super ProxyInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.proxy = billingPayManagerProxy;
        this.config = providerHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs a new instance with Unit as its start value instead of reusing this one, so no
        // label state is shared between runs.
        return new ProxyInitCoroutine(this.proxy, this.config, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProxyInitCoroutine(this.proxy, this.config, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Any label other than 0 or 1 is a state this body never suspends in, so it is treated as
        // an error.
        if (i != 0) {
            if (i != 1) {
                byte[] array = {};
                StringHelper.decoder.getClass();
                throw new IllegalStateException(StringDecoder.decode(array, new byte[]{}));
            }
            // Reached when queryState suspended and later resumed this continuation: obj now holds
            // its PurchaseInfo, or a failure that throwOnFailure rethrows.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CachedPurchaseManager cachedPurchaseManager = this.proxy.repository;
            // If reportUninitialized returns, throw null raises a NullPointerException, so
            // execution never continues with a null repository.
            if (cachedPurchaseManager == null) {
                byte[] array2 = {};
                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, array2, new byte[]{});
                throw null;
            }
            // The label is set before the call. If queryState suspends, the later resumption then
            // enters the label-1 branch instead of starting over.
            this.label = 1;
            obj = cachedPurchaseManager.queryState(this);
            // COROUTINE_SUSPENDED means the result will arrive later, and returning it passes the
            // suspension up to the caller.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        PurchaseInfo purchaseInfo = (PurchaseInfo) obj;
        BillingPayManagerProxy billingPayManagerProxy = this.proxy;
        Object delegatedProperties = VipState.delegatedProperties;
        BillingPayManagerProxy billingPayManagerProxy2 = this.proxy;
        BillingPayManagerProxy.Companion companion = BillingPayManagerProxy.Companion;
        // Reading the Lazy value creates the listener registry on first access.
        ListenerRegistry listenerRegistry = (ListenerRegistry) ((Lazy) billingPayManagerProxy2.listeners).getValue();
        // The field is read again after the suspension point and checked for null in the same way
        // before it is used.
        PurchaseRepository purchaseRepository = this.proxy.repository;
        if (purchaseRepository == null) {
            byte[] array3 = {};
            PropertyErrors.reportUninitialized(StringHelper.INSTANCE, array3, new byte[]{});
            throw null;
        }
        NoPixBillingConfigure billingConfig = this.config.config;
        // Replaces any vipManager the proxy already held.
        billingPayManagerProxy.vipManager = new VipState(listenerRegistry, purchaseInfo, purchaseRepository, billingConfig);
        return Unit.INSTANCE;
    }
}
