// Stands in for wn.a_2, an internal class of the Vungle SDK (not served) that the callers (merged lambda classes) name
// and no served library holds under this name. Only the members the callers use: none beyond the type itself.
package wn;

public class a_2 {
}
