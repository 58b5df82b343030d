/*
 * Stores one non-consumed purchase record. The job's key, the purchase's order id and its purchase
 * token are joined into one string, each followed by a decoded piece, and written under
 * InternalBillingRepository.buildKey of that same key. InternalBillingRepository.addPurchase runs
 * the job on the IO dispatcher, fetchProductInfo reads the record back by position, and
 * ClearNonConsumePurchaseJob clears it. The job contains no suspend calls, so a single
 * invokeSuspend call does all the work.
 */
package app.billing.cache;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import app.util.PrefsStore;

import com.android.billingclient.api.Purchase;

@DebugMetadata(
        f = "BillingRepository.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.billing.pay.repository.InternalBillingRepository$saveNonConsumePurchase$2"
)
public final class SaveNonConsumePurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // The purchase supplied by addPurchase; invokeSuspend rejects null.
    public final Purchase param;
    // This value is both the first stored field and, through buildKey, the pref key.
    public final String key;
    public final InternalBillingRepository repository;

    /**
     * 保存未消耗的购买记录
     *
     * @param p1         购买信息
     * @param p2         商品 key
     * @param repository 所属仓库
     * @param completion 完成回调
     */
    public SaveNonConsumePurchaseJob(Purchase p1, String p2, InternalBillingRepository repository, Continuation<? super SaveNonConsumePurchaseJob> completion) {
        super(2, (Continuation) completion);
        param = p1;
        key = p2;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The copy carries the same purchase, key and repository, so running it again rewrites the
        // identical record.
        Continuation<Unit> com2 = (Continuation<Unit>) (Continuation) new SaveNonConsumePurchaseJob(
                param,
                key,
                repository,
                (Continuation) completion
        );
        return com2;
    }

    @Override
    public Object invoke(Object property, Object obj) {
        Object result = new SaveNonConsumePurchaseJob(
                param, key,
                repository,
                (Continuation) obj
        ).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Purchase purchase = this.param;
        String key = this.key;

        // When no purchase was given, this fails with a null-parameter exception before anything
        // is written.
        Intrinsics.checkNotNullParameter(purchase, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // uid2 takes Purchase.getOrderId() and orderId2 takes Purchase.getPurchaseToken();
        // fetchProductInfo reads them back as fields 1 and 2.
        String uid2 = purchase.getOrderId();
        String orderId2 = purchase.getPurchaseToken();

        //将 key、uid 和 orderId 以分隔符拼接成一个字符串
        String sp;
        // Java string concatenation turns a null order id or token into the text "null", which
        // fetchProductInfo would then read back as that text.
        sp = key
                + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + uid2
                + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + orderId2
                + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );

        // The context comes from initialize; without it, the job throws before writing.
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
        // The key is recomputed from this.key, the same value as the local key, so the stored
        // first field and the pref key always match.
        PrefsStore.putPref(
                context,
                InternalBillingRepository.buildKey(this.repository, this.key),
                sp
        );
        return Unit.INSTANCE;
    }
}
