package app.billing3;

import app.billing4.BillingListener;
import app.di.LoggingInjector;
import app.billing4.PurchaseVerifier;
import app.billing4.VipStatusListener;
import app.billing.pay.BillingPayClient;
import app.billing.pay.IgnoreExceptionHandler;
import app.billing.pay.BillingPayClient.SkuDetailsContinuation;
import app.billing.pay.StringHelper;
import app.billing.verify.PurchaseRecord;
import app.vip.VipState;
import app.billing.cache.PurchaseRepository;
import app.billing.pay.repository.SkuDetailsStore;
import app.billing.pay.state.BillingLogger;
import app.lifecycle.BillingPayState;
import app.billing.pay.store.PurchaseStore;
import strings.StringDecoder;
import app.log.Logger;
import app.util.PropertyErrors;
import app.billing4.HttpPurchaseVerifier;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.BuildersKt;

import billing.AugmentedSkuDetails;
import billing.PurchaseInfo;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;
import com.melritor.utils.NoPixBillingConfigure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import y5.i0_2;

/**
 * Coordinates SKU/product lookups and purchase flows on top of {@link BillingPayClient}.
 */
public final class BillingPayManagerProxy implements CoroutineScope {
    public static final String TAG;
    public static final Companion Companion;
    public IgnoreExceptionHandler dispatcher;
    public boolean connected;
    public HttpPurchaseVerifier callback;
    public PurchaseRepository repository;
    public BillingPayClient billingClient;
    public BillingPayState purchaseCache;
    public VipState vipManager;
    public LoggingInjector job;
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();
    public final Object listeners = LazyKt.lazy(LazyThreadSafetyMode.NONE, ObjectFactory.INSTANCE);

    static {
        byte[] bytes = {};
        StringDecoder.decode(bytes, new byte[]{});
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        Companion = new Companion();
    }

