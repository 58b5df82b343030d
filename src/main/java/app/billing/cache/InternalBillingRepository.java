/*
 * Caches product details, one VIP purchase state and non-consumed purchase records in a single
 * SharedPreferences file and reads them back. initialize must run first: it stores the Context
 * that every other method checks, sets the shared PrefsStore file name and key prefix, and sets
 * how long cached product details stay valid. The write paths and most reads hand their work to
 * coroutine jobs run with withContext on the IO dispatcher. Where a method inspects the result, it
 * passes COROUTINE_SUSPENDED back unchanged when the job suspends. Records are stored as single
 * strings and read back by field position, and missing fields take null or a fixed default.
 */
package app.billing.cache;

import app.billing.pay.StringHelper;
import app.common.AppConfig;
import app.lifecycle.BillingClientProvider;
import app.lifecycle.JsonParser;
import app.vip.NoConsumePurchase;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import billing.AugmentedSkuDetails;
import billing.PurchaseInfo;
import billing.SkuDetailsInfo;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.util.PropertyErrors;

import strings.StringDecoder;

import app.token.Token;

import app.util.PrefsStore;

import com.android.billingclient.api.ProductDetails;

import kotlin.text.StringsKt;

/**
 * 基于 SharedPreferences 的商品与购买信息缓存
 */
public final class InternalBillingRepository implements PurchaseRepository {
    /**
     * Set only by initialize; every access checks it for null and reports an uninitialized
     * property, so calling another method before initialize fails with an exception.
     */
    public Context context;
    /**
     * Maximum age in milliseconds of a cached product entry, compared in fetchSkuDetails with the
     * time since the entry's stored timestamp.
     */
    public long cacheTtlMillis;
    /**
     * buildKey puts this prefix before a sku to form the key of a non-consumed purchase record,
     * keeping those keys apart from product records, which are stored under the bare sku.
     */
    public final String keyPrefix2 = StringHelper.decode(new byte[]{},
            new byte[]{});

