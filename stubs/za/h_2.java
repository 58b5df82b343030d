// Stands in for za.h_2, an internal class of the transport runtime (datatransport) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so it does nothing.
package za;

public class h_2 {
    public Store c;

    public static class Store {
        public Object L(ta.j_2 p0) { return null; }
    }
}
