/*
 * Function object built per manifest module by AppDelegate.attachBaseContext; invoking it checks
 * the list argument and the captured module for null and returns Unit without handing the list on.
 */
package app.delegate;

import android.content.Context;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.navigation.ActivityHooks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class AppDelegate$initData$1$3 extends Lambda implements Function1 {
    public final Context $context;
    public final ActivityHooks $module;

    public AppDelegate$initData$1$3(ActivityHooks activityHooks, Context context) {
        super(1);
        this.$module = activityHooks;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((ArrayList) o, "it");
        // getClass() only dereferences $module, so a null module throws NullPointerException here.
        this.$module.getClass();
        return Unit.INSTANCE;
    }
}