    /**
     * 更新商品信息
     */
    @Override
    public Object applyDetails(AugmentedSkuDetails sku, boolean enable, Continuation<? super Unit> completion) {
        // enabled is set on the caller's object before the write is dispatched, so the in-memory
        // flag changes even if the job later fails.
        sku.enabled = enable;
        // UpdateAugmentedSkuDetailsJob rewrites the record and its timestamp, which also restarts
        // the entry's validity period.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new UpdateAugmentedSkuDetailsJob(sku, this, null), completion);
        // When withContext suspends, the marker must go back to the caller unchanged; otherwise
        // the job has completed and Unit is reported.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * 保存商品信息
     */
    @Override
    public Object augmentSkuDetails(List<? extends SkuDetails> details, Continuation<? super List<AugmentedSkuDetails>> completion) {
        // An empty list logs a debug message and returns null instead of an empty list, so callers
        // must accept a null result.
        if (!details.isEmpty()) {
            // The job returns the converted entries only for products whose type it recognises, in
            // input order.
            return BuildersKt.withContext(Dispatchers.getIO(), new SaveSkuDetailsJob(details, this, null), completion);
        }
        BillingClientProvider.getLogger().logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 保存商品信息
     */
    @Override
    public Object augmentSkuList(List<ProductDetails> items, Continuation<? super List<AugmentedSkuDetails>> completion) {
        // Same contract as augmentSkuDetails for the ProductDetails form: empty input yields null,
        // otherwise SaveProductDetailsJob returns the converted entries.
        if (!items.isEmpty()) {
            return BuildersKt.withContext(Dispatchers.getIO(), new SaveProductDetailsJob(items, this, null), completion);
        }
        BillingClientProvider.getLogger().logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void initialize(Token key, Application context, long cacheValidMillis) {
        // The Application context is kept as given; all later reads and writes go through it.
        this.context = context;
        // The file name and prefix are static in PrefsStore, so a later initialize with another
        // token changes them for every repository instance.
        PrefsStore.prefsName = key.key;
        PrefsStore.prefix = PrefsStore.prefsName + StringDecoder.decode(new byte[]{}, new byte[]{});
        // For example, 3,600,000 here makes product entries older than one hour read as missing.
        cacheTtlMillis = cacheValidMillis;
    }

    @Override
    public Object handlePurchase(Purchase purchase, String channelToken, Continuation<? super PurchaseInfo> completion) {
        // SaveVipStatusJob builds the PurchaseInfo, stores it and returns it, so the result is the
        // state that was saved.
        return BuildersKt.withContext(Dispatchers.getIO(), new SaveVipStatusJob(purchase, channelToken, this, null), completion);
    }

    @Override
    public PurchaseInfo getState() {
        // getState runs on the calling thread; queryState calls it on the IO dispatcher instead.
        Context context = this.context;
        PurchaseInfo info = null;
        if (context == null) {
            PropertyErrors.reportUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
            throw null;
        }
        String raw = PrefsStore.getPref(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // No stored record means no VIP state, and null is returned.
        if (raw == null) {
            return null;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // An empty stored string also returns null, because info is created only inside this
        // branch.
        if (raw.length() != 0) {
            // Fields are taken by position in the order SaveVipStatusJob writes them: tag,
            // accountId, orderId, purchaseToken, purchaseTime, signature, json; getOrNull leaves
            // any absent field null.
            List<String> items = StringsKt.split(raw, new String[]{}, false, 0);
            info = new PurchaseInfo();
            info.tag = CollectionsKt.getOrNull(items, 0);
            info.accountId = CollectionsKt.getOrNull(items, 1);
            info.orderId = CollectionsKt.getOrNull(items, 2);
            info.purchaseToken = CollectionsKt.getOrNull(items, 3);
            String time = CollectionsKt.getOrNull(items, 4);
            Long timeValue;
            long purchaseTime;
            // A missing or non-numeric time becomes 0 instead of failing; for example, the text
            // "12a" yields 0.
            if (time != null && (timeValue = StringsKt.toLongOrNull(time)) != null) {
                purchaseTime = timeValue;
            } else {
                purchaseTime = 0L;
            }
            info.purchaseTime = purchaseTime;
            String signature = CollectionsKt.getOrNull(items, 5);
            // signature is never null: a missing field is stored as an empty string.
            info.signature = signature == null ? "" : signature;
            String json = CollectionsKt.getOrNull(items, 6);
            // json falls back to a decoded default string when the field is absent.
            info.json = json == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : json;
        }
        return info;
    }

    @Override
    public Object clearPurchases(Continuation<? super Unit> completion) {
        // Local job class for clearPurchases; it captures the enclosing repository and contains no
        // suspend calls, so it finishes in one invokeSuspend call.
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$clearVipStatus$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class ClearVipStatusJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public ClearVipStatusJob(Continuation<? super ClearVipStatusJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ClearVipStatusJob((Continuation) completion);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return new ClearVipStatusJob((Continuation) p2).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // The job needs the context from initialize; it writes null under a decoded key
                // and then logs at info level.
                Context context = InternalBillingRepository.this.context;
                if (context == null) {
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                PrefsStore.putPref(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                BillingClientProvider.getLogger()
                        .logInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return Unit.INSTANCE;
            }
        }
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new ClearVipStatusJob(null), completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * 查询商品信息
     */
    @Override
    public Object fetchSkuDetails(String sku, Continuation<? super AugmentedSkuDetails> completion) {
        // Local job that reads one cached product entry. It returns null when the entry's
        // timestamp is missing or too old, or when the record is absent or empty; otherwise it
        // rebuilds an AugmentedSkuDetails from the stored fields.
        @DebugMetadata(c = "", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FetchSkuDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public FetchSkuDetailsJob(Continuation<? super FetchSkuDetailsJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchSkuDetailsJob((Continuation) completion);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return new FetchSkuDetailsJob((Continuation) p2).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // The current time is read once, before any pref access, so the age reflects the
                // moment the job started.
                long currentTimestamp = System.currentTimeMillis();
                Context context = InternalBillingRepository.this.context;
                AugmentedSkuDetails details = null;
                if (context == null) {
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                // The timestamp is stored under the sku plus a decoded suffix, the same key the
                // save and update jobs write with putLong.
                String timestampKey = sku + StringDecoder.decode(new byte[]{}, new byte[]{});
                SharedPreferences sharedPreferences = context.getSharedPreferences(PrefsStore.prefsName, 0);
                // A missing timestamp counts as 0, so elapsed equals the current epoch time and
                // the entry passes only if the TTL is at least that large. For example, an entry
                // saved 1,000 ms ago with a TTL of 3,600,000 gives elapsed 1,000, which passes.
                long elapsed = currentTimestamp - (sharedPreferences.contains(timestampKey) ? sharedPreferences.getLong(timestampKey, 0L) : 0L);
                // The comparison below is strict, so an age exactly equal to the TTL still counts
                // as valid; a negative age, from a clock set back, also passes.
                InternalBillingRepository owner = InternalBillingRepository.this;
                // 缓存超过有效期则视为没有缓存
                if (elapsed > owner.cacheTtlMillis) {
                    return null;
                }
                Context context2 = owner.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                // The record is keyed by the bare sku with an empty default, so an absent record
                // and an empty one both end as null.
                String raw = PrefsStore.getPref(context2, sku, "");
                if (raw == null) {
                    return null;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (raw.length() != 0) {
                    List<String> items = StringsKt.split(raw,
                            new String[]{}, false, 0);
                    // Positions 0 to 7 are sku, enabled, type, title, description, name,
                    // timeMillis and the extras string.
                    details = new AugmentedSkuDetails();
                    details.sku = CollectionsKt.getOrNull(items, 0);
                    String enabled = CollectionsKt.getOrNull(items, 1);
                    // A missing enabled field means enabled; any present value other than "true",
                    // in any letter case, parses as false.
                    details.enabled = enabled != null ? Boolean.parseBoolean(enabled) : true;
                    details.type = CollectionsKt.getOrNull(items, 2);
                    details.title = CollectionsKt.getOrNull(items, 3);
                    details.description = CollectionsKt.getOrNull(items, 4);
                    details.name = CollectionsKt.getOrNull(items, 5);
                    String time = CollectionsKt.getOrNull(items, 6);
                    Long timeValue;
                    long timeMillis;
                    if (time != null && (timeValue = StringsKt.toLongOrNull(time)) != null) {
                        timeMillis = timeValue;
                    } else {
                        timeMillis = 0L;
                    }
                    details.timeMillis = timeMillis;
                    String extrasRaw = CollectionsKt.getOrNull(items, 7);
                    LinkedHashMap<String, List<SkuDetailsInfo>> extras;
                    // Without an extras field the map stays null rather than empty.
                    if (extrasRaw != null) {
                        List<String> entries = StringsKt.split(extrasRaw,
                                new String[]{}, false, 0);
                        // The map is pre-sized from the entry count with a floor of 16; for
                        // example, 3 entries give mapCapacity 5, which is raised to 16, while 30
                        // entries give 41.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        extras = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (String entry : entries) {
                            String[] pairSeparator = new String[1];
                            pairSeparator[0] = StringDecoder.decode(new byte[]{}, new byte[]{});
                            List<String> pairs = StringsKt.split(entry, pairSeparator, false, 0);
                            // Each entry must split into at least two parts: otherwise
                            // pairs.get(1) throws IndexOutOfBoundsException, and nothing here
                            // catches it.
                            String key = pairs.get(0);
                            List<String> values = StringsKt.split(pairs.get(1),
                                    new String[]{}, false, 0);
                            ArrayList<SkuDetailsInfo> infos = new ArrayList<>();
                            for (String value : values) {
                                SkuDetailsInfo info;
                                // An empty value string produces no SkuDetailsInfo and is left out
                                // of the list.
                                if (value.length() == 0) {
                                    info = null;
                                } else {
                                    List<String> candidate = StringsKt.split(value,
                                            new String[]{}, false, 0);
                                    info = new SkuDetailsInfo();
                                    // Positions 0 to 10 are price, priceAmountMicros,
                                    // priceCurrencyCode, introductoryPricePeriod, trialCycles,
                                    // introductoryPriceCycles, freeTrialPeriod, productId,
                                    // originalPrice, introductoryPrice and offerTags; the numeric
                                    // fields fall back to 0 when missing or unparsable.
                                    info.price = CollectionsKt.getOrNull(candidate, 0);
                                    String micros = CollectionsKt.getOrNull(candidate, 1);
                                    Long microsValue;
                                    long priceAmountMicros;
                                    if (micros != null && (microsValue = StringsKt.toLongOrNull(micros)) != null) {
                                        priceAmountMicros = microsValue;
                                    } else {
                                        priceAmountMicros = 0L;
                                    }
                                    info.priceAmountMicros = priceAmountMicros;
                                    info.priceCurrencyCode = CollectionsKt.getOrNull(candidate, 2);
                                    info.introductoryPricePeriod = CollectionsKt.getOrNull(candidate, 3);
                                    String trialCycles = CollectionsKt.getOrNull(candidate, 4);
                                    Integer trialCyclesValue;
                                    int trialCyclesCount;
                                    if (trialCycles != null && (trialCyclesValue = StringsKt.toIntOrNull(trialCycles)) != null) {
                                        trialCyclesCount = trialCyclesValue;
                                    } else {
                                        trialCyclesCount = 0;
                                    }
                                    info.trialCycles = trialCyclesCount;
                                    String priceCycles = CollectionsKt.getOrNull(candidate, 5);
                                    Integer priceCyclesValue;
                                    int priceCyclesCount;
                                    if (priceCycles != null && (priceCyclesValue = StringsKt.toIntOrNull(priceCycles)) != null) {
                                        priceCyclesCount = priceCyclesValue;
                                    } else {
                                        priceCyclesCount = 0;
                                    }
                                    info.introductoryPriceCycles = priceCyclesCount;
                                    info.freeTrialPeriod = CollectionsKt.getOrNull(candidate, 6);
                                    info.productId = CollectionsKt.getOrNull(candidate, 7);
                                    info.originalPrice = CollectionsKt.getOrNull(candidate, 8);
                                    info.introductoryPrice = CollectionsKt.getOrNull(candidate, 9);
                                    List<String> offerTags;
                                    // Tags are parsed from JSON; a parse error is printed and
                                    // replaced by an empty list, while a missing field leaves
                                    // offerTags null.
                                    try {
                                        String tagsRaw = CollectionsKt.getOrNull(candidate, 10);
                                        offerTags = tagsRaw != null ? JsonParser.INSTANCE.fromJson(tagsRaw, String.class) : null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        offerTags = EmptyList.INSTANCE;
                                    }
                                    info.offerTags = offerTags;
                                }
                                if (info != null) {
                                    infos.add(info);
                                }
                            }
                            // put replaces the list of an earlier entry with the same key, so the
                            // last duplicate wins, and the LinkedHashMap keeps the position of the
                            // first insertion.
                            extras.put(key, infos);
                        }
                    } else {
                        extras = null;
                    }
                    details.extras = extras;
                }
                return details;
            }
        }
        // The cached entry is read on the IO dispatcher, and the result may be null.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchSkuDetailsJob(null), completion);
    }

    @Override
    public Object addPurchase(Purchase purchase, String channelToken, Continuation<? super Unit> completion) {
        // The second argument becomes the job's key: it is both the first stored field and,
        // through buildKey, the pref key, so removePurchases and fetchProductInfo find the record
        // only when given that same string.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new SaveNonConsumePurchaseJob(purchase, channelToken, this, null), completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object queryState(Continuation<? super PurchaseInfo> completion) {
        // queryState only moves getState onto the IO dispatcher; it returns null in the same
        // cases.
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findVipStatusAsync$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FindVipStatusJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public FindVipStatusJob(Continuation<? super FindVipStatusJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FindVipStatusJob((Continuation) completion);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return new FindVipStatusJob((Continuation) p2).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return InternalBillingRepository.this.getState();
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new FindVipStatusJob(null), completion);
    }

    /**
     * 查询未消耗的购买记录
     */
    @Override
    public Object fetchProductInfo(String sku, Continuation<? super NoConsumePurchase> completion) {
        // Local job that reads the non-consumed purchase record stored under buildKey(sku) and
        // returns null for an absent or empty record.
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findNoConsumePurchase$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FindNoConsumePurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public FindNoConsumePurchaseJob(Continuation<? super FindNoConsumePurchaseJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FindNoConsumePurchaseJob((Continuation) completion);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                return new FindNoConsumePurchaseJob((Continuation) p2).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                InternalBillingRepository owner = InternalBillingRepository.this;
                Context context = owner.context;
                NoConsumePurchase purchase = null;
                if (context == null) {
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                String raw = PrefsStore.getPref(context, InternalBillingRepository.buildKey(owner, sku), "");
                if (raw == null) {
                    return null;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (raw.length() != 0) {
                    List<String> items = StringsKt.split(raw,
                            new String[]{}, false, 0);
                    purchase = new NoConsumePurchase();
                    // The positions follow SaveNonConsumePurchaseJob's order: the key given when
                    // saving, then Purchase.getOrderId(), then Purchase.getPurchaseToken().
                    purchase.sku = CollectionsKt.getOrNull(items, 0);
                    purchase.purchaseData = CollectionsKt.getOrNull(items, 1);
                    purchase.orderId = CollectionsKt.getOrNull(items, 2);
                }
                return purchase;
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new FindNoConsumePurchaseJob(null), completion);
    }

    /**
     * 清除未消耗的购买记录，并重新启用对应的商品
     */
    @Override
    public Object removePurchases(List<String> skus, Continuation<? super Unit> completion) {
        // Clears the purchase record and re-enables fresh cached details for each sku;
        // ClearNonConsumePurchaseJob holds the per-sku rules.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new ClearNonConsumePurchaseJob(skus, this, null), completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * 生成 KEY
     */
    public static final String buildKey(InternalBillingRepository repository, String sku) {
        // The key is the prefix followed directly by the sku, with no separator added;
        // ClearNonConsumePurchaseJob, SaveNonConsumePurchaseJob and fetchProductInfo all build the
        // purchase key this way.
        return repository.keyPrefix2 + sku;
    }
}
