/*
 * Converts Play Billing ProductDetails into AugmentedSkuDetails, writes each one to the cache and
 * returns the converted list. Each product's type is compared with two decoded type strings. One
 * path turns every subscription offer's pricing phases into SkuDetailsInfo entries grouped by
 * offer token, the other turns the one-time offer into a single entry keyed by product id, and any
 * other product is dropped. Each kept entry is written as a timestamp under the sku plus a decoded
 * suffix and as its summarize() string under the sku, the pair that
 * InternalBillingRepository.fetchSkuDetails reads back. augmentSkuList runs the job on the IO
 * dispatcher, and only for a non-empty list.
 */
package app.billing.cache;

import app.billing.pay.StringHelper;
import app.lifecycle.BillingClientProvider;

import android.content.Context;

import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.util.PropertyErrors;

import strings.StringDecoder;

import app.util.PrefsStore;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@DebugMetadata(
        f = "BillingRepository.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.billing.pay.repository.InternalBillingRepository$saveProductDetails$2"
)
public final class SaveProductDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // Products in the order received; the output keeps that order, minus any dropped items.
    public final List<ProductDetails> p1;
    public final InternalBillingRepository repository;

    /**
     * 初始化SaveProductDetailsJob对象
     *
     * @param p1         商品详情列表
     * @param repository 所属仓库
     * @param completion 完成回调
     */
    public SaveProductDetailsJob(List<ProductDetails> p1, InternalBillingRepository repository,
                                 Continuation<? super SaveProductDetailsJob> completion) {
        super(2, (Continuation) completion);
        this.p1 = p1;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object p00, Continuation<?> p01) {
        Continuation<Unit> com2 = (Continuation<Unit>) (Continuation) new SaveProductDetailsJob(
                this.p1,
                this.repository,
                (Continuation) p01
        );
        return com2;
    }

    @Override
    public Object invoke(Object property, Object continuation) {
        SaveProductDetailsJob com2 = new SaveProductDetailsJob(
                this.p1,
                this.repository,
                (Continuation) continuation
        );
        // invoke starts a fresh copy with Unit as the resume value, which throwOnFailure accepts.
        return com2.invokeSuspend(Unit.INSTANCE);
    }

    /*
     * 将商品详情转换为 AugmentedSkuDetails，写入缓存并返回转换结果
     */
    @Override
    public final Object invokeSuspend(Object continuation) {
        ResultKt.throwOnFailure(continuation);
        // Collected results; skipped products add nothing, so the list may be shorter than the
        // input or empty.
        ArrayList<AugmentedSkuDetails> outputs = new ArrayList<AugmentedSkuDetails>();

        List<ProductDetails> productList = this.p1;

        for (ProductDetails productDetail : productList) {

            // A null element stops the whole job with an exception, after earlier products have
            // already been written.
            Intrinsics.checkNotNullParameter(productDetail, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            AugmentedSkuDetails info;
            info = new AugmentedSkuDetails();
            String pType = productDetail.getProductType();
            Intrinsics.checkNotNullExpressionValue(pType, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            String pId = productDetail.getProductId();
            Intrinsics.checkNotNullExpressionValue(pId, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));

            // Leaving the labelled block with info set to null marks the product as skipped;
            // running off its end fills in the common fields.
            build:
            {
                List<ProductDetails.SubscriptionOfferDetails> pOffers;
                // The first branch is taken when the type is not the first decoded type, or when
                // it is but getSubscriptionOfferDetails() is null; a product of the first type
                // without offers is then kept only if its type also equals the second decoded
                // type.
                if (!StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ).equals(pType) || (pOffers = productDetail.getSubscriptionOfferDetails()) == null) {
                    if (!StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ).equals(pType)) {
                        info = null;
                        break build;
                    }
                    // One-time path: exactly one SkuDetailsInfo, stored in a map keyed by the
                    // product id.
                    HashMap<String, List<SkuDetailsInfo>> offerDetailsPrice = new HashMap<String, List<SkuDetailsInfo>>();

                    ProductDetails.OneTimePurchaseOfferDetails pPrice = productDetail.getOneTimePurchaseOfferDetails();
                    // A product without one-time offer details is logged and skipped.
                    if (pPrice == null) {
                        String msg = StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        );
                        BillingClientProvider.getLogger().logInfo(msg);
                        info = null;
                        break build;
                    }
                    List<SkuDetailsInfo> extra2 = new ArrayList<SkuDetailsInfo>();
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    SkuDetailsInfo sku = new SkuDetailsInfo();
                    sku.price = pPrice.getFormattedPrice();
                    sku.priceAmountMicros = pPrice.getPriceAmountMicros();
                    sku.priceCurrencyCode = pPrice.getPriceCurrencyCode();
                    // Both freeTrialPeriod and productId receive the product id here, while the
                    // subscription path puts the offer token in freeTrialPeriod.
                    sku.freeTrialPeriod = pId;
                    sku.productId = pId;

                    extra2.add(sku);

                    offerDetailsPrice.put(pId, extra2);
                    info.extras = offerDetailsPrice;
                } else {
                    // Subscription path: one list per offer token, with one SkuDetailsInfo per
                    // pricing phase.
                    HashMap<String, List<SkuDetailsInfo>> offerDetailsPrice = new HashMap<String, List<SkuDetailsInfo>>();
                    for (ProductDetails.SubscriptionOfferDetails offer : pOffers) {
                        String pOfferId = offer.getOfferToken();
                        Intrinsics.checkNotNullExpressionValue(pOfferId, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                        // Offers that share a token append to the same list instead of replacing
                        // it.
                        List<SkuDetailsInfo> gep = offerDetailsPrice.get(pOfferId);
                        if (gep == null) {
                            gep = new ArrayList<SkuDetailsInfo>();
                            offerDetailsPrice.put(pOfferId, gep);
                        }

                        // Phases are added in the order getPricingPhaseList() returns them; for
                        // example, an offer with a trial phase and a regular phase yields two
                        // entries under its token.
                        for (ProductDetails.PricingPhase pricingPhase : offer.getPricingPhases().getPricingPhaseList()) {
                            Intrinsics.checkNotNull(pricingPhase);
                            List<String> pTags = offer.getOfferTags();
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            );
                            SkuDetailsInfo sku = new SkuDetailsInfo();
                            // Billing period goes to introductoryPricePeriod, recurrence mode to
                            // trialCycles, billing cycle count to introductoryPriceCycles, offer
                            // id to originalPrice and base plan id to introductoryPrice; every
                            // phase of one offer gets that offer's tags.
                            sku.price = pricingPhase.getFormattedPrice();
                            sku.priceAmountMicros = pricingPhase.getPriceAmountMicros();
                            sku.priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                            sku.introductoryPricePeriod = pricingPhase.getBillingPeriod();
                            sku.trialCycles = pricingPhase.getRecurrenceMode();
                            sku.introductoryPriceCycles = pricingPhase.getBillingCycleCount();
                            sku.freeTrialPeriod = pOfferId;
                            sku.productId = pId;
                            sku.originalPrice = offer.getOfferId();
                            sku.introductoryPrice = offer.getBasePlanId();
                            sku.offerTags = pTags;

                            gep.add(sku);
                        }
                    }
                    info.extras = offerDetailsPrice;
                }
                // The common fields are filled only for kept products, after either path has set
                // extras.
                info.type = pType;
                info.sku = pId;
                info.description = productDetail.getDescription();
                info.name = productDetail.getName();
                info.title = productDetail.getTitle();
            }
            if (null != info) {
                outputs.add(info);

                // summarize() produces the string form that fetchSkuDetails splits back into
                // fields.
                String temp = info.summarize();
                Context context = this.repository.context;
                if (context == null) {
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                //保存商品信息的缓存时间
                String timestampKey = info.sku + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                // The timestamp is committed synchronously before the record is written, and
                // fetchSkuDetails measures the cache age from it.
                long timeStamp = System.currentTimeMillis();
                context.getSharedPreferences(
                        PrefsStore.prefsName,
                        Context.MODE_PRIVATE
                ).edit()
                        .putLong(timestampKey, timeStamp)
                        .commit();

                Context context2 = this.repository.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            )
                    );
                    throw null;
                }
                // The record is written under the sku, the same key fetchSkuDetails reads.
                PrefsStore.putPref(context2, info.sku, temp);
            }
        }

        // The returned list holds the same objects that were summarized and written.
        return outputs;
    }
}
