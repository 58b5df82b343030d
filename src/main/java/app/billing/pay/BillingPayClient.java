/*
 * Wraps a Play Billing client for suspending callers: it connects with a growing retry delay,
 * launches purchase flows on the main thread, queries product and purchase data, verifies
 * unacknowledged purchases, and then acknowledges or consumes them. Purchase outcomes reach
 * observers through purchaseStateFlow one record at a time. Each record waits for a Unit on
 * purchaseChannel before the flow is reset to null. startConnection and queryPurchasesAsync lock
 * one shared mutex, so a connection attempt and a purchase query never run at the same time. Order
 * ids already acknowledged or consumed are kept in synchronized lists, so repeated queries skip
 * them.
 */
package app.billing.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.lifecycle.BillingClientProvider;
import app.lifecycle.BillingPayState;
import app.billing.verify.PurchaseRecord;
import app.billing.verify.UpdateType;
import app.billing4.HttpPurchaseVerifier;
import app.billing4.PurchaseVerifier;
import app.listeners.OnSubscribeSaveBitmap;
import strings.StringDecoder;
import app.async.task.StringBuilderUtils;
import app.util.Logger2;

import kotlinx.coroutines.CoroutineDispatcher;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Holds one BillingClient for its whole life. Every suspending method here returns either its
 * value or COROUTINE_SUSPENDED; in the second case the real result is delivered later through the
 * continuation it was given.
 */
public final class BillingPayClient {
    public final Application application;
    /**
     * The verifier's type decides the dispatcher in filterPurchases: an HttpPurchaseVerifier runs
     * on IO and every other verifier runs on Default.
     */
    public final PurchaseVerifier config;
    /**
     * Built once in the constructor with listener attached. Its isReady() gates refreshConnection
     * and both details queries.
     */
    public final BillingClient billingClient;
    public ProductPriceInfo lastResult;
    /**
     * Parent scope for the verification jobs in filterPurchases and for handleBillingResult
     * launches. The field is not final, so replacing it changes where later jobs run.
     */
    public CoroutineScope scope;
    /**
     * Supplies nonConsumableIds and consumableIds. These sets decide whether a verified in-app
     * purchase is acknowledged, consumed or left alone.
     */
    public BillingPayState productCatalog;
    /**
     * Starts at null and goes back to null after each record has been answered on purchaseChannel.
     * Within this class only clientSendPurchase writes it.
     */
    public final MutableStateFlow<PurchaseRecord> purchaseStateFlow;
    /**
     * The same object as purchaseStateFlow, exposed with a read-only type for observers.
     */
    public final StateFlow<PurchaseRecord> purchaseFlow;
    /**
     * Handshake for clientSendPurchase: each published record waits for one Unit received here
     * before the flow is cleared.
     */
    public final Channel<Unit> purchaseChannel;
    /**
     * Given to the BillingClient builder. It is created with this client instance during
     * construction.
     */
    public final PurchasesUpdatedListener listener;
    /**
     * Locked by startConnection and queryPurchasesAsync. A kotlinx Mutex is not reentrant, so a
     * path that already holds it and reaches either method again would wait on itself.
     */
    public final Mutex mutex;

    /**
     * Order ids, from getOrderId, of consumables that consumePurchase reported as consumed in
     * queryInAppPurchase.
     */
    public final List<String> consumedTokens;
    /**
     * Order ids of non-consumables that acknowledgePurchase reported as acknowledged in
     * queryInAppPurchase.
     */
    public final List<String> acknowledgedTokens;
    /**
     * Order ids of subscription purchases that were acknowledged in querySubPurchase.
     */
    public final List<String> processedTokens;

    /**
     * Sets up the shared state before building billingClient, because the builder needs listener,
     * and listener is created from this instance.
     */
    public BillingPayClient(Application application, BillingPayState billingPayState, CoroutineScope coroutineScope, PurchaseVerifier purchaseVerifier) {
        this.application = application;
        this.productCatalog = billingPayState;
        scope = coroutineScope;
        config = purchaseVerifier;

        // Created unlocked, so the first startConnection or queryPurchasesAsync call gets it
        // without waiting.
        mutex = MutexKt.Mutex(false);
        MutableStateFlow<PurchaseRecord> mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        purchaseStateFlow = mutableStateFlow;

        // Capacity 1 with SUSPEND: one answering send can be buffered before a record is waiting.
        // A second send suspends until clientSendPurchase receives.
        purchaseChannel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        // No copy is made; observers of purchaseFlow see every emit made on purchaseStateFlow.
        purchaseFlow = mutableStateFlow;

        // Wrapped as synchronized lists because they are handed out through static getters and
        // updated from coroutines that may run on different threads.
        consumedTokens = Collections.synchronizedList(new ArrayList<>());
        acknowledgedTokens = Collections.synchronizedList(new ArrayList<>());
        processedTokens = Collections.synchronizedList(new ArrayList<>());
        listener = new OnSubscribeSaveBitmap(this);

        // enablePendingPurchases is set on the builder. Pending purchases later fail the
        // purchaseState == 1 checks in the query methods and are skipped.
        billingClient = BillingClient.newBuilder(application).setListener(listener).enablePendingPurchases().build();
    }

    // ========== MAIN PAY ENTRY FUNCTIONS ==========

    public final Object launchBillingFlow(Activity context, Object skuDetails, String userKey, String accountId, String offerId, String purchaseToken, int replaceSku, Continuation<? super BillingResult> continuation) {
        // Continuation for launchBillingFlow. L$0 to L$6 and I$0 keep self and the arguments
        // across the connection wait, result holds the value delivered on resume, and label
        // records which suspension point to continue from.
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {659, 660}, m = "launchBilling")
        final class LaunchBillingFlowContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object L$3;
            public Object L$4;
            public Object L$5;
            public Object L$6;
            public int I$0;
            public Object result;
            public int label;

