/*
 * Function object that passes the list it is invoked with to the captured module's
 * registerLifecycles and returns Unit; AppDelegate.attachBaseContext builds one per manifest
 * module.
 */
package app.delegate;

import android.content.Context;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.navigation.ActivityHooks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class AppDelegate$initData$1$2 extends Lambda implements Function1 {
    public final Context $context;
    public final ActivityHooks $module;

    public AppDelegate$initData$1$2(ActivityHooks activityHooks, Context context) {
        super(1);
        this.$module = activityHooks;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-ArrayList argument fails at this cast, and a null one fails at the check below.
        ArrayList list = (ArrayList) o;
        Intrinsics.checkNotNullParameter(list, "it");
        this.$module.registerLifecycles(list);
        return Unit.INSTANCE;
    }
}
