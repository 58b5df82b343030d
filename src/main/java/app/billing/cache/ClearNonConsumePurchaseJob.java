/*
 * Clears the stored non-consumed purchase record for each given sku that has a cached product
 * entry, then re-enables that product's cached details if they are still fresh. It is the
 * coroutine body behind InternalBillingRepository.removePurchases, which runs it on the IO
 * dispatcher. Each sku may suspend twice, once in fetchSkuDetails and once in applyDetails, so the
 * loop is a resumable state machine. The field state records which call is pending, and the field
 * temp keeps the iterator so the walk resumes at the right sku.
 */
package app.billing.cache;

import app.billing.pay.StringHelper;

import android.content.Context;
import android.content.SharedPreferences;

import billing.AugmentedSkuDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util.PropertyErrors;

import strings.StringDecoder;

import app.util.PrefsStore;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(
        f = "BillingRepository.kt",
        l = {232, 233},
        m = "invokeSuspend",
        c = "com.billing.pay.repository.InternalBillingRepository$clearNonConsumePurchase$2"
)
public final class ClearNonConsumePurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // Skus are walked in list order; a duplicate sku is handled again each time it appears,
    // because the cache check below still finds its product entry.
    public final List<String> skus;
    public final InternalBillingRepository repository;
    /**
     * 挂起时保存的迭代器
     */
    public Object temp;

    /**
     * 状态值，用于标记当前执行到哪一个挂起点
     */
    public int state;

    public ClearNonConsumePurchaseJob(List<String> skus, InternalBillingRepository owner, Continuation<? super ClearNonConsumePurchaseJob> completion) {
        super(2, (Continuation) completion);
        this.skus = skus;
        this.repository = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies the captured skus and repository into a fresh instance whose state is 0,
        // so each launch starts from the first sku.
        return (Continuation<Unit>) (Continuation) new ClearNonConsumePurchaseJob(this.skus, this.repository, (Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object completion) {
        // invoke builds a new instance through create and starts it with Unit, which
        // throwOnFailure in case 0 accepts as a successful result.
        return ((ClearNonConsumePurchaseJob) (Object) create(p1, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object params) {
        //挂起标记
        Object temp = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The local temp declared above holds the suspension marker and is compared with each
        // suspend call's result; it is separate from the field this.temp, which stores the
        // iterator.
        Iterator iterator;

        //根据状态值执行相应代码段
        switch (this.state) {
            // State 0 is the first entry: the walk starts at the first sku.
            case 0: {

                //解析参数，如果有异常则抛出
                ResultKt.throwOnFailure(params);

                iterator = skus.iterator();

                break;
            }
            // State 1 resumes after fetchSkuDetails suspended; params carries its
            // AugmentedSkuDetails, or null, and the re-enable step of the inline path below is
            // repeated here.
            case 1: {
                iterator = (Iterator) this.temp;

                //解析参数，如果有异常则抛出
                ResultKt.throwOnFailure(params);

                //fetchSkuDetails 的查询结果
                AugmentedSkuDetails details = (AugmentedSkuDetails) params;

                // A null result (no record, empty record or expired timestamp) skips re-enabling,
                // so only the purchase record was cleared for this sku.
                if (details != null) {
                    //保存迭代器，以便挂起后恢复
                    this.temp = iterator;

                    //重新启用该商品
                    this.state = 2;
                    // state is set to 2 before the call so that, if applyDetails suspends, the
                    // resumption lands in case 2 instead of repeating the fetch.
                    if (this.repository.applyDetails(details, true, this) == temp) {
                        return temp;
                    }
                }

                break;
            }

            // State 2 resumes after applyDetails finished; nothing remains for the current sku, so
            // the loop moves on to the next one.
            case 2: {
                iterator = (Iterator) this.temp;

                //解析参数，如果有异常则抛出
                ResultKt.throwOnFailure(params);
                break;
            }

            // Any other state value means the instance was resumed out of order, which is rejected
            // with an IllegalStateException.
            default: {
                throw new IllegalStateException(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }

        // Each pass handles one sku; the method returns from inside the loop whenever a call
        // suspends and leaves it only when the iterator is exhausted.
        while (true) {
            if (iterator.hasNext()) {
                String key = (String) iterator.next();

                Context context = this.repository.context;
                // throw null is reached only if reportUninitialized returns, and then raises a
                // NullPointerException; either way, initialize must have set the context first.
                if (context == null) {
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
                    throw null;
                }
                // The check looks up the raw sku in the file named PrefsStore.prefsName; a sku
                // without such an entry is skipped entirely, and its purchase record is left
                // untouched.
                SharedPreferences sp = context.getSharedPreferences(
                        PrefsStore.prefsName,
                        Context.MODE_PRIVATE
                );
                //只处理本地缓存过商品信息的 key
                if (sp.contains(key)) {
                    // The purchase record lives under buildKey (prefix plus sku), the key
                    // SaveNonConsumePurchaseJob writes; null is passed as the new value.
                    Context context2 = this.repository.context;
                    if (context2 == null) {
                        PropertyErrors.reportUninitialized(StringHelper.INSTANCE, new byte[]{}, new byte[]{});
                        throw null;
                    }
                    //删除未消耗的购买记录
                    PrefsStore.putPref(
                            context2,
                            InternalBillingRepository.buildKey(this.repository, key),
                            null
                    );

                    //查询缓存的商品信息
                    this.temp = iterator;
                    // The iterator and state 1 are saved before the call so that a suspension
                    // resumes in case 1 with the fetched details.
                    this.state = 1;
                    Object detail = this.repository.fetchSkuDetails(key, this);
                    if (detail == temp) {
                        return temp;
                    }

                    // Reached when fetchSkuDetails returned without suspending; this block repeats
                    // case 1 inline.
                    AugmentedSkuDetails details = (AugmentedSkuDetails) detail;
                    if (details != null) {
                        //保存迭代器，以便挂起后恢复
                        this.temp = iterator;

                        //重新启用该商品
                        this.state = 2;
                        if (this.repository.applyDetails(details, true, this) == temp) {
                            return temp;
                        }
                    }
                }
            } else {
                break;
            }
        }
        // Unit is returned once every sku has been processed.
        return Unit.INSTANCE;
    }
}
