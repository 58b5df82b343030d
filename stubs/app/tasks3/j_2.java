// Stands in for app.tasks3.j_2, an internal class of the Facebook SDK (in-app purchase logging: the step run
// after a product query) that the callers (merged lambda classes) name and no served library holds under this
// name. Only the members the callers use; the callers show no behaviour, so it does nothing.
package app.tasks3;

import android.content.Context;

import kotlin.jvm.internal.Ref;

public final class j_2 implements Runnable {
    public j_2(Ref.ObjectRef p0, InAppPurchaseUtils.BillingClientVersion p1, Context p2, int p3) {
    }

    @Override
    public void run() {
    }
}
