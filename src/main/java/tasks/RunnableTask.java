/*
 * Dispatches on taskId to one of six actions, each reading arg1 and arg2 as the types that action
 * needs. The two-argument constructor fixes taskId 1, a CommonDataBase call with a string; the
 * three-argument constructor takes any id, and ids outside 0 to 4 go to the default branch.
 * Callers must pair each id with matching argument types, or the casts in run() throw
 * ClassCastException.
 */
package tasks;

import android.content.Context;
import android.os.Bundle;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.appevents.n_2;
import com.inmobi.media.A7;
import com.melritor.dao.data.CommonDataBase;

import app.tasks3.InAppPurchaseUtils;
import app.tasks3.l_2;

import yd.o_2;

public final class RunnableTask implements Runnable {

    public final int taskId;
    public final Object arg1, arg2;

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                // Case 0 passes the bundle and string to d on a new n_2 built from the application
                // context.
                String string = (String) arg1;
                Bundle bundle = (Bundle) arg2;
                // Throwables raised here go to CrashShieldHandler.handleThrowable instead of propagating out of run().
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(e9.b_2.class)) {
                    try {
                        Context applicationContext = com.facebook.FacebookSdk.getApplicationContext();
                        n_2 logger = new n_2(applicationContext, null);
                        logger.d(bundle, string);
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, e9.b_2.class);
                    }
                }
            }
                return;
            case 1:
                CommonDataBase.callUpdateUserTownHead((CommonDataBase) arg2, (String) arg1);
                return;
            case 2: {

                InAppPurchaseUtils.BillingClientVersion billingClientVersion = (InAppPurchaseUtils.BillingClientVersion) arg1;
                Context context = (Context) arg2;

                // Same crash-shield pattern as case 0, keyed on l_2; the Intrinsics checks throw
                // on null arguments, and that throwable is handled rather than propagated.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(l_2.class)) {
                    try {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingClientVersion, "$billingClientVersion");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                        l_2 instance = l_2.a;
                        String packageName = context.getPackageName();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                        l_2.d(instance, billingClientVersion, packageName);
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, l_2.class);
                    }
                }

            }
                return;
            case 3: {
                com.applovin.impl.sdk.j_2.k((com.applovin.impl.sdk.j_2) this.arg1, (AppLovinSdkInitializationConfiguration) this.arg2);
            }
                return;
            case 4: {
                A7.a(this.arg1, (A7) this.arg2);
            }
                return;
            default: {
                o_2 provider = (o_2) this.arg1;
                je.a_2 newProvider = (je.a_2) this.arg2;


                // The provider accepts one value: b must still equal its initial value o_2.d, so a
                // second call throws.
                if (provider.b != o_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                } else {
                    c4.a_2 handler;
                    // The handler is taken and cleared and b replaced under the provider's lock,
                    // so the handler call below runs outside the lock.
                    synchronized(provider) {
                        handler = provider.a;
                        provider.a = null;
                        provider.b = newProvider;
                    }

                    // The waiting handler receives the new provider.
                    handler.a(newProvider);

                }
            }
        }
    }

    /**
     * Shortcut for case 1, with the argument order swapped: the database goes to arg2 and the
     * string to arg1.
     */
    public RunnableTask(CommonDataBase dataBase, String str) {
        this.taskId = 1;
        this.arg2 = dataBase;
        this.arg1 = str;
    }

    public RunnableTask(int taskId, Object obj, Object obj2) {
        this.taskId = taskId;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

}