            public LaunchBillingFlowContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks the next call as a resume, so the method reuses this
                // object instead of wrapping it as a fresh caller continuation.
                label |= 0x80000000;
                // The arguments are passed as null and 0 because a resumed call reads them back
                // from the saved slots.
                return BillingPayClient.this.launchBillingFlow(null, null, null, null, null, null, 0, this);
            }
        }
        LaunchBillingFlowContinuation state;
        resume: {
            // Only a continuation of this class with the sign bit set counts as a resume. One
            // without the bit belongs to another, nested call and gets wrapped in a new state
            // object.
            if ((Object) continuation instanceof LaunchBillingFlowContinuation) {
                state = (LaunchBillingFlowContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the flag bit. A resume at label 1 arrives as 0x80000001; subtracting
                    // Integer.MIN_VALUE leaves 1.
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new LaunchBillingFlowContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        String savedUserKey;
        Activity savedContext;
        BillingPayClient self;
        String savedPurchaseToken;
        String savedOfferId;
        String savedAccountId;
        Object savedSkuDetails;
        // Label 0 is a fresh call. Label 1 is after refreshConnection, and label 2 is after the
        // main-thread block returned its BillingResult.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Any other label means the continuation was resumed in a state this method
                    // never sets.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // After the second suspension the delivered value already is the BillingResult. It
                // is returned unchanged once a failure result has been rethrown.
                ResultKt.throwOnFailure(result);
                return result;
            }
            // Restores the arguments saved before the connection wait. The slot order mirrors the
            // assignments in the fresh-call branch.
            replaceSku = state.I$0;
            savedPurchaseToken = (String) state.L$6;
            savedOfferId = (String) state.L$5;
            savedAccountId = (String) state.L$4;
            savedUserKey = (String) state.L$3;
            savedSkuDetails = state.L$2;
            savedContext = (Activity) state.L$1;
            self = (BillingPayClient) state.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Every argument is saved before suspending, because the locals are lost when this
            // frame returns COROUTINE_SUSPENDED.
            state.L$0 = this;
            savedContext = context;
            state.L$1 = context;
            savedSkuDetails = skuDetails;
            state.L$2 = skuDetails;
            savedUserKey = userKey;
            state.L$3 = userKey;
            savedAccountId = accountId;
            state.L$4 = accountId;
            savedOfferId = offerId;
            state.L$5 = offerId;
            savedPurchaseToken = purchaseToken;
            state.L$6 = purchaseToken;
            state.I$0 = replaceSku;
            state.label = 1;
            // Make sure the billing client is connected before launching the flow.
            if (refreshConnection(state) == suspended) {
                return suspended;
            }
            self = this;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The immediate main dispatcher runs the block without a re-dispatch when the caller is
        // already on the main thread. The flow launch itself always runs on the main thread.
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher.getImmediate();
        // The block receives every saved argument plus the client and the activity. The trailing
        // null is its completion, which is filled in when withContext starts it.
        LaunchBillingFlowCoroutine block = new LaunchBillingFlowCoroutine(savedSkuDetails, savedUserKey, savedAccountId, savedOfferId, savedPurchaseToken, replaceSku, self, savedContext, null);
        // The slots are cleared before the last suspension, so the continuation does not keep the
        // Activity and the strings alive while the purchase flow runs.
        state.L$0 = null;
        state.L$1 = null;
        state.L$2 = null;
        state.L$3 = null;
        state.L$4 = null;
        state.L$5 = null;
        state.L$6 = null;
        state.label = 2;
        // The block's BillingResult becomes this method's result, either directly or through the
        // continuation if withContext suspends.
        result = BuildersKt.withContext(mainDispatcher, block, state);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /**
     * Same two-step sequence as launchBillingFlow, with a shorter argument list. It connects if
     * needed, then runs LaunchBilling on the immediate main dispatcher and returns its
     * BillingResult. additionalData is passed to that block unchanged.
     */
    public final Object launchBilling(Activity context, String skuId, String orderId, Object additionalData, Continuation<? super BillingResult> continuation) {
        // Continuation slots L$0 to L$4 hold self, the activity, skuId, orderId and additionalData
        // across the connection wait.
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {415, 416}, m = "launchBilling")
        final class LaunchBillingContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object L$3;
            public Object L$4;
            public Object result;
            public int label;

            public LaunchBillingContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return BillingPayClient.this.launchBilling(null, null, null, null, this);
            }
        }
        LaunchBillingContinuation state;
        resume: {
            if ((Object) continuation instanceof LaunchBillingContinuation) {
                state = (LaunchBillingContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new LaunchBillingContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        String savedOrderId;
        Activity savedContext;
        BillingPayClient self;
        Object savedAdditionalData;
        String savedSkuId;
        // The labels mean the same as in launchBillingFlow: 0 for a fresh call, 1 after
        // connecting, 2 after the main-thread block.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ResultKt.throwOnFailure(result);
                return result;
            }
            savedAdditionalData = state.L$4;
            savedOrderId = (String) state.L$3;
            savedSkuId = (String) state.L$2;
            savedContext = (Activity) state.L$1;
            self = (BillingPayClient) state.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            state.L$0 = this;
            savedContext = context;
            state.L$1 = context;
            savedSkuId = skuId;
            state.L$2 = skuId;
            savedOrderId = orderId;
            state.L$3 = orderId;
            savedAdditionalData = additionalData;
            state.L$4 = additionalData;
            state.label = 1;
            // refreshConnection returns Unit at once when billingClient is already ready, so this
            // step suspends only when a connection has to be made.
            if (refreshConnection(state) == suspended) {
                return suspended;
            }
            self = this;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher.getImmediate();
        LaunchBilling block = new LaunchBilling(savedAdditionalData, savedSkuId, savedOrderId, self, savedContext, null);
        // Frees the saved activity and arguments before the final suspension.
        state.L$0 = null;
        state.L$1 = null;
        state.L$2 = null;
        state.L$3 = null;
        state.L$4 = null;
        state.label = 2;
        result = BuildersKt.withContext(mainDispatcher, block, state);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /**
     * Starts a background job that handles the given price info with this client and context. The
     * caller is neither suspended nor given a result.
     */
    public final void reportPurchase(Context context, ProductPriceInfo priceInfo) {
        // A null priceInfo is ignored and nothing is launched.
        if (priceInfo != null) {
            // Each call creates a new scope on the IO dispatcher. The job is therefore not a child
            // of scope and is not cancelled with it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseAnalyticsCoroutine(priceInfo, this, context, null));
        }
    }

    // ========== QUERY FUNCTIONS ==========

    public final Object queryPurchasesAsync(Continuation<? super List<? extends Purchase>> continuation) {
        // The outer catch passes every throwable through rethrow, so the method needs no throws
        // clause.
        try {
            // Continuation for queryPurchasesAsync. While it waits for the lock, L$0 and L$1 hold
            // self and the mutex; while the query runs, L$0 holds only the mutex.
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 456}, m = "queryPurchasesAsync")
            final class QueryPurchasesAsyncContinuation extends ContinuationImpl {
                public Object L$0;
                public Object L$1;
                public Object result;
                public int label;

                public QueryPurchasesAsyncContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return BillingPayClient.this.queryPurchasesAsync(this);
                }
            }
            QueryPurchasesAsyncContinuation state;
            resume: {
                if ((Object) continuation instanceof QueryPurchasesAsyncContinuation) {
                    state = (QueryPurchasesAsyncContinuation) (Object) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                state = new QueryPurchasesAsyncContinuation(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            Mutex lock;
            // Leaving the queried block means the query has finished, and the mutex must be
            // released before returning.
            queried: {
                Throwable error;
                BillingPayClient self;
                // Label 0 is a fresh call. Label 1 is after the mutex was acquired, and label 2 is
                // after the query coroutine returned.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // On a resume after the query, the mutex is in L$0, not L$1, because the
                        // slots are reassigned before the second suspension.
                        lock = (Mutex) state.L$0;
                        try {
                            ResultKt.throwOnFailure(result);
                            break queried;
                        } catch (Throwable t) {
                            // A failed query still releases the mutex before the throwable
                            // propagates. Otherwise later connection attempts and queries would
                            // wait forever.
                            error = t;
                            lock.unlock(null);
                            throw error;
                        }
                    }
                    lock = (Mutex) state.L$1;
                    self = (BillingPayClient) state.L$0;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    lock = mutex;
                    state.L$0 = this;
                    state.L$1 = lock;
                    state.label = 1;
                    // Suspends here while startConnection or another query holds the same mutex.
                    if (lock.lock(null, state) == suspended) {
                        return suspended;
                    }
                    self = this;
                }
                try {
                    Logger2 logger = BillingClientProvider.getLogger();
                    logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // QueryPurchasesCoroutine does the query on the Default dispatcher while this
                    // method keeps holding the lock.
                    QueryPurchasesCoroutine coroutine = new QueryPurchasesCoroutine(self, null);
                    state.L$0 = lock;
                    state.L$1 = null;
                    state.label = 2;
                    result = BuildersKt.withContext(dispatcher, coroutine, state);
                } catch (Throwable t) {
                    error = t;
                    lock.unlock(null);
                    throw error;
                }
                if (result == suspended) {
                    return suspended;
                }
            }
            // Reached both directly and after a resume at label 2. The lock is released only once
            // the result is in hand.
            lock.unlock(null);
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null without querying when billingClient is not ready or skuIds is empty. Otherwise
     * it queries SKU details on the Default dispatcher and returns b from the result. A non-zero
     * response code is only logged.
     */
    public final Object querySkuDetails(List<String> skuIds, String skuType, Continuation<? super List<? extends SkuDetails>> continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient$querySkuDetails$2", f = "BillingPayClient.kt", l = 397, m = "invokeSuspend")
        final class SkuDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public SkuDetailsContinuation(Continuation<? super SkuDetailsContinuation> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SkuDetailsContinuation((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                Continuation continuation = (Continuation) completion;
                // invoke builds a fresh instance for each run, so every withContext call starts at
                // label 0.
                return new SkuDetailsContinuation(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                Object outcome;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultKt.throwOnFailure(result);
                    outcome = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    if (!BillingPayClient.this.billingClient.isReady() || skuIds.isEmpty()) {
                        return null;
                    }
                    List<String> skus = skuIds;
                    // Copies the ids into a new ArrayList for setSkusList, so the caller's list is
                    // not handed to the builder.
                    ArrayList skuList = new ArrayList<>(skus);
                    String type = skuType;
                    // A null skuType throws IllegalArgumentException here, after the readiness and
                    // empty checks have already passed.
                    if (type == null) {
                        throw new IllegalArgumentException("SKU type must be set");
                    }
                    SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(type).setSkusList(skuList).build();
                    BillingClientProvider.getLogger()
                            .logDebug(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + skuType + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + CollectionsKt.joinToString(skuIds,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
                    BillingClient client = BillingPayClient.this.billingClient;
                    // label is set before the await, so a resume continues at the result handling
                    // below instead of sending a second query.
                    this.label = 1;
                    // Inline form of the suspending SKU query: the listener completes the deferred.
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                    // The library callback completes the deferred; await then resumes this
                    // coroutine with the wrapped result, or suspends until the callback fires.
                    client.querySkuDetailsAsync(params, (billingResult, list) -> deferred.complete(new SkuDetailsResult(billingResult, list)));
                    outcome = deferred.await(this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                SkuDetailsResult detailsResult = (SkuDetailsResult) outcome;
                // Any code other than 0 is logged with its debug message. b is returned either
                // way, so callers cannot rely on an exception to detect a failed query.
                if (detailsResult.a.getResponseCode() != 0) {
                    Logger2 logger = BillingClientProvider.getLogger();
                    String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    BillingResult billingResult = detailsResult.a;
                    logger.logDebug(prefix + billingResult.getResponseCode() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + billingResult.getDebugMessage());
                }
                return detailsResult.b;
            }
        }
        // The lambda captures skuIds and skuType, so it takes no arguments of its own.
        return BuildersKt.withContext(Dispatchers.getDefault(), new SkuDetailsContinuation(null), continuation);
    }

    /**
     * Same sequence as querySkuDetails, but it builds one Product entry for each id. It returns
     * null when the client is not ready or productIds is empty.
     */
    public final Object queryProductDetails(List<String> productIds, String productType, Continuation<? super List<ProductDetails>> continuation) {
        @DebugMetadata(c = "", f = "BillingPayClient.kt", l = 372, m = "invokeSuspend")
        final class ProductDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public ProductDetailsContinuation(Continuation<? super ProductDetailsContinuation> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ProductDetailsContinuation((Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                Continuation continuation = (Continuation) completion;
                return new ProductDetailsContinuation(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    if (!BillingPayClient.this.billingClient.isReady() || productIds.isEmpty()) {
                        return null;
                    }
                    Iterable iterable = productIds;
                    String type = productType;
                    // Presizes the list to the number of ids. The value 10 is used only for
                    // iterables without a known size.
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList products = new ArrayList<>(size);
                    // Every id gets the same productType, so products of different types need
                    // separate calls.
                    for (String productId : (Iterable<String>) iterable) {
                        products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build());
                    }
                    QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
                    BillingClientProvider.getLogger()
                            .logDebug(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + productType + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + CollectionsKt.joinToString(productIds,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
                    BillingClient client = BillingPayClient.this.billingClient;
                    this.label = 1;
                    // Inline form of the suspending product query: the listener completes the deferred.
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                    // The same callback-to-deferred bridge as the SKU query; label 1 was set just
                    // before, so the resume lands at the result handling.
                    client.queryProductDetailsAsync(params, (billingResult, list) -> deferred.complete(new ProductDetailsResult(billingResult, list)));
                    result = deferred.await(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ProductDetailsResult detailsResult = (ProductDetailsResult) result;
                // A non-zero response code is logged, not thrown, and b is returned as in the SKU
                // query.
                if (detailsResult.a.getResponseCode() != 0) {
                    Logger2 logger = BillingClientProvider.getLogger();
                    String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    BillingResult billingResult = detailsResult.a;
                    logger.logDebug(prefix + billingResult.getResponseCode() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + billingResult.getDebugMessage());
                }
                return detailsResult.b;
            }
        }
        return BuildersKt.withContext(Dispatchers.getDefault(), new ProductDetailsContinuation(null), continuation);
    }

    /**
     * Runs VerifyPurchaseCoroutine over the given purchases and suspends until it returns a list.
     * Both query methods act only on purchases in that returned list.
     */
    public final Object filterPurchases(List<? extends Purchase> purchases, Continuation<? super List<Purchase>> continuation) {
        // An HttpPurchaseVerifier gets the IO dispatcher; every other verifier type runs on
        // Default.
        CoroutineDispatcher coroutineContext = config instanceof HttpPurchaseVerifier ? Dispatchers.getIO() : Dispatchers.getDefault();
        // The job is started with async in scope, not in the caller's context, so it belongs to
        // scope's Job. await rethrows its failure to the caller.
        return BuildersKt.async(scope, coroutineContext, CoroutineStart.DEFAULT, new VerifyPurchaseCoroutine(purchases, this, null)).await((Continuation) continuation);
    }

    // ========== BILLING CONNECTION METHODS ==========

    public final Object startConnection(long initialDelay, long maxDelay, double multiplier, Continuation<? super Unit> continuation) {
        // Connects while holding the shared mutex. On response codes 2 and 12 it retries, with a
        // delay that grows by multiplier for each attempt and is capped at maxDelay.
        try {
            // The slot layout depends on the label. At label 1, J$0 is initialDelay and J$1 is
            // maxDelay. At labels 2 and 3, J$0 is maxDelay and J$1 is the current delay. D$0 is
            // always the multiplier.
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 287, 298}, m = "startConnection")
            final class StartConnectionContinuation extends ContinuationImpl {
                public Object L$0;
                public Object L$1;
                public long J$0;
                public long J$1;
                public double D$0;
                public Object result;
                public int label;

                public StartConnectionContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return BillingPayClient.this.startConnection(0L, 0L, 0.0, this);
                }
            }
            StartConnectionContinuation state;
            resume: {
                if ((Object) continuation instanceof StartConnectionContinuation) {
                    state = (StartConnectionContinuation) (Object) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                state = new StartConnectionContinuation(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            Mutex lock;
            Throwable error;
            // Breaking out of the suspend block returns COROUTINE_SUSPENDED with the mutex still
            // held. A later resume releases it when it finishes.
            suspend: {
                BillingPayClient self;
                connected: {
                    // Label 0 is a fresh call, 1 means the mutex was acquired, 2 means a
                    // connection attempt returned, and 3 means a retry delay has elapsed.
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                // Resuming after an attempt: the current delay comes from J$1, and
                                // result goes to the response check below.
                                initialDelay = state.J$1;
                                multiplier = state.D$0;
                                maxDelay = state.J$0;
                                lock = (Mutex) state.L$1;
                                self = (BillingPayClient) state.L$0;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break connected;
                                } catch (Throwable t) {
                                    error = t;
                                    lock.unlock(null);
                                    throw error;
                                }
                            }
                            if (label != 3) {
                                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // Resuming after a delay: the next delay is computed from the one just
                            // waited, then a new attempt starts at the connect step.
                            long previousDelay = state.J$1;
                            multiplier = state.D$0;
                            maxDelay = state.J$0;
                            lock = (Mutex) state.L$1;
                            self = (BillingPayClient) state.L$0;
                            try {
                                ResultKt.throwOnFailure(result);
                                // Same growth as in the loop below. For example, 2000 ms times 2.0
                                // gives 4000 ms, and the result is capped at maxDelay.
                                initialDelay = (long) (previousDelay * multiplier);
                                if (initialDelay > maxDelay) {
                                    initialDelay = maxDelay;
                                }
                                Logger2 logger = BillingClientProvider.getLogger();
                                logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + initialDelay);
                            } catch (Throwable t) {
                                error = t;
                                lock.unlock(null);
                                throw error;
                            }
                        } else {
                            // Resuming after the lock: the slots are still in the label 1 layout,
                            // so J$0 is initialDelay here.
                            multiplier = state.D$0;
                            maxDelay = state.J$1;
                            initialDelay = state.J$0;
                            lock = (Mutex) state.L$1;
                            self = (BillingPayClient) state.L$0;
                            ResultKt.throwOnFailure(result);
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        lock = mutex;
                        state.L$0 = this;
                        state.L$1 = lock;
                        state.J$0 = initialDelay;
                        state.J$1 = maxDelay;
                        state.D$0 = multiplier;
                        state.label = 1;
                        // Waits while queryPurchasesAsync or another connection attempt holds the
                        // mutex.
                        if (lock.lock(null, state) == suspended) {
                            return suspended;
                        }
                        self = this;
                    }
                    try {
                        // Each attempt takes a new id from BillingClientProvider and passes it to
                        // StartConnectionCoroutine together with this client.
                        int connectionId = BillingClientProvider.nextConnectionId();
                        state.L$0 = self;
                        state.L$1 = lock;
                        // Switches to the label 2 slot layout before suspending in the attempt.
                        state.J$0 = maxDelay;
                        state.D$0 = multiplier;
                        state.J$1 = initialDelay;
                        state.label = 2;
                        // The attempt's BillingResult, which may be null, becomes result for the
                        // response check.
                        result = BuildersKt.withContext(Dispatchers.getDefault(), new StartConnectionCoroutine(self, connectionId, null), state);
                        if (result == suspended) {
                            break suspend;
                        }
                    } catch (Throwable t) {
                        error = t;
                        lock.unlock(null);
                        throw error;
                    }
                }
                finished: {
                    try {
                        // Retry with a growing delay while the service is unavailable or the network fails.
                        do {
                            BillingResult billingResult = (BillingResult) result;
                            Integer responseCode;
                            // A null BillingResult gives a null responseCode, which the checks
                            // below treat as a final failure.
                            if (billingResult != null) {
                                int code = billingResult.getResponseCode();
                                responseCode = new Integer(code);
                            } else {
                                responseCode = null;
                            }
                            // Code 0 ends the loop as connected.
                            if (responseCode != null && responseCode.intValue() == 0) {
                                Logger2 logger = BillingClientProvider.getLogger();
                                logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                break finished;
                            }
                            // A null result, or any code other than 2 and 12, is logged and ends
                            // the loop with no further attempt. The method still returns Unit, so
                            // the return value does not tell success from failure.
                            if ((responseCode == null || responseCode.intValue() != 2)
                                    && (responseCode == null || responseCode.intValue() != 12)) {
                                Logger2 logger = BillingClientProvider.getLogger();
                                StringBuilder builder = new StringBuilder();
                                logger.logDebug(builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(responseCode)
                                        .append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(billingResult != null ? billingResult.getDebugMessage() : null).toString());
                                break finished;
                            }
                            state.L$0 = self;
                            state.L$1 = lock;
                            state.J$0 = maxDelay;
                            state.D$0 = multiplier;
                            state.J$1 = initialDelay;
                            state.label = 3;
                            // Waits the current delay before the next attempt and keeps the mutex
                            // the whole time, so queries also wait through every retry delay.
                            if (DelayKt.delay(initialDelay, state) == suspended) {
                                return suspended;
                            }
                            // Worked example with refreshConnection's values (1000 ms start, 2.0,
                            // 8000 ms cap): the waits are 1000, 2000, 4000 and 8000 ms, then 8000
                            // ms for every further attempt. The cast truncates, so a multiplier of
                            // 1.5 gives 1500, then 2250, then 3375.
                            initialDelay = (long) (initialDelay * multiplier);
                            if (initialDelay > maxDelay) {
                                initialDelay = maxDelay;
                            }
                            Logger2 logger = BillingClientProvider.getLogger();
                            logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + initialDelay);
                            int connectionId = BillingClientProvider.nextConnectionId();
                            state.L$0 = self;
                            state.L$1 = lock;
                            state.J$0 = maxDelay;
                            state.D$0 = multiplier;
                            state.J$1 = initialDelay;
                            state.label = 2;
                            result = BuildersKt.withContext(Dispatchers.getDefault(), new StartConnectionCoroutine(self, connectionId, null), state);
                        } while (result != suspended);
                        // Reached only when an attempt suspended. The continuation keeps the mutex
                        // until it is resumed.
                        break suspend;
                    } catch (Throwable t) {
                        error = t;
                        lock.unlock(null);
                        throw error;
                    }
                }
                // Every exit from the loop that does not suspend unlocks here, whether the client
                // connected or not.
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            try {
                return suspended;
            } catch (Throwable t) {
                error = t;
            }
            lock.unlock(null);
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Ensures a connection before a flow is launched. It returns Unit immediately when
     * billingClient is ready; otherwise it runs startConnection and may suspend until that retry
     * loop ends.
     */
    public final Object refreshConnection(Continuation<? super Unit> continuation) {
        if (!(billingClient.isReady())) {
            // Mask 5, binary 101, replaces the first and third arguments with defaults:
            // initialDelay 0 becomes 1000 ms and multiplier 0.0 becomes 2.0. maxDelay keeps the
            // 8000 ms passed here.
            Object result = BillingPayClient.startConnectionWithDefaults(this, 0L, 8000L, 0.0, continuation, 5);
            // When startConnection finishes without suspending, its value is replaced by Unit, so
            // the connection outcome is not reported to the caller.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    // ========== PURCHASE METHODS ==========

    public final Object acknowledgePurchase(Purchase purchase, Continuation<? super Boolean> continuation) {
        // The AcknowledgePurchase block runs on Default and its Boolean result is returned. The
        // query methods record the order id only when it is true.
        return BuildersKt.withContext(Dispatchers.getDefault(), new AcknowledgePurchase(purchase, this, null), continuation);
    }

    public final Object consumePurchase(Purchase purchase, Continuation<? super Boolean> continuation) {
        // Same pattern for consumption; queryInAppPurchase adds the order id to consumedTokens
        // only when this returns true.
        return BuildersKt.withContext(Dispatchers.getDefault(), new ConsumePurchase(purchase, this, null), continuation);
    }

    // Emits owned products, then verifies the unacknowledged purchases and acknowledges or consumes them.
    public static final Object queryInAppPurchase(BillingPayClient client, Continuation continuation) {
        // The continuation slots vary by label. L$0 holds self and L$1 the purchases result; L$2
        // to L$4 hold the scan lists and iterator, or the verified iterator and the current
        // purchase.
        try {
            BillingPayClient self = client;
            QueryInAppPurchaseContinuation state;
            resume: {
                // Same resume test as in the instance methods: a set sign bit means this state
                // object is being resumed, not passed in by a new caller.
                if (continuation instanceof QueryInAppPurchaseContinuation) {
                    state = (QueryInAppPurchaseContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                state = new QueryInAppPurchaseContinuation(client, continuation);
            }
            Object result = state.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Purchase purchase = null;
            Iterator verifiedIterator;
            PurchasesResult purchasesResult;
            int step;
            verifying: {
                filtered: {
                    List unacknowledged;
                    scanned: {
                        Iterator purchaseIterator;
                        List handled;
                        queried: {
                            // Label 1 is after the purchases query. Labels 2 and 3 are after a
                            // publish during the scan, 4 after verification, 5 after an
                            // acknowledge, 6 after publishing an acknowledged purchase, and 7
                            // after a consume.
                            switch (state.label) {
                                case 0:
                                    {
                                        ResultKt.throwOnFailure(result);
                                        BillingClient billingClient = client.billingClient;
                                        QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                                        builder.setProductType(StringHelper.decode(new byte[]{},
                                                new byte[]{}));
                                        QueryPurchasesParams params = builder.build();
                                        state.L$0 = client;
                                        state.label = 1;
                                        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                                        // The same callback-to-deferred bridge as the details
                                        // queries; the resume lands at label 1.
                                        billingClient.queryPurchasesAsync(params, (billingResult, list) -> deferred.complete(new PurchasesResult(billingResult, list)));
                                        result = deferred.await(state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                case 1:
                                    self = (BillingPayClient) state.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break;
                                // Resuming at 2 restores the scan lists and the iterator, so the
                                // scan continues with the next purchase.
                                case 2:
                                    purchaseIterator = (Iterator) state.L$4;
                                    handled = (List) state.L$3;
                                    unacknowledged = (List) state.L$2;
                                    purchasesResult = (PurchasesResult) state.L$1;
                                    self = (BillingPayClient) state.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break queried;
                                case 3:
                                    unacknowledged = (List) state.L$2;
                                    purchasesResult = (PurchasesResult) state.L$1;
                                    self = (BillingPayClient) state.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break scanned;
                                case 4:
                                    purchasesResult = (PurchasesResult) state.L$1;
                                    self = (BillingPayClient) state.L$0;
                                    ResultKt.throwOnFailure(result);
                                    break filtered;
                                // Labels 5 to 7 resume the loop over verified purchases; step
                                // tells the loop which result to handle first.
                                case 5:
                                    purchase = (Purchase) state.L$3;
                                    verifiedIterator = (Iterator) state.L$2;
                                    purchasesResult = (PurchasesResult) state.L$1;
                                    self = (BillingPayClient) state.L$0;
                                    ResultKt.throwOnFailure(result);
                                    step = 1;
                                    break verifying;
                                case 6:
                                    verifiedIterator = (Iterator) state.L$2;
                                    purchasesResult = (PurchasesResult) state.L$1;
                                    self = (BillingPayClient) state.L$0;
                                    ResultKt.throwOnFailure(result);
                                    step = 0;
                                    break verifying;
                                case 7:
                                    purchase = (Purchase) state.L$3;
                                    verifiedIterator = (Iterator) state.L$2;
                                    purchasesResult = (PurchasesResult) state.L$1;
                                    self = (BillingPayClient) state.L$0;
                                    ResultKt.throwOnFailure(result);
                                    step = 2;
                                    break verifying;
                                default:
                                    throw new IllegalStateException(StringHelper.decode(new byte[]{}, new byte[]{}));
                            }
                            purchasesResult = (PurchasesResult) result;
                            // A non-zero code is logged and the method returns a() early. Nothing
                            // is published, verified, acknowledged or consumed in that case.
                            if (purchasesResult.a.getResponseCode() != 0) {
                                Logger2 logger = BillingClientProvider.getLogger();
                                String prefix = StringHelper.decode(new byte[]{},
                                        new byte[]{});
                                BillingResult billingResult = purchasesResult.a;
                                logger.logInfo(prefix + billingResult.getResponseCode() + StringHelper.decode(new byte[]{},
                                        new byte[]{}) + billingResult.getDebugMessage());
                                return purchasesResult.a();
                            }
                            // unacknowledged collects purchases to verify. handled collects
                            // acknowledged purchases that were published.
                            unacknowledged = new ArrayList<>();
                            handled = new ArrayList<>();
                            purchaseIterator = purchasesResult.a().iterator();
                        }
                        while (purchaseIterator.hasNext()) {
                            Purchase item = (Purchase) purchaseIterator.next();
                            BillingClientProvider.getLogger()
                                    .logDebug(StringHelper.decode(new byte[]{},
                                    new byte[]{}) + item);
                            ArrayList products = item.getSkus();
                            // Only the first product id of each purchase is checked. A purchase
                            // with no product id is skipped entirely.
                            String productId = (String) CollectionsKt.getOrNull(products, 0);
                            // purchaseState 1 is the library's purchased state, so pending
                            // purchases and purchases in any other state are ignored.
                            if (productId != null && item.getPurchaseState() == 1) {
                                if (item.isAcknowledged()) {
                                    // An acknowledged purchase is published only when its product
                                    // is in nonConsumableIds. An acknowledged consumable is
                                    // neither published nor verified.
                                    if (self.productCatalog.nonConsumableIds.contains(productId)) {
                                        handled.add(item);
                                        PurchaseRecord record = new PurchaseRecord(UpdateType.IN_APP_PURCHASED, item, productId);
                                        state.L$0 = self;
                                        state.L$1 = purchasesResult;
                                        state.L$2 = unacknowledged;
                                        state.L$3 = handled;
                                        state.L$4 = purchaseIterator;
                                        state.label = 2;
                                        // clientSendPurchase waits for the channel handshake, so
                                        // the scan pauses at each published purchase until
                                        // something answers on purchaseChannel.
                                        if (self.clientSendPurchase(record, state) == suspended) {
                                            return suspended;
                                        }
                                    }
                                } else {
                                    // Unacknowledged purchases go to verification whatever their
                                    // product id; the catalog check comes later.
                                    unacknowledged.add(item);
                                }
                            }
                        }
                        // When no purchase was published, an IN_APP_NONE record with a placeholder
                        // purchase and an empty id is sent. Observers therefore get at least one
                        // record for each successful query.
                        if (handled.size() == 0) {
                            PurchaseRecord record = new PurchaseRecord(UpdateType.IN_APP_NONE,
                                    new Purchase(StringHelper.decode(new byte[]{},
                                    new byte[]{}), ""), "");
                            state.L$0 = self;
                            state.L$1 = purchasesResult;
                            state.L$2 = unacknowledged;
                            state.L$3 = null;
                            state.L$4 = null;
                            state.label = 3;
                            if (self.clientSendPurchase(record, state) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    state.L$0 = self;
                    state.L$1 = purchasesResult;
                    state.L$2 = null;
                    state.L$3 = null;
                    state.L$4 = null;
                    state.label = 4;
                    // Only the unacknowledged purchases are verified. An empty list still goes
                    // through filterPurchases.
                    result = self.filterPurchases(unacknowledged, state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // step 0 starts the verified loop at its first purchase.
                verifiedIterator = ((List) result).iterator();
                step = 0;
            }
            // step 0: next verified purchase, 1: acknowledge result, 2: consume result.
            while (true) {
                switch (step) {
                    case 0:
                        {
                            // When the verified list runs out, the method returns a(), the same
                            // value the scan iterated.
                            if (verifiedIterator.hasNext()) {
                                purchase = (Purchase) verifiedIterator.next();
                                ArrayList products = purchase.getSkus();
                                String productId = (String) CollectionsKt.getOrNull(products, 0);
                                if (productId != null) {
                                    // A non-consumable is acknowledged unless its order id is
                                    // already in acknowledgedTokens, which prevents a second
                                    // acknowledge for the lifetime of this client.
                                    if (self.productCatalog.nonConsumableIds.contains(productId)) {
                                        if (!self.acknowledgedTokens.contains(purchase.getOrderId())) {
                                            state.L$0 = self;
                                            state.L$1 = purchasesResult;
                                            state.L$2 = verifiedIterator;
                                            state.L$3 = purchase;
                                            state.label = 5;
                                            result = self.acknowledgePurchase(purchase, state);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            step = 1;
                                            continue;
                                        }
                                        step = 0;
                                        continue;
                                    }
                                    // A consumable is consumed unless its order id is in
                                    // consumedTokens. A product in neither catalog set is left
                                    // untouched.
                                    if (self.productCatalog.consumableIds.contains(productId) && !self.consumedTokens.contains(purchase.getOrderId())) {
                                        state.L$0 = self;
                                        state.L$1 = purchasesResult;
                                        state.L$2 = verifiedIterator;
                                        state.L$3 = purchase;
                                        state.label = 7;
                                        result = self.consumePurchase(purchase, state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        step = 2;
                                        continue;
                                    }
                                    step = 0;
                                    continue;
                                }
                                step = 0;
                                continue;
                            }
                            return purchasesResult.a();
                        }
                    case 1:
                        {
                            // A false result is logged and skipped. The purchase stays
                            // unacknowledged, so the next query verifies it and tries again.
                            Boolean acknowledged = (Boolean) result;
                            if (acknowledged) {
                                self.acknowledgedTokens.add(purchase.getOrderId());
                            }
                            boolean success = acknowledged;
                            BillingClientProvider.getLogger()
                                    .logDebug(purchase.getOrderId() + StringHelper.decode(new byte[]{}, new byte[]{})
                                    + success);
                            if (success) {
                                UpdateType type = UpdateType.IN_APP_PURCHASED;
                                ArrayList products = purchase.getSkus();
                                String productId = (String) CollectionsKt.getOrNull(products, 0);
                                if (productId == null) {
                                    // A purchase with no product id gets a fixed fallback id for
                                    // its record.
                                    productId = StringHelper.decode(new byte[]{},
                                            new byte[]{});
                                }
                                PurchaseRecord record = new PurchaseRecord(type, purchase, productId);
                                state.L$0 = self;
                                state.L$1 = purchasesResult;
                                state.L$2 = verifiedIterator;
                                // The purchase is not needed after the publish, so its slot is
                                // cleared. A resume at label 6 continues with step 0.
                                state.L$3 = null;
                                state.label = 6;
                                if (self.clientSendPurchase(record, state) == suspended) {
                                    return suspended;
                                }
                                step = 0;
                                continue;
                            }
                            step = 0;
                            continue;
                        }
                    default:
                        {
                            // Consumption publishes no record; a true result only adds the order
                            // id to consumedTokens.
                            Boolean consumed = (Boolean) result;
                            if (consumed) {
                                self.consumedTokens.add(purchase.getOrderId());
                            }
                            boolean success = consumed;
                            BillingClientProvider.getLogger()
                                    .logDebug(purchase.getOrderId() + StringHelper.decode(new byte[]{}, new byte[]{}) + success);
                            step = 0;
                            continue;
                        }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Emits owned products, then verifies and acknowledges every unacknowledged purchase.
    public static final Object querySubPurchase(BillingPayClient client, Continuation continuation) {
        // Same query, scan and verify sequence as queryInAppPurchase, but with subscription record
        // types, no catalog check and no consume step. Labels 1 to 4 mean the same; 5 follows an
        // acknowledge and 6 follows its publish.
        try {
            BillingPayClient self = client;
            QuerySubPurchaseContinuation state;
            resume: {
                if (continuation instanceof QuerySubPurchaseContinuation) {
                    state = (QuerySubPurchaseContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                state = new QuerySubPurchaseContinuation(client, continuation);
            }
            Object result = state.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Purchase purchase;
            Iterator verifiedIterator;
            PurchasesResult purchasesResult;
            acknowledging: {
                iterating: {
                    filtered: {
                        List unacknowledged;
                        scanned: {
                            Iterator purchaseIterator;
                            List handled;
                            queried: {
                                switch (state.label) {
                                    case 0:
                                        {
                                            ResultKt.throwOnFailure(result);
                                            BillingClient billingClient = client.billingClient;
                                            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                                            builder.setProductType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            QueryPurchasesParams params = builder.build();
                                            state.L$0 = client;
                                            state.label = 1;
                                            CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                                            // The same callback-to-deferred bridge; the purchases
                                            // arrive at label 1.
                                            billingClient.queryPurchasesAsync(params, (billingResult, list) -> deferred.complete(new PurchasesResult(billingResult, list)));
                                            result = deferred.await(state);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break;
                                        }
                                    case 1:
                                        self = (BillingPayClient) state.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break;
                                    case 2:
                                        purchaseIterator = (Iterator) state.L$4;
                                        handled = (List) state.L$3;
                                        unacknowledged = (List) state.L$2;
                                        purchasesResult = (PurchasesResult) state.L$1;
                                        self = (BillingPayClient) state.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break queried;
                                    case 3:
                                        unacknowledged = (List) state.L$2;
                                        purchasesResult = (PurchasesResult) state.L$1;
                                        self = (BillingPayClient) state.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break scanned;
                                    case 4:
                                        purchasesResult = (PurchasesResult) state.L$1;
                                        self = (BillingPayClient) state.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break filtered;
                                    case 5:
                                        purchase = (Purchase) state.L$3;
                                        verifiedIterator = (Iterator) state.L$2;
                                        purchasesResult = (PurchasesResult) state.L$1;
                                        self = (BillingPayClient) state.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break acknowledging;
                                    case 6:
                                        verifiedIterator = (Iterator) state.L$2;
                                        purchasesResult = (PurchasesResult) state.L$1;
                                        self = (BillingPayClient) state.L$0;
                                        ResultKt.throwOnFailure(result);
                                        // Resuming at 6 goes to the loop after the iterating
                                        // block, which fetches the next verified purchase itself.
                                        break iterating;
                                    default:
                                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                purchasesResult = (PurchasesResult) result;
                                // As in the in-app query, a non-zero code logs and returns a()
                                // without publishing anything.
                                if (purchasesResult.a.getResponseCode() != 0) {
                                    Logger2 logger = BillingClientProvider.getLogger();
                                    String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    BillingResult billingResult = purchasesResult.a;
                                    logger.logInfo(prefix + billingResult.getResponseCode() + StringDecoder.decode(new byte[]{},
                                            new byte[]{}) + billingResult.getDebugMessage());
                                    return purchasesResult.a();
                                }
                                unacknowledged = new ArrayList<>();
                                handled = new ArrayList<>();
                                purchaseIterator = purchasesResult.a().iterator();
                            }
                            while (purchaseIterator.hasNext()) {
                                Purchase item = (Purchase) purchaseIterator.next();
                                Logger2 logger = BillingClientProvider.getLogger();
                                logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
                                ArrayList products = item.getSkus();
                                String productId = (String) CollectionsKt.getOrNull(products, 0);
                                // Only purchased items with a first product id are considered;
                                // pending ones are skipped.
                                if (productId != null && item.getPurchaseState() == 1) {
                                    if (item.isAcknowledged()) {
                                        // Every acknowledged purchase is published as
                                        // SUBSCRIPTION_PURCHASED, whatever its product id.
                                        handled.add(item);
                                        UpdateType type = UpdateType.SUBSCRIPTION_PURCHASED;
                                        PurchaseRecord record = new PurchaseRecord(type, item, productId);
                                        state.L$0 = self;
                                        state.L$1 = purchasesResult;
                                        state.L$2 = unacknowledged;
                                        state.L$3 = handled;
                                        state.L$4 = purchaseIterator;
                                        state.label = 2;
                                        if (self.clientSendPurchase(record, state) == suspended) {
                                            return suspended;
                                        }
                                    } else {
                                        unacknowledged.add(item);
                                    }
                                }
                            }
                            // When no subscription was published, a SUBSCRIPTION_NONE record with
                            // a placeholder purchase is sent, so observers still get one record.
                            if (handled.size() == 0) {
                                UpdateType type = UpdateType.SUBSCRIPTION_NONE;
                                String json = StringDecoder.decode(new byte[]{}, new byte[]{});
                                Purchase placeholder = new Purchase(json, "");
                                PurchaseRecord record = new PurchaseRecord(type, placeholder, "");
                                state.L$0 = self;
                                state.L$1 = purchasesResult;
                                state.L$2 = unacknowledged;
                                state.L$3 = null;
                                state.L$4 = null;
                                state.label = 3;
                                if (self.clientSendPurchase(record, state) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        state.L$0 = self;
                        state.L$1 = purchasesResult;
                        state.L$2 = null;
                        state.L$3 = null;
                        state.L$4 = null;
                        state.label = 4;
                        // Verification covers only the unacknowledged subscriptions collected
                        // during the scan.
                        result = self.filterPurchases(unacknowledged, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    verifiedIterator = ((List) result).iterator();
                }
                // Skips verified purchases whose order id is already in processedTokens. The first
                // remaining one is acknowledged, and control moves to the result handling below.
                while (true) {
                    if (!verifiedIterator.hasNext()) {
                        return purchasesResult.a();
                    }
                    purchase = (Purchase) verifiedIterator.next();
                    if (!self.processedTokens.contains(purchase.getOrderId())) {
                        state.L$0 = self;
                        state.L$1 = purchasesResult;
                        state.L$2 = verifiedIterator;
                        state.L$3 = purchase;
                        state.label = 5;
                        result = self.acknowledgePurchase(purchase, state);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                }
            }
            // Handles one acknowledge result per pass: on success it records the order id and
            // publishes, then it finds and acknowledges the next unprocessed purchase. The loop
            // repeats while that acknowledge completes without suspending.
            do {
                Boolean acknowledged = (Boolean) result;
                // A false result leaves the order id out of processedTokens, so the next query
                // tries the acknowledge again.
                if (acknowledged) {
                    self.processedTokens.add(purchase.getOrderId());
                }
                boolean success = acknowledged;
                Logger2 logger = BillingClientProvider.getLogger();
                String token = purchase.getOrderId();
                logger.logDebug(token + StringDecoder.decode(new byte[]{}, new byte[]{}) + success);
                if (success) {
                    UpdateType type = UpdateType.SUBSCRIPTION_PURCHASED;
                    ArrayList products = purchase.getSkus();
                    String productId = (String) CollectionsKt.getOrNull(products, 0);
                    if (productId == null) {
                        productId = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                    PurchaseRecord record = new PurchaseRecord(type, purchase, productId);
                    state.L$0 = self;
                    state.L$1 = purchasesResult;
                    state.L$2 = verifiedIterator;
                    // Clearing L$3 works because a resume at label 6 re-enters through the loop
                    // after the iterating block, which fetches the next purchase.
                    state.L$3 = null;
                    state.label = 6;
                    if (self.clientSendPurchase(record, state) == suspended) {
                        return suspended;
                    }
                }
                do {
                    if (!verifiedIterator.hasNext()) {
                        return purchasesResult.a();
                    }
                    purchase = (Purchase) verifiedIterator.next();
                } while (self.processedTokens.contains(purchase.getOrderId()));
                state.L$0 = self;
                state.L$1 = purchasesResult;
                state.L$2 = verifiedIterator;
                state.L$3 = purchase;
                state.label = 5;
                result = self.acknowledgePurchase(purchase, state);
            } while (result != suspended);
            // Reached when the acknowledge suspended; its result arrives through a resume at label
            // 5.
            return suspended;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Publishes the record, waits for the channel signal, then clears the state again.
    public final Object clientSendPurchase(PurchaseRecord record, Continuation<? super Unit> continuation) {
        // Label 0 is a fresh call. Label 1 is after emitting the record, 2 after receiving from
        // purchaseChannel, and 3 after resetting the flow to null.
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {712, 713, 714}, m = "clientSendPurchase")
        final class ClientSendPurchaseContinuation extends ContinuationImpl {
            public Object L$0;
            public Object result;
            public int label;

            public ClientSendPurchaseContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return BillingPayClient.this.clientSendPurchase((PurchaseRecord) null, (Continuation) this);
            }
        }
        ClientSendPurchaseContinuation state;
        resume: {
            if ((Object) continuation instanceof ClientSendPurchaseContinuation) {
                state = (ClientSendPurchaseContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ClientSendPurchaseContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        BillingPayClient self;
        received: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    self = (BillingPayClient) state.L$0;
                    ResultKt.throwOnFailure(result);
                    break received;
                }
                self = (BillingPayClient) state.L$0;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                FlowCollector collector = purchaseStateFlow;
                state.L$0 = this;
                state.label = 1;
                // A StateFlow emit does not wait for collectors. The wait for an observer happens
                // on the channel below.
                if (collector.emit(record, state) == suspended) {
                    return suspended;
                }
                self = this;
            }
            ReceiveChannel channel = self.purchaseChannel;
            state.L$0 = self;
            state.label = 2;
            // Suspends until other code sends Unit on purchaseChannel. If nothing ever sends, this
            // method and the scan that called it never continue.
            if (channel.receive(state) == suspended) {
                return suspended;
            }
        }
        FlowCollector collector = self.purchaseStateFlow;
        state.L$0 = null;
        state.label = 3;
        // Resetting to null means the next record is compared with null, not with this record. A
        // StateFlow drops a value equal to its current one, so an equal record would otherwise go
        // unseen.
        if (collector.emit(null, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    // ========== HELPER FUNCTIONS ==========

    public final Object toProductPriceInfo(Object content, String offerToken) {
        // The price defaults to 0.0, not null. Content of an unsupported type therefore yields 0.0
        // with null currency, type and id.
        Double valueOf = new Double(0.0);
        String currencyCode = null;
        String type;
        String productId;
        // The done block exits with the values gathered so far. The failed block first prints the
        // caught exception, then does the same.
        done: {
            Throwable error;
            failed: {
                skuDetails: {
                    try {
                        if (content instanceof SkuDetails) { // sku details
                            // Micros are cast to double before dividing, so 4990000 becomes 4.99,
                            // not the 4 that long division would give.
                            double amount = (double) ((SkuDetails) content).getPriceAmountMicros() / 1000000;
                            valueOf = new Double(amount);
                            currencyCode = ((SkuDetails) content).getPriceCurrencyCode();
                            productId = null;
                            break skuDetails;
                        }
                        // Content that is neither SkuDetails nor ProductDetails returns the
                        // defaults without logging anything.
                        if (!(content instanceof ProductDetails)) {
                            type = null;
                            productId = null;
                            break done;
                        }
                        // type starts as the product type and is replaced only when a finite
                        // recurring phase is found.
                        type = ((ProductDetails) content).getProductType();
                        productId = null;
                    } catch (Exception exception) {
                        error = exception;
                        type = null;
                        productId = null;
                        break failed;
                    }
                    try {
                        productId = ((ProductDetails) content).getProductId();
                        // A non-null offerToken selects the subscription path. With a null token,
                        // the price comes from the one-time offer instead.
                        if (offerToken != null) {
                            Iterable offers = ((ProductDetails) content).getSubscriptionOfferDetails();
                            if (offers != null) {
                                for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                                    // Every offer with a matching token is processed, so a later
                                    // match overwrites the price set by an earlier one.
                                    if (Intrinsics.areEqual(offer.getOfferToken(), offerToken)) {
                                        List phases = offer.getPricingPhases().getPricingPhaseList();
                                        // With two or more phases, only the first phase in
                                        // recurrence mode 2 sets price, currency and type. If no
                                        // phase has that mode, the values stay as they were.
                                        if (phases.size() > 1) {
                                            for (ProductDetails.PricingPhase phase : (List<ProductDetails.PricingPhase>) phases) {
                                                // recurrence mode 2: finite recurring phase
                                                if (phase.getRecurrenceMode() == 2) {
                                                    double amount = (double) phase.getPriceAmountMicros() / 1000000;
                                                    valueOf = new Double(amount);
                                                    currencyCode = phase.getPriceCurrencyCode();
                                                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                        // A single-phase offer takes its only phase. An empty
                                        // phase list leaves the defaults unchanged.
                                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(phases);
                                        if (phase != null) {
                                            double amount = (double) phase.getPriceAmountMicros() / 1000000;
                                            valueOf = new Double(amount);
                                            currencyCode = phase.getPriceCurrencyCode();
                                        }
                                    }
                                }
                            }
                            break done;
                        }
                        // A product without one-time offer details keeps the 0.0 price and a null
                        // currency.
                        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = ((ProductDetails) content).getOneTimePurchaseOfferDetails();
                        if (oneTimeOffer != null) {
                            double amount = (double) oneTimeOffer.getPriceAmountMicros() / 1000000;
                            valueOf = new Double(amount);
                            currencyCode = oneTimeOffer.getPriceCurrencyCode();
                        }
                        break done;
                    } catch (Exception exception) {
                        error = exception;
                        break failed;
                    }
                }
                // SkuDetails path: an exception in getType leaves type null, while one in getSku
                // keeps the type already read. Both cases print the stack trace.
                skuType: {
                    try {
                        type = ((SkuDetails) content).getType();
                        productId = null;
                    } catch (Exception exception) {
                        error = exception;
                        type = null;
                        break skuType;
                    }
                    try {
                        productId = ((SkuDetails) content).getSku();
                        break done;
                    } catch (Exception exception) {
                        error = exception;
                    }
                }
            }
            error.printStackTrace();
        }
        // The third argument is the type value, which is stored in the formattedPrice field.
        return new ProductPriceInfo(valueOf, currencyCode, type, productId);
    }

    /**
     * Hands a purchases-updated result to HandleBillingResultCoroutine as a child of client.scope
     * and returns without waiting.
     */
    public static final void handleBillingResult(BillingPayClient client, BillingResult result, List purchases) {
        CoroutineScope coroutineScope = client.scope;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The plain main dispatcher always posts the block instead of running it inline, unlike
        // the immediate dispatcher used by the launch methods.
        BuildersKt.launch(coroutineScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new HandleBillingResultCoroutine(client, result, purchases, null));
    }

    // ========== ACCESSORS ==========

    public static final BillingPayState getProductCatalog(BillingPayClient client) {
        // These static accessors give other classes the live objects, not copies.
        return client.productCatalog;
    }

    /**
     * Returns the live synchronized list, so additions made through it are seen by the query
     * methods.
     */
    public static final List getAcknowledgedTokens(BillingPayClient client) {
        return client.acknowledgedTokens;
    }

    public static final List getConsumedTokens(BillingPayClient client) {
        return client.consumedTokens;
    }

    public static final List getProcessedTokens(BillingPayClient client) {
        return client.processedTokens;
    }

    /**
     * The same mutex that startConnection and queryPurchasesAsync lock; holding it elsewhere
     * blocks both methods.
     */
    public static final Mutex getMutex(BillingPayClient client) {
        return client.mutex;
    }

    public final Application getApplication() {
        return this.application;
    }

    public static final ProductPriceInfo getLastResult(BillingPayClient client) {
        return client.lastResult;
    }

    /**
     * The static forwarders take the client as their first argument and call the matching instance
     * method with the same continuation.
     */
    public static final Object filterPurchasesAsync(BillingPayClient client, List purchases, Continuation continuation) {
        return client.filterPurchases(purchases, continuation);
    }

    public static final Object sendPurchase(BillingPayClient client, PurchaseRecord record, Continuation continuation) {
        return client.clientSendPurchase(record, continuation);
    }

    public static final Object acknowledgePurchaseAsync(BillingPayClient client, Purchase purchase, Continuation continuation) {
        return client.acknowledgePurchase(purchase, continuation);
    }

    // Bits of mask select the default value for each of the first three parameters.
    public static Object startConnectionWithDefaults(BillingPayClient client, long initialDelay, long maxDelay, double multiplier, Continuation continuation, int mask) {
        // Example: with mask 7, all three defaults apply. The waits are 1000, 2000, 4000 and so on
        // up to 64000 ms, then 120000 ms for every later attempt, because 128000 exceeds the cap.
        if ((mask & 1) != 0) {
            initialDelay = 1000L;
        }
        if ((mask & 2) != 0) {
            maxDelay = 120000L;
        }
        if ((mask & 4) != 0) {
            multiplier = 2.0;
        }

        return client.startConnection(initialDelay, maxDelay, multiplier, continuation);
    }

    /**
     * Throws its argument unchanged. The generic cast lets checked throwables pass through methods
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrow(e). It never returns normally.
     */
    private static final <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Value built by toProductPriceInfo. equals and hashCode cover all four fields and treat null
     * as an ordinary value.
     */
    public static final class ProductPriceInfo {
        /**
         * 0.0 rather than null when toProductPriceInfo found no price.
         */
        public final Double price;
        public final String currencyCode;
        /**
         * Holds whatever third constructor argument is given. toProductPriceInfo passes the
         * product or SKU type there, or a fixed string for a finite recurring phase.
         */
        public final String formattedPrice;
        public final String productId;

        public ProductPriceInfo(Double price, String currencyCode, String formattedPrice, String productId) {
            this.price = price;
            this.currencyCode = currencyCode;
            this.formattedPrice = formattedPrice;
            this.productId = productId;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            StringBuilder text = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(price)
                    .append(StringDecoder.decode(new byte[]{},
                    new byte[]{})).append(currencyCode)
                    .append(StringDecoder.decode(new byte[]{},
                    new byte[]{})).append(formattedPrice)
                    .append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // StringBuilderUtils appends productId and the closing parenthesis to finish the text.
            return StringBuilderUtils.appendAndBuild(text, productId, ")");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductPriceInfo)) {
                return false;
            }
            ProductPriceInfo param = (ProductPriceInfo) obj;
            // areEqual is null-safe, so two null prices compare as equal.
            if (!Intrinsics.areEqual(this.price, param.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(currencyCode, param.currencyCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(formattedPrice, param.formattedPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(productId, param.productId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Double d = price;
            int i = 0;
            // Null fields count as 0. With all four fields null, the hash is ((0*31+0)*31+0)*31+0,
            // which is 0.
            int hashCode = (d == null ? 0 : d.hashCode()) * 31;
            String str = currencyCode;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = formattedPrice;
            int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = productId;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode3 + i;
        }
    }
}
