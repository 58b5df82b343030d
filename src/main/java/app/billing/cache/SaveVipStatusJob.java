/*
 * Builds a PurchaseInfo from a Purchase and a channel token, stores it as one string under a
 * decoded key and returns it. The seven fields are written in the order tag, accountId, orderId,
 * purchaseToken, purchaseTime, signature, json, each followed by a decoded piece.
 * InternalBillingRepository.getState reads them back by position in that same order.
 * handlePurchase runs the job on the IO dispatcher, and the job finishes in a single invokeSuspend
 * call.
 */
package app.billing.cache;

import android.content.Context;

import billing.PurchaseInfo;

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
        c = "com.billing.pay.repository.InternalBillingRepository$saveVipStatus$2"
)
public final class SaveVipStatusJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // The purchase passed in by handlePurchase.
    public final Purchase p1;
    // The channel token handed to PurchaseInfo.PurchaseInfoFactory.fromPurchase together with the
    // purchase.
    public final String p2;
    public final InternalBillingRepository repository;

    /**
     * 初始化SaveVipStatusJob对象
     *
     * @param p1         购买信息
     * @param p2         购买对应的标识
     * @param repository 所属仓库
     * @param completion 完成回调
     */
    public SaveVipStatusJob(Purchase p1, String p2, InternalBillingRepository repository,
                            Continuation<? super SaveVipStatusJob> completion
    ) {
        super(2, (Continuation) completion);
        this.p1 = p1;
        this.p2 = p2;
        this.repository = repository;
    }

    @Override
    public final
    Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Continuation<Unit> com2 = (Continuation<Unit>) (Continuation) new SaveVipStatusJob(
                this.p1,
                this.p2,
                this.repository,
                (Continuation) completion
        );
        return com2;
    }

    @Override
    public
    Object invoke(Object property, Object property2) {
        // invoke rebuilds the job from the same fields and runs it at once.
        SaveVipStatusJob com2 = new SaveVipStatusJob(
                this.p1,
                this.p2,
                this.repository,
                (Continuation) property2
        );
        return com2.invokeSuspend(Unit.INSTANCE);
    }

    /*
     * 由购买信息生成 VIP 状态，序列化后写入缓存并返回
     */
    @Override
    public final
    Object invokeSuspend(Object continuation) {

        ResultKt.throwOnFailure(continuation);
        Purchase purchase = this.p1;
        String channelToken = this.p2;
        // The factory decides every field, and this job only serializes and stores them. In the
        // concatenation below, a null String field becomes the text "null", and purchaseTime is
        // written in decimal, which getState parses back with toLongOrNull.
        PurchaseInfo info = PurchaseInfo.PurchaseInfoFactory.fromPurchase(purchase, channelToken);
        //1-1.概括结果
        String temp2 = info.tag + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + info.accountId + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + info.orderId + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + info.purchaseToken + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + info.purchaseTime + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + info.signature + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + info.json + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        //1-2.保存VIP状态
        Context context = this.repository.context;
        // Without the context from initialize, nothing is stored and no info is returned.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            throw null;
        }
        // Overwrites any previous record under the same decoded key.
        PrefsStore.putPref(
                context,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                temp2
        );
        // The returned object is the one just stored, so callers get the saved state without
        // reading it back.
        return info;
    }
}
