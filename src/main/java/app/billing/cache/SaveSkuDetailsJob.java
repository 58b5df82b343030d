/*
 * Converts legacy SkuDetails into AugmentedSkuDetails, caches each one and returns the converted
 * list, using the same storage pattern as SaveProductDetailsJob. A product is kept only if its
 * type equals one of two decoded type strings. Both branches build a single SkuDetailsInfo through
 * SkuDetailsInfo.SkuDetailsFactory.fromSkuDetails and file it in a map under the sku. Each kept
 * entry gets a timestamp under the sku plus a decoded suffix and its summarize() string under the
 * sku, the pair InternalBillingRepository.fetchSkuDetails reads. augmentSkuDetails runs this job
 * on the IO dispatcher for a non-empty list.
 */
package app.billing.cache;

import android.content.Context;
import android.content.SharedPreferences;

import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import app.util.PrefsStore;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@DebugMetadata(
        f = "BillingRepository.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.billing.pay.repository.InternalBillingRepository$saveSkuDetails$2"
)
public final class SaveSkuDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<SkuDetails> p1;
    public final InternalBillingRepository repository;

    /**
     * 初始化SaveSkuDetailsJob对象
     *
     * @param p1         SkuDetails的列表
     * @param repository 所属仓库
     * @param completion 完成回调
     */
    public SaveSkuDetailsJob(List<? extends SkuDetails> p1, InternalBillingRepository repository,
                             Continuation<? super SaveSkuDetailsJob> completion) {
        super(2, (Continuation) completion);
        // The list is only iterated here, never modified.
        this.p1 = (List<SkuDetails>) p1;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object p00, Continuation<?> p01) {
        Continuation<Unit> com2 = (Continuation<Unit>) (Continuation) new SaveSkuDetailsJob(
                this.p1,
                this.repository,
                (Continuation) p01
        );
        return com2;
    }

    @Override
    public Object invoke(Object property, Object property2) {
        SaveSkuDetailsJob com2 = new SaveSkuDetailsJob(
                this.p1,
                this.repository,
                (Continuation) property2
        );
        return com2.invokeSuspend(Unit.INSTANCE);
    }

    /*
     * 将 SkuDetails 转换为 AugmentedSkuDetails，写入缓存并返回转换结果
     */
    @Override
    public final Object invokeSuspend(Object continuation) {
        ResultKt.throwOnFailure(continuation);
        // The output keeps input order; products of other types add nothing.
        ArrayList<AugmentedSkuDetails> outputs = new ArrayList<AugmentedSkuDetails>();

        List<SkuDetails> productList = this.p1;

        for (SkuDetails productDetail : productList) {

            // A null element throws before it is converted, and the products before it have
            // already been written.
            Intrinsics.checkNotNullParameter(productDetail, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            AugmentedSkuDetails extra = new AugmentedSkuDetails();

            //获取类型
            String pType = productDetail.getType();
            Intrinsics.checkNotNullExpressionValue(pType, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            //获取详情
            //获取productId
            String pId = productDetail.getSku();
            Intrinsics.checkNotNullExpressionValue(pId, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));

            build:
            {
                //1-2:检查类型
                if (StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ).equals(pType)) {
                    //1-3:转换结构
                    HashMap<String, List<SkuDetailsInfo>> offerDetailsPrice = new HashMap<String, List<SkuDetailsInfo>>();

                    // The map was just created, so this lookup always misses and a new list is
                    // made; the result matches the second branch's.
                    List<SkuDetailsInfo> gepl = offerDetailsPrice.get(pId);
                    if (gepl == null) {
                        gepl = new ArrayList<SkuDetailsInfo>();
                        offerDetailsPrice.put(pId, gepl);
                    }

                    //1-5.添加SKU
                    SkuDetailsInfo sku = SkuDetailsInfo.SkuDetailsFactory.fromSkuDetails(productDetail);

                    gepl.add(sku);

                    extra.extras = offerDetailsPrice;
                } else {
                    // Any type other than the two decoded ones leaves the product out entirely.
                    if (!StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ).equals(pType)) {
                        extra = null;
                        break build;
                    }
                    HashMap<String, List<SkuDetailsInfo>> offerDetailsPrice = new HashMap<String, List<SkuDetailsInfo>>();

                    List<SkuDetailsInfo> extra2 = new ArrayList<SkuDetailsInfo>();

                    SkuDetailsInfo sku = SkuDetailsInfo.SkuDetailsFactory.fromSkuDetails(productDetail);

                    extra2.add(sku);

                    offerDetailsPrice.put(pId, extra2);

                    extra.extras = offerDetailsPrice;
                }
                //1-7.主数据
                extra.type = pType;
                extra.sku = pId;
                extra.description = productDetail.getDescription();
                // name is always null for this source, unlike SaveProductDetailsJob, which copies
                // getName().
                extra.name = null;
                extra.title = productDetail.getTitle();
            }
            if (null != extra) {
                AugmentedSkuDetails info = extra;

                outputs.add(info);

                //概括结果
                String summary = info.summarize();
                // The context must have been set by initialize before this job runs.
                Context context = this.repository.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            )
                    );
                    throw null;
                }
                //1-9.保存商品信息的缓存时间
                String timestampKey = info.sku + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                // The timestamp is committed synchronously before the record is written, so a
                // fetch right afterwards sees an age near zero.
                long timestamp = System.currentTimeMillis();
                SharedPreferences sp = context.getSharedPreferences(
                        PrefsStore.prefsName,
                        0
                );
                sp.edit()
                        .putLong(timestampKey, timestamp)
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
                // The record goes under the sku and replaces any earlier record for it, including
                // one written through applyDetails.
                PrefsStore.putPref(context2, info.sku, summary);
            }
        }

        // The returned objects are the ones written; a duplicate in the input is written twice and
        // appears twice.
        return outputs;
    }
}
