// Stands in for yd.o_2, an internal class of the Firebase components library (an optional provider) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package yd;

public class o_2 {
    /** The empty provider an unset optional provider starts with. */
    public static je.a_2 d;
    public c4.a_2 a;
    public je.a_2 b = d;
}
