/*
 * Rewrites one cached product entry from an AugmentedSkuDetails already in memory: its timestamp
 * goes under the sku plus a decoded suffix, and its summarize() string goes under the sku.
 * InternalBillingRepository.applyDetails sets enabled and then runs this job on the IO dispatcher,
 * and ClearNonConsumePurchaseJob uses that path to re-enable products. Because the timestamp is
 * reset to now, the entry's validity period in fetchSkuDetails starts over with every update.
 */
package app.billing.cache;

import app.billing.pay.StringHelper;

import android.content.Context;

import billing.AugmentedSkuDetails;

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

@DebugMetadata(
        f = "BillingRepository.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.billing.pay.repository.InternalBillingRepository$updateAugmentedSkuDetails$2"
)
public final class UpdateAugmentedSkuDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // The entry to persist; its sku chooses both keys, so a null sku makes the timestamp key start
    // with the text "null".
    public final AugmentedSkuDetails p1;
    public final InternalBillingRepository repository;

    /**
     * 初始化代码，传入商品信息、所属仓库和完成回调
     *
     * @param p1         要更新的商品信息
     * @param repository 所属仓库
     * @param completion 完成回调
     */
    public UpdateAugmentedSkuDetailsJob(AugmentedSkuDetails p1, InternalBillingRepository repository,
                                        Continuation<? super UpdateAugmentedSkuDetailsJob> completion) {
        super(2, (Continuation) completion);
        this.p1 = p1;
        this.repository = repository;
    }

    /**
     * 创建一个新的UpdateAugmentedSkuDetailsJob实例
     *
     * @param p0 参数
     * @param p1 完成回调
     * @return 新的实例
     */
    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> p1) {
        Continuation<Unit> com2 = (Continuation<Unit>) (Continuation) new UpdateAugmentedSkuDetailsJob(this.p1, this.repository,
                (Continuation) p1
        );
        return com2;
    }

    /**
     * 创建新的实例并立即执行
     *
     * @param p0 参数
     * @param p1 完成回调
     * @return 执行结果
     */
    @Override
    public Object invoke(Object p0, Object p1) {
        UpdateAugmentedSkuDetailsJob com2 = new UpdateAugmentedSkuDetailsJob(this.p1, this.repository,
                (Continuation) p1
        );
        return com2.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * 将商品信息写入缓存，并记录缓存时间
     *
     * @param result 恢复时传入的结果
     * @return Unit
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The summary is taken before any pref access, so it reflects the object as handed over by
        // applyDetails, including its new enabled flag.
        String sp = p1.summarize();
        Context context = this.repository.context;
        if (context == null) {
            PropertyErrors.reportUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
            throw null;
        }
        //3-6:保存基本信息
        String timestampKey = p1.sku + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // commit writes synchronously on the IO thread, so the timestamp is stored before the
        // record.
        long timestamp = System.currentTimeMillis();
        context.getSharedPreferences(
                PrefsStore.prefsName,
                0
        )
                .edit()
                .putLong(timestampKey, timestamp)
                .commit();
        Context context2 = this.repository.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            throw null;
        }
        // SaveSkuDetailsJob and SaveProductDetailsJob use the same key, so this replaces their
        // stored record.
        PrefsStore.putPref(
                context2,
                this.p1.sku,
                sp
        );
        return Unit.INSTANCE;
    }
}
