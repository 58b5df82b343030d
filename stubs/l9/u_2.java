// Stands in for l9.u_2, an internal class of the Facebook SDK (in-app purchase logging) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package l9;

public class u_2 {
    public void a(boolean p0) {}
}
