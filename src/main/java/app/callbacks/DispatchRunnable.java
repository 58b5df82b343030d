/*
 * Runs one of several three-argument actions behind a Runnable, selected by kind. Kinds 0 to 2
 * forward to static methods. The default kind drives a reflective purchase flow on an l9.w_2
 * wrapper: it obtains a client object through InAppPurchaseUtils.d, looks up product details for
 * the requested product type, wraps the listener in a dynamic proxy and invokes the stored launch
 * method. Each stage is wrapped in CrashShieldHandler checks or handlers, so failures are passed
 * there rather than thrown to the caller.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.j4_2;
import com.applovin.impl.v3;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.Executor;

import app.tasks3.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class DispatchRunnable implements Runnable {
public final int kind;
public final Object target;
public final Object firstArg;
public final Object secondArg;

public DispatchRunnable(Object target, Object firstArg, Object secondArg, int kind) {
this.kind = kind;
this.target = target;
this.firstArg = firstArg;
this.secondArg = secondArg;
}

@Override
public final void run() {
    switch (kind) {
        case 0:
            j4_2.d((j4_2) this.target, (Executor) this.firstArg, (j4_2.b_2) this.secondArg);
            break;
        case 1:
            v3.b((v3) this.target, (View) this.firstArg, (List) this.secondArg);
            break;
        case 2:
            com.applovin.impl.mediation.g_2.l((com.applovin.impl.mediation.g_2) this.target, (MaxAdapterResponseParameters) this.firstArg, (Activity) this.secondArg);
            break;
        default: {
            final l9.w_2 billingWrapper = (l9.w_2) this.target;
            final InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType) this.firstArg;
            final l9.w_2.d productListener = (l9.w_2.d) this.secondArg;
            // Returns without notifying the listener when CrashShieldHandler.isObjectCrashing reports true for l9.w_2.
            if (CrashShieldHandler.isObjectCrashing(l9.w_2.class))
                return;
            try {
                // All reflective handles, meaning the classes, the methods and the instance, are
                // read from fields of the wrapper. None of them are resolved in this method.
                final Class listenerInterface = billingWrapper.n;
                Class productClass = billingWrapper.j;
                Object product = null;
                // When the wrapper itself is flagged, this whole block is skipped and product
                // stays null, which sends the listener the failure result below.
                if (!CrashShieldHandler.isObjectCrashing(billingWrapper))
                    try {
                        Class billingClientClass = billingWrapper.h;
                        // Each lookup feeds the next. The client is passed into the
                        // product-details call, and that result is passed into the final call. A
                        // null at any stage leaves product null.
                        Object billingClient = InAppPurchaseUtils.d(billingWrapper.p_2, billingClientClass, null);
                        if (billingClient != null) {
                            // The string from productType.getType is the only caller-supplied
                            // value passed into the lookups.
                            Object productDetails = InAppPurchaseUtils.d(billingWrapper.r, productClass, billingClient, productType.getType());
                            if (productDetails != null)
                                product = InAppPurchaseUtils.d(billingWrapper.q, productClass, productDetails);
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, billingWrapper);
                        product = null;
                    }

                // A missing product is reported to the listener as an l9.w_2.c built from the
                // product type. The break then ends run without launching anything.
                if (product == null) {
                    productListener.a(new l9.w_2.c(productType));
                    break;
                }

                // The proxy implements listenerInterface and routes its method calls to an inner
                // b_2 of the wrapper, which is given the product type and the listener.
                final Object objNewProxyInstance = Proxy.newProxyInstance(listenerInterface.getClassLoader(), new Class[]{listenerInterface}, billingWrapper.new b_2(new Object[]{productType, productListener}));

                Class launchClass = billingWrapper.b;
                Method launchMethod = billingWrapper.o;
                Object billingInstance = null;
                // If the wrapper is flagged, billingInstance stays null and the launch call below
                // still runs with a null object argument.
                if (!CrashShieldHandler.isObjectCrashing(billingWrapper))
                    try {
                        billingInstance = billingWrapper.a;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, billingWrapper);
                    }

                InAppPurchaseUtils.d(launchMethod, launchClass, billingInstance, product, objNewProxyInstance);

                break;
            } catch (Throwable th2) {
                CrashShieldHandler.handleThrowable(th2, l9.w_2.class);
                break;
            }
        }
    }
}

}
