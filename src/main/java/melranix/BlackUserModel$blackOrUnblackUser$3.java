/*
 * A coroutine body that shows a "you have blocked this user" toast through the shared
 * ToastUtils.currentToast slot and completes with Unit. create builds a fresh instance for each
 * launch, and invoke runs it at once with Unit. The body has no suspension point, so it finishes
 * within one invokeSuspend call.
 */
package melranix;

import com.no.color.R;
import android.widget.Toast;

import app.billing2.ToastUtils;
import app.resources.PremiumUtils;

import com.telbelix.vick.base.BaseApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.melritor.model.BlackUserModel$blackOrUnblackUser$3", f = "BlackUserModel.kt", l = {}, m = "invokeSuspend")
final class BlackUserModel$blackOrUnblackUser$3 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public BlackUserModel$blackOrUnblackUser$3(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Arity 2 matches Function2 (scope and continuation); the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new BlackUserModel$blackOrUnblackUser$3(2, continuation);
    }

    @Override
    public final Object invoke(@Nullable CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((BlackUserModel$blackOrUnblackUser$3) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI work is done.
        ResultKt.throwOnFailure(obj);
        BaseApplication context = PremiumUtils.application;
        // The string is read through the application rather than an activity, so no activity
        // reference is needed.
        String message = PremiumUtils.application.getString(R.string.you_have_blocked_this_user);
        // Only one toast is visible at a time: cancel the previous one first
        Toast previous = ToastUtils.currentToast;
        if (previous != null) {
            previous.cancel();
            ToastUtils.currentToast = null;
        }
        // The toast is created with empty text and the message is set afterwards; it is stored in
        // the slot before it is shown, so a later call can cancel it.
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        ToastUtils.currentToast = toast;
        if (toast != null) {
            toast.setText(message);
        }
        // Read back from the shared slot, so whatever the slot holds at this point is what gets
        // shown.
        Toast current = ToastUtils.currentToast;
        if (current != null) {
            current.show();
        }
        return Unit.INSTANCE;
    }
}
