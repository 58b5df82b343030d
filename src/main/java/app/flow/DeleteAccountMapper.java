package app.flow;

import com.melritor.bean.upload_data.UserProfile;

import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountMapper implements Function {
    public final int type;
    public final Object target;

    public DeleteAccountMapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Type 0 treats target as an Function1 that returns the next source. Any other type treats
        // target as a UserProfile and handles an error.
        switch (this.type) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            default:
                Throwable th = (Throwable) obj;
                DebugLog.logException("devlog", "deleteAccount error " + ((UserProfile) this.target), th);
                // A failed delete becomes a single false item, so subscribers complete normally.
                return Observable.just(Boolean.FALSE);
        }
    }
}
