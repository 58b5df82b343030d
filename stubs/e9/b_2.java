// Stands in for e9.b_2, an internal class of the Facebook SDK that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package e9;

public class b_2 {
}
