// Stands in for app.tasks3.InAppPurchaseUtils, an internal class of the Facebook SDK (in-app purchase logging) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package app.tasks3;

public final class InAppPurchaseUtils {
    public static final class BillingClientVersion { }
}
