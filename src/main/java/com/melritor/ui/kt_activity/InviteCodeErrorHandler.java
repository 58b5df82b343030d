/*
 * Turns any error from the invite-code request into a single false value after logging a fixed
 * message, so downstream code treats a failed request like an invalid code; SettingActivity passes
 * the shared INSTANCE to onErrorResumeNext through DeleteAccountMapper.
 */
package com.melritor.ui.kt_activity;

import kotlin.jvm.functions.Function1;

import app.util3.DebugLog;

import io.reactivex.Observable;

import kotlin.jvm.internal.Lambda;

final class InviteCodeErrorHandler extends Lambda implements Function1 {
    public static final InviteCodeErrorHandler INSTANCE = new InviteCodeErrorHandler(1);

    public InviteCodeErrorHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        DebugLog.logWithTag("", "showEnterCodeDialog error");
        return Observable.just(Boolean.FALSE);
    }
}
