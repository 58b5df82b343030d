// Stands in for jo.MRAIDPresenter, an internal class of the Vungle SDK (not served) that the callers (merged lambda classes)
// name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package jo;

public class MRAIDPresenter {
    public static void c(MRAIDPresenter p0) {}
    public static void d(MRAIDPresenter p0) {}
    public static void e(MRAIDPresenter p0) {}
}