    public static final Object launchPurchase(BillingPayManagerProxy proxy, String productId, Ref.BooleanRef discounted,
            String accountId, BillingListener listener, Activity activity, String obfuscatedAccountId,
            String obfuscatedProfileId, String purchaseToken, int prorationMode, Object skuDetails,
            Object productDetails, ContinuationImpl continuation) {
        BillingPayManagerProxy owner = proxy;
        String sku = productId;
        LaunchPurchaseContinuation purchaseContinuation;
        setup: {
            if (continuation instanceof LaunchPurchaseContinuation) {
                purchaseContinuation = (LaunchPurchaseContinuation) continuation;
                int label = purchaseContinuation.label;
                if ((label & 0x80000000) != 0) {
                    purchaseContinuation.label = label - Integer.MIN_VALUE;
                    break setup;
                }
            }
            purchaseContinuation = new LaunchPurchaseContinuation(continuation);
        }
        Object result = purchaseContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = purchaseContinuation.label;
        Unit launched = null;
        launch: {
            BillingResult billingResult;
            if (label != 0) {
                if (label == 1) {
                    sku = purchaseContinuation.productId;
                    owner = purchaseContinuation.proxy;
                    ResultKt.throwOnFailure(result);
                    billingResult = (BillingResult) result;
                } else if (label != 2) {
                    if (label != 3) {
                        byte[] bytes = {};
                        String message = StringDecoder.decode(bytes, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    sku = purchaseContinuation.productId;
                    owner = purchaseContinuation.proxy;
                    ResultKt.throwOnFailure(result);
                    billingResult = (BillingResult) result;
                } else {
                    sku = purchaseContinuation.productId;
                    owner = purchaseContinuation.proxy;
                    ResultKt.throwOnFailure(result);
                    billingResult = (BillingResult) result;
                }
            } else {
                ResultKt.throwOnFailure(result);
                Object details;
                if (skuDetails == null) {
                    details = productDetails;
                } else {
                    details = skuDetails;
                }
                if (details == null) {
                    break launch;
                }
                BillingPayState purchaseState = proxy.purchaseCache;
                if (purchaseState == null) {
                    byte[] bytes = {};
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                    throw null;
                }
                // A purchase flow is already running.
                if (purchaseState.purchasing.get()) {
                    Logger logger = BillingLogger.get();
                    byte[] bytes = {};
                    logger.d(StringDecoder.decode(bytes, new byte[]{}));
                    return Unit.INSTANCE;
                }
                BillingPayState listenerState = proxy.purchaseCache;
                if (listenerState == null) {
                    byte[] bytes = {};
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                    throw null;
                }
                listenerState.setListener(listener);
                if (!discounted.element) {
                    BillingPayClient client = proxy.billingClient;
                    if (client == null) {
                        byte[] bytes = {};
                        PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                        throw null;
                    }
                    purchaseContinuation.proxy = proxy;
                    purchaseContinuation.productId = productId;
                    purchaseContinuation.label = 3;
                    result = client.launchBillingFlow(activity, obfuscatedAccountId, obfuscatedProfileId, details,
                            purchaseContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    billingResult = (BillingResult) result;
                } else {
                    BillingPayClient client = proxy.billingClient;
                    if (client == null) {
                        byte[] bytes = {};
                        PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                        throw null;
                    }
                    purchaseContinuation.proxy = proxy;
                    purchaseContinuation.productId = productId;
                    purchaseContinuation.label = 2;
                    result = client.launchBillingFlowForDiscounted(activity, details, obfuscatedAccountId,
                            obfuscatedProfileId, accountId, purchaseToken, prorationMode, purchaseContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    billingResult = (BillingResult) result;
                }
            }
            Logger logger = BillingLogger.get();
            byte[] bytes = {};
            logger.d(StringDecoder.decode(bytes, new byte[]{}) + billingResult);
            if (billingResult.a != 0) {
                BillingPayState failedState = owner.purchaseCache;
                if (failedState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                failedState.notifyFailure(sku, billingResult);
            }
            launched = Unit.INSTANCE;
        }
        if (launched == null) {
            BillingPayState failedState = owner.purchaseCache;
            if (failedState == null) {
                byte[] bytes = {};
                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                throw null;
            }
            failedState.notifyFailure(sku, null);
        }
        return Unit.INSTANCE;
    }

    public final Object findProductDetailsById(String productId, String productType, ContinuationImpl continuation) {
        FindProductDetailsContinuation detailsContinuation;
        setup: {
            if (continuation instanceof FindProductDetailsContinuation) {
                detailsContinuation = (FindProductDetailsContinuation) continuation;
                int label = detailsContinuation.label;
                if ((label & 0x80000000) != 0) {
                    detailsContinuation.label = label - Integer.MIN_VALUE;
                    break setup;
                }
            }
            detailsContinuation = new FindProductDetailsContinuation(this, continuation);
        }
        Object result = detailsContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = detailsContinuation.label;
        List detailsList;
        BillingPayManagerProxy owner;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bytes = {};
                    String message = StringDecoder.decode(bytes, new byte[]{});
                    throw new IllegalStateException(message);
                }
                detailsList = (List) detailsContinuation.input;
                ResultKt.throwOnFailure(result);
                return detailsList != null ? (y5.l_2) CollectionsKt.getOrNull(detailsList, 0) : null;
            }
            owner = (BillingPayManagerProxy) detailsContinuation.input;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BillingPayClient client = billingClient;
            if (client == null) {
                byte[] bytes = {};
                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                throw null;
            }
            ArrayList ids = CollectionsKt.arrayListOf(new String[]{productId});
            detailsContinuation.input = this;
            detailsContinuation.label = 1;
            result = client.queryProductDetails(ids, productType, detailsContinuation);
            if (result == suspended) {
                return suspended;
            }
            owner = this;
        }
        detailsList = (List) result;
        if (detailsList != null && !detailsList.isEmpty()) {
            SkuDetailsStore store = owner.repository;
            if (store == null) {
                byte[] bytes = {};
                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                throw null;
            }
            detailsContinuation.input = detailsList;
            detailsContinuation.label = 2;
            if (store.augmentSkuList(detailsList, detailsContinuation) == suspended) {
                return suspended;
            }
        }
        return detailsList != null ? (y5.l_2) CollectionsKt.getOrNull(detailsList, 0) : null;
    }

    public final Object findAugmentSkuDetailsByAll(List skuIds, String skuType, ContinuationImpl continuation) {
        FindAllSkuDetailsContinuation allContinuation;
        setup: {
            if (continuation instanceof FindAllSkuDetailsContinuation) {
                allContinuation = (FindAllSkuDetailsContinuation) continuation;
                int label = allContinuation.label;
                if ((label & 0x80000000) != 0) {
                    allContinuation.label = label - Integer.MIN_VALUE;
                    break setup;
                }
            }
            allContinuation = new FindAllSkuDetailsContinuation(this, continuation);
        }
        Object result = allContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = allContinuation.label;
        BillingPayManagerProxy owner;
        String type;
        Collection found;
        Iterator iterator;
        Collection cached;
        List ids;
        resume: {
            if (label != 0) {
                Iterator pending;
                Collection collected;
                BillingPayManagerProxy current;
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            if (label != 4) {
                                byte[] bytes = {};
                                String message = StringDecoder.decode(bytes, new byte[]{});
                                throw new IllegalStateException(message);
                            }
                            ResultKt.throwOnFailure(result);
                            Collection fromPlay = (List) result;
                            return fromPlay;
                        }
                        iterator = allContinuation.iterator;
                        found = allContinuation.results;
                        type = (String) allContinuation.item;
                        ids = (List) allContinuation.collection;
                        owner = allContinuation.proxy;
                        ResultKt.throwOnFailure(result);
                        AugmentedSkuDetails details = (AugmentedSkuDetails) result;
                        if (details != null) {
                            found.add(details);
                        }
                        break resume;
                    }
                    pending = (Iterator) allContinuation.item;
                    collected = allContinuation.collection;
                    current = allContinuation.proxy;
                    ResultKt.throwOnFailure(result);
                    AugmentedSkuDetails details = (AugmentedSkuDetails) result;
                    if (details != null) {
                        collected.add(details);
                    }
                } else {
                    Iterable previousIds = (List) allContinuation.collection;
                    current = allContinuation.proxy;
                    ResultKt.throwOnFailure(result);
                    cached = (List) result;
                    if (cached != null && !cached.isEmpty()) {
                        return cached;
                    }
                    collected = new ArrayList<>();
                    pending = previousIds.iterator();
                }
                while (pending.hasNext()) {
                    String skuId = (String) pending.next();
                    SkuDetailsStore store = current.repository;
                    if (store == null) {
                        byte[] bytes = {};
                        PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                        throw null;
                    }
                    allContinuation.proxy = current;
                    allContinuation.collection = collected;
                    allContinuation.item = pending;
                    allContinuation.label = 2;
                    Object fetched = store.fetchSkuDetails(skuId, allContinuation);
                    if (fetched == suspended) {
                        return suspended;
                    }
                    AugmentedSkuDetails details = (AugmentedSkuDetails) fetched;
                    if (details != null) {
                        collected.add(details);
                    }
                }
                return (List) collected;
            }
            ResultKt.throwOnFailure(result);
            found = new ArrayList<>();
            iterator = skuIds.iterator();
            owner = this;
            ids = skuIds;
            type = skuType;
        }
        while (iterator.hasNext()) {
            String skuId = (String) iterator.next();
            SkuDetailsStore store = owner.repository;
            if (store == null) {
                byte[] bytes = {};
                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                throw null;
            }
            allContinuation.proxy = owner;
            allContinuation.collection = ids;
            allContinuation.item = type;
            allContinuation.results = found;
            allContinuation.iterator = iterator;
            allContinuation.label = 3;
            Object fetched = store.fetchSkuDetails(skuId, allContinuation);
            if (fetched == suspended) {
                return suspended;
            }
            AugmentedSkuDetails details = (AugmentedSkuDetails) fetched;
            if (details != null) {
                found.add(details);
            }
        }
        List foundList = (List) found;
        // Every requested SKU is cached locally.
        if (!foundList.isEmpty() && foundList.size() == ids.size()) {
            return foundList;
        }
        allContinuation.proxy = null;
        allContinuation.collection = null;
        allContinuation.item = null;
        allContinuation.results = null;
        allContinuation.iterator = null;
        allContinuation.label = 4;
        result = owner.findSkuFromGooglePlayAndUpdate(ids, type, allContinuation);
        if (result == suspended) {
            return suspended;
        }
        cached = (List) result;
        return cached;
    }

    public final Object findSkuDetailsById(String skuId, String skuType, ContinuationImpl continuation) {
        FindSkuDetailsContinuation detailsContinuation;
        setup: {
            if (continuation instanceof FindSkuDetailsContinuation) {
                detailsContinuation = (FindSkuDetailsContinuation) continuation;
                int label = detailsContinuation.label;
                if ((label & 0x80000000) != 0) {
                    detailsContinuation.label = label - Integer.MIN_VALUE;
                    break setup;
                }
            }
            detailsContinuation = new FindSkuDetailsContinuation(this, continuation);
        }
        Object result = detailsContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = detailsContinuation.label;
        List detailsList;
        BillingPayManagerProxy owner;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bytes = {};
                    String message = StringDecoder.decode(bytes, new byte[]{});
                    throw new IllegalStateException(message);
                }
                detailsList = (List) detailsContinuation.input;
                ResultKt.throwOnFailure(result);
                return detailsList != null ? (SkuDetails) CollectionsKt.getOrNull(detailsList, 0) : null;
            }
            owner = (BillingPayManagerProxy) detailsContinuation.input;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BillingPayClient client = billingClient;
            if (client == null) {
                byte[] bytes = {};
                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                throw null;
            }
            ArrayList ids = CollectionsKt.arrayListOf(new String[]{skuId});
            detailsContinuation.input = this;
            detailsContinuation.label = 1;
            result = client.querySkuDetails(ids, skuType, detailsContinuation);
            if (result == suspended) {
                return suspended;
            }
            owner = this;
        }
        detailsList = (List) result;
        if (detailsList != null && !detailsList.isEmpty()) {
            SkuDetailsStore store = owner.repository;
            if (store == null) {
                byte[] bytes = {};
                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                throw null;
            }
            detailsContinuation.input = detailsList;
            detailsContinuation.label = 2;
            if (store.augmentSkuDetails(detailsList, detailsContinuation) == suspended) {
                return suspended;
            }
        }
        return detailsList != null ? (SkuDetails) CollectionsKt.getOrNull(detailsList, 0) : null;
    }

    public final Object findSkuFromGooglePlayAndUpdate(List skuIds, String skuType, ContinuationImpl continuation) {
        FindSkuFromPlayContinuation playContinuation;
        setup: {
            if (continuation instanceof FindSkuFromPlayContinuation) {
                playContinuation = (FindSkuFromPlayContinuation) continuation;
                int label = playContinuation.label;
                if ((label & 0x80000000) != 0) {
                    playContinuation.label = label - Integer.MIN_VALUE;
                    break setup;
                }
            }
            playContinuation = new FindSkuFromPlayContinuation(this, continuation);
        }
        Object result = playContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = playContinuation.label;
        repositoryMissing: {
            Iterator iterator;
            Iterable detailsList;
            BillingPayManagerProxy owner;
            iterate: {
                resolved: {
                    augmented: {
                        productsAugmented: {
                            skusAugmented: {
                                Iterable queried;
                                switch (label) {
                                    case 0: {
                                        ResultKt.throwOnFailure(result);
                                        Logger logger = BillingLogger.get();
                                        byte[] bytes = {};
                                        logger.info(StringDecoder.decode(bytes, new byte[]{}));
                                        if (isFeatureSupported()) {
                                            BillingLogger.get().info(StringHelper.decode(new byte[]{}, new byte[]{}));
                                            BillingPayClient client = billingClient;
                                            if (client == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(
                                                        StringHelper.decode(new byte[]{}, new byte[]{}));
                                                throw null;
                                            }
                                            playContinuation.proxy = this;
                                            playContinuation.label = 1;
                                            result = client.queryProductDetails(skuIds, skuType, playContinuation);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            owner = this;
                                            queried = (List) result;
                                            break;
                                        }
                                        BillingLogger.get().info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        BillingPayClient client = billingClient;
                                        if (client == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(
                                                    StringHelper.decode(new byte[]{}, new byte[]{}));
                                            throw null;
                                        }
                                        playContinuation.proxy = this;
                                        playContinuation.label = 2;
                                        result = client.querySkuDetails(skuIds, skuType, playContinuation);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        owner = this;
                                        queried = (List) result;
                                        break;
                                    }
                                    case 1:
                                        owner = playContinuation.proxy;
                                        ResultKt.throwOnFailure(result);
                                        queried = (List) result;
                                        break;
                                    case 2:
                                        owner = playContinuation.proxy;
                                        ResultKt.throwOnFailure(result);
                                        queried = (List) result;
                                        break;
                                    case 3:
                                        owner = playContinuation.proxy;
                                        ResultKt.throwOnFailure(result);
                                        break skusAugmented;
                                    case 4:
                                        owner = playContinuation.proxy;
                                        ResultKt.throwOnFailure(result);
                                        break productsAugmented;
                                    case 5: {
                                        AugmentedSkuDetails current = playContinuation.currentDetails;
                                        iterator = playContinuation.iterator;
                                        detailsList = playContinuation.items;
                                        owner = playContinuation.proxy;
                                        ResultKt.throwOnFailure(result);
                                        if ((PurchaseRecord) result != null) {
                                            SkuDetailsStore store = owner.repository;
                                            if (store == null) {
                                                break repositoryMissing;
                                            }
                                            playContinuation.proxy = owner;
                                            playContinuation.items = detailsList;
                                            playContinuation.iterator = iterator;
                                            playContinuation.currentDetails = null;
                                            playContinuation.label = 6;
                                            if (store.applyProductInfo(current, false, playContinuation) == suspended) {
                                                return suspended;
                                            }
                                        }
                                        break iterate;
                                    }
                                    case 6:
                                        iterator = playContinuation.iterator;
                                        detailsList = playContinuation.items;
                                        owner = playContinuation.proxy;
                                        ResultKt.throwOnFailure(result);
                                        break iterate;
                                    default: {
                                        byte[] bytes = {};
                                        String message = StringDecoder.decode(bytes, new byte[]{});
                                        throw new IllegalStateException(message);
                                    }
                                }
                                if (queried == null) {
                                    BillingLogger.get().info(StringHelper.decode(new byte[]{}, new byte[]{}));
                                    return null;
                                }
                                ArrayList skuDetailsList = new ArrayList<>();
                                for (Object item : queried) {
                                    if (item instanceof SkuDetails) {
                                        skuDetailsList.add(item);
                                    }
                                }
                                ArrayList productDetailsList = new ArrayList<>();
                                for (Object item : queried) {
                                    if (item instanceof y5.l_2) {
                                        productDetailsList.add(item);
                                    }
                                }
                                if (skuDetailsList.isEmpty()) {
                                    if (!productDetailsList.isEmpty()) {
                                        SkuDetailsStore store = owner.repository;
                                        if (store == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(
                                                    StringHelper.decode(new byte[]{}, new byte[]{}));
                                            throw null;
                                        }
                                        playContinuation.proxy = owner;
                                        playContinuation.label = 4;
                                        result = store.augmentSkuList(productDetailsList, playContinuation);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break productsAugmented;
                                    }
                                    detailsList = null;
                                    break resolved;
                                }
                                SkuDetailsStore store = owner.repository;
                                if (store == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(
                                            StringHelper.decode(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                playContinuation.proxy = owner;
                                playContinuation.label = 3;
                                result = store.augmentSkuDetails(skuDetailsList, playContinuation);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            detailsList = (List) result;
                            break augmented;
                        }
                        detailsList = (List) result;
                    }
                }
                if (detailsList == null) {
                    return null;
                }
                iterator = detailsList.iterator();
            }
            while (true) {
                if (!iterator.hasNext()) {
                    return (List) detailsList;
                }
                AugmentedSkuDetails details = (AugmentedSkuDetails) iterator.next();
                String sku = details.sku;
                if (sku != null) {
                    BillingPayState state = owner.purchaseCache;
                    if (state == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringHelper.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    if (state.nonConsumableSkus.contains(sku)) {
                        SkuDetailsStore store = owner.repository;
                        if (store == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    StringHelper.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        playContinuation.proxy = owner;
                        playContinuation.items = detailsList;
                        playContinuation.iterator = iterator;
                        playContinuation.currentDetails = details;
                        playContinuation.label = 5;
                        Object purchase = store.fetchProductInfo(sku, playContinuation);
                        if (purchase == suspended) {
                            return suspended;
                        }
                        if ((PurchaseRecord) purchase != null) {
                            SkuDetailsStore updater = owner.repository;
                            if (updater == null) {
                                break repositoryMissing;
                            }
                            playContinuation.proxy = owner;
                            playContinuation.items = detailsList;
                            playContinuation.iterator = iterator;
                            playContinuation.currentDetails = null;
                            playContinuation.label = 6;
                            if (updater.applyProductInfo(details, false, playContinuation) == suspended) {
                                break;
                            }
                        }
                    }
                }
            }
            return suspended;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringHelper.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    public final Object debugConsumeNonPurchase(ContinuationImpl continuation) {
        DebugConsumeNonPurchaseContinuation consumeContinuation;
        setup: {
            if (continuation instanceof DebugConsumeNonPurchaseContinuation) {
                consumeContinuation = (DebugConsumeNonPurchaseContinuation) continuation;
                int label = consumeContinuation.label;
                if ((label & 0x80000000) != 0) {
                    consumeContinuation.label = label - Integer.MIN_VALUE;
                    break setup;
                }
            }
            consumeContinuation = new DebugConsumeNonPurchaseContinuation(this, continuation);
        }
        Object result = consumeContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = consumeContinuation.label;
        BillingPayManagerProxy owner;
        resume: {
            Iterator purchases;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        byte[] bytes = {};
                        String message = StringDecoder.decode(bytes, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    owner = consumeContinuation.proxy;
                    ResultKt.throwOnFailure(result);
                    break resume;
                }
                purchases = consumeContinuation.iterator;
                owner = consumeContinuation.proxy;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                PurchaseStore store = repository;
                if (store == null) {
                    byte[] bytes = {};
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                    throw null;
                }
                purchases = store.getPurchases().iterator();
                owner = this;
            }
            while (purchases.hasNext()) {
                Purchase purchase = (Purchase) purchases.next();
                BillingPayClient client = owner.billingClient;
                if (client == null) {
                    byte[] bytes = {};
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                    throw null;
                }
                consumeContinuation.proxy = owner;
                consumeContinuation.iterator = purchases;
                consumeContinuation.label = 1;
                if (client.acknowledgePurchase(purchase, consumeContinuation) == suspended) {
                    return suspended;
                }
            }
            SkuDetailsStore skuStore = owner.repository;
            if (skuStore == null) {
                byte[] bytes = {};
                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                throw null;
            }
            BillingPayState state = owner.purchaseCache;
            if (state == null) {
                byte[] bytes = {};
                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                throw null;
            }
            List<String> skus = state.nonConsumableSkus;
            consumeContinuation.proxy = owner;
            consumeContinuation.iterator = null;
            consumeContinuation.label = 2;
            if (skuStore.removePurchases(skus, consumeContinuation) == suspended) {
                return suspended;
            }
        }
        VipState vip = owner.vipManager;
        if (vip != null) {
            VipStatusListener statusListener = vip.statusListener;
            if (statusListener != null) {
                statusListener.vipStatusRefresh();
            }
        }
        return Unit.INSTANCE;
    }

    public final Object findAugmentSkuDetails(List skuIds, SkuDetailsContinuation continuation) {
        if (!connected) {
            BillingLogger.get().info(TAG);
            return null;
        }
        byte[] bytes = {};
        return findAugmentSkuDetailsByAll(skuIds, StringDecoder.decode(bytes, new byte[]{}), continuation);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineScope.getCoroutineContext();
    }

    public final BillingPayState getPurchaseCache() {
        BillingPayState state = purchaseCache;
        if (state == null) {
            byte[] bytes = {};
            PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
            throw null;
        }
        return state;
    }

    public final CoroutineExceptionHandler getDispatcher() {
        IgnoreExceptionHandler handler = dispatcher;
        if (handler == null) {
            byte[] bytes = {};
            PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
            throw null;
        }
        return handler;
    }

    public final boolean isFeatureSupported() {
        BillingPayClient client = billingClient;
        if (client == null) {
            byte[] bytes = {};
            PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
            throw null;
        }
        byte[] bytes = {};
        String feature = StringDecoder.decode(bytes, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (!TextUtils.isEmpty(feature) && client.billingClient.b()) {
            y5.b_2 clientImpl = (y5.b_2) client.billingClient;
            BillingResult billingResult;
            if (!clientImpl.b()) {
                billingResult = com.android.billingclient.api.b_2.l;
                if (billingResult.a != 0) {
                    clientImpl.j(i0_2.a(2, 5, billingResult));
                } else {
                    clientImpl.k(i0_2.c(5));
                }
            } else {
                BillingResult okResult = com.android.billingclient.api.b_2.a;
                switch (feature) {
                    case "subscriptions":
                        if (clientImpl.i) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.n;
                        }
                        clientImpl.l(9, 2, billingResult);
                        break;
                    case "subscriptionsUpdate":
                        if (clientImpl.j) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.o;
                        }
                        clientImpl.l(10, 3, billingResult);
                        break;
                    case "priceChangeConfirmation":
                        if (clientImpl.m) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.p;
                        }
                        clientImpl.l(35, 4, billingResult);
                        break;
                    case "bbb":
                        if (clientImpl.p) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.u;
                        }
                        clientImpl.l(30, 5, billingResult);
                        break;
                    case "aaa":
                        if (clientImpl.r) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.q;
                        }
                        clientImpl.l(31, 6, billingResult);
                        break;
                    case "ddd":
                        if (clientImpl.q) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.s;
                        }
                        clientImpl.l(21, 7, billingResult);
                        break;
                    case "ccc":
                        if (clientImpl.s) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.r;
                        }
                        clientImpl.l(19, 8, billingResult);
                        break;
                    case "eee":
                        if (clientImpl.s) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.r;
                        }
                        clientImpl.l(61, 9, billingResult);
                        break;
                    case "fff":
                        if (clientImpl.t) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.t;
                        }
                        clientImpl.l(20, 10, billingResult);
                        break;
                    case "ggg":
                        if (clientImpl.u) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.x;
                        }
                        clientImpl.l(32, 11, billingResult);
                        break;
                    case "hhh":
                        if (clientImpl.u) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.y;
                        }
                        clientImpl.l(33, 12, billingResult);
                        break;
                    case "iii":
                        if (clientImpl.w) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.A;
                        }
                        clientImpl.l(60, 13, billingResult);
                        break;
                    case "jjj":
                        if (clientImpl.x) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.B;
                        }
                        clientImpl.l(66, 14, billingResult);
                        break;
                    case "kkk":
                        if (clientImpl.y) {
                            billingResult = com.android.billingclient.api.b_2.k;
                        } else {
                            billingResult = com.android.billingclient.api.b_2.v;
                        }
                        clientImpl.l(103, 18, billingResult);
                        break;
                    default:
                        zzb.zzk("BillingClient", "Unsupported feature: ".concat(feature));
                        billingResult = com.android.billingclient.api.b_2.w;
                        clientImpl.l(34, 1, billingResult);
                        break;
                }
            }
            if (billingResult.a == 0) {
                return true;
            }
        }
        return false;
    }

    public final Object launchBillingFlow(Activity activity, String productId, String accountId,
            String obfuscatedAccountId, String obfuscatedProfileId, int prorationMode, BillingListener listener,
            ContinuationImpl continuation) {
        Activity currentActivity = activity;
        String currentProductId = productId;
        String currentAccountId = accountId;
        String currentObfuscatedAccountId = obfuscatedAccountId;
        String currentObfuscatedProfileId = obfuscatedProfileId;
        BillingListener currentListener = listener;
        LaunchBillingFlowContinuation flowContinuation;
        setup: {
            if (continuation instanceof LaunchBillingFlowContinuation) {
                flowContinuation = (LaunchBillingFlowContinuation) continuation;
                int label = flowContinuation.label;
                if ((label & 0x80000000) != 0) {
                    flowContinuation.label = label - Integer.MIN_VALUE;
                    break setup;
                }
            }
            flowContinuation = new LaunchBillingFlowContinuation(this, continuation);
        }
        Object result = flowContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = flowContinuation.label;
        Ref.BooleanRef discounted;
        Pair pair;
        String upgradeSku;
        BillingPayManagerProxy owner;
        detailsFound: {
            skuDetailsFound: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                byte[] bytes = {};
                                String message = StringDecoder.decode(bytes, new byte[]{});
                                throw new IllegalStateException(message);
                            }
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        prorationMode = flowContinuation.prorationMode;
                        upgradeSku = flowContinuation.upgradeSku;
                        discounted = flowContinuation.isDiscounted;
                        currentListener = flowContinuation.listener;
                        currentObfuscatedProfileId = flowContinuation.obfuscatedProfileId;
                        currentObfuscatedAccountId = flowContinuation.obfuscatedAccountId;
                        currentAccountId = flowContinuation.accountId;
                        currentProductId = flowContinuation.productId;
                        currentActivity = flowContinuation.activity;
                        owner = flowContinuation.proxy;
                        ResultKt.throwOnFailure(result);
                        break skuDetailsFound;
                    }
                    prorationMode = flowContinuation.prorationMode;
                    upgradeSku = flowContinuation.upgradeSku;
                    discounted = flowContinuation.isDiscounted;
                    currentListener = flowContinuation.listener;
                    currentObfuscatedProfileId = flowContinuation.obfuscatedProfileId;
                    currentObfuscatedAccountId = flowContinuation.obfuscatedAccountId;
                    currentAccountId = flowContinuation.accountId;
                    currentProductId = flowContinuation.productId;
                    currentActivity = flowContinuation.activity;
                    owner = flowContinuation.proxy;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    if (!connected) {
                        BillingLogger.get().info(BillingPayManagerProxy.TAG);
                        return Unit.INSTANCE;
                    }
                    if (productId.length() == 0 || accountId.length() == 0) {
                        Logger logger = BillingLogger.get();
                        byte[] bytes = {};
                        logger.e(StringDecoder.decode(bytes, new byte[]{}));
                        return Unit.INSTANCE;
                    }
                    discounted = new Ref.BooleanRef();
                    BillingPayState state = purchaseCache;
                    if (state == null) {
                        byte[] bytes = {};
                        PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                        throw null;
                    }
                    discounted.element = state.subscriptionSkus.contains(productId);
                    VipState vip = vipManager;
                    PurchaseInfo purchase;
                    if (vip != null && (purchase = vip.purchase) != null) {
                        upgradeSku = purchase.purchaseToken;
                    } else {
                        upgradeSku = null;
                    }
                    if (!isFeatureSupported()) {
                        String skuType;
                        if (discounted.element) {
                            byte[] bytes = {};
                            skuType = StringDecoder.decode(bytes, new byte[]{});
                        } else {
                            byte[] bytes = {};
                            skuType = StringDecoder.decode(bytes, new byte[]{});
                        }
                        flowContinuation.proxy = this;
                        flowContinuation.activity = activity;
                        flowContinuation.productId = productId;
                        flowContinuation.accountId = accountId;
                        flowContinuation.obfuscatedAccountId = obfuscatedAccountId;
                        flowContinuation.obfuscatedProfileId = obfuscatedProfileId;
                        flowContinuation.listener = listener;
                        flowContinuation.isDiscounted = discounted;
                        flowContinuation.upgradeSku = upgradeSku;
                        flowContinuation.prorationMode = prorationMode;
                        flowContinuation.label = 2;
                        result = findSkuDetailsById(productId, skuType, flowContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                        owner = this;
                        break skuDetailsFound;
                    }
                    String skuType;
                    if (discounted.element) {
                        byte[] bytes = {};
                        skuType = StringDecoder.decode(bytes, new byte[]{});
                    } else {
                        byte[] bytes = {};
                        skuType = StringDecoder.decode(bytes, new byte[]{});
                    }
                    flowContinuation.proxy = this;
                    flowContinuation.activity = activity;
                    flowContinuation.productId = productId;
                    flowContinuation.accountId = accountId;
                    flowContinuation.obfuscatedAccountId = obfuscatedAccountId;
                    flowContinuation.obfuscatedProfileId = obfuscatedProfileId;
                    flowContinuation.listener = listener;
                    flowContinuation.isDiscounted = discounted;
                    flowContinuation.upgradeSku = upgradeSku;
                    flowContinuation.prorationMode = prorationMode;
                    flowContinuation.label = 1;
                    result = findProductDetailsById(productId, skuType, flowContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    owner = this;
                }
                pair = new Pair<>(null, result);
                break detailsFound;
            }
            pair = new Pair<>(result, null);
        }
        SkuDetails skuDetails = (SkuDetails) pair.getFirst();
        y5.l_2 productDetails = (y5.l_2) pair.getSecond();
        flowContinuation.proxy = null;
        flowContinuation.activity = null;
        flowContinuation.productId = null;
        flowContinuation.accountId = null;
        flowContinuation.obfuscatedAccountId = null;
        flowContinuation.obfuscatedProfileId = null;
        flowContinuation.listener = null;
        flowContinuation.isDiscounted = null;
        flowContinuation.upgradeSku = null;
        flowContinuation.label = 3;
        if (launchPurchase(owner, currentProductId, discounted, currentAccountId, currentListener, currentActivity,
                currentObfuscatedAccountId, currentObfuscatedProfileId, upgradeSku, prorationMode, skuDetails,
                productDetails, flowContinuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @MainThread
    public final void reRefreshPurchase() {
        if (!connected) {
            BillingLogger.get().info(TAG);
        } else {
            BuildersKt.launch$default(this, kotlinx.coroutines.Dispatchers.getDefault().plus(getDispatcher()), null, new ReRefreshPurchaseAction(this, null), 2, null);
        }
    }

    public static final class Companion {
        public static final class ProviderHolder {
            public NoPixBillingConfigure config;
            public PurchaseVerifier provider;

            public final PurchaseVerifier getProvider() {
                PurchaseVerifier current = provider;
                if (current == null) {
                    byte[] bytes = {};
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, bytes, new byte[]{});
                    throw null;
                }
                return current;
            }
        }
    }

    public static final class Holder {
        public static final BillingPayManagerProxy INSTANCE = new BillingPayManagerProxy();
    }
}
