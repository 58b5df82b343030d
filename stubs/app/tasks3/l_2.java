// Stands in for app.tasks3.l_2, an internal class of the Facebook SDK (in-app purchase logging) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package app.tasks3;

public class l_2 {
    public static l_2 a;
    public static void d(l_2 p0, InAppPurchaseUtils.BillingClientVersion p1, String p2) {}
    public void e(m_2 p0, Object p1, Runnable p2) {}
}
