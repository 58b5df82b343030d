// Stands in for wn.a_2$a, an internal class of the Vungle SDK (not served) that the callers (merged lambda classes)
// name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package wn;

public class a_2$a {
    public static void c(a_2 p0) {}
}
