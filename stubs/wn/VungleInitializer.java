// Stands in for wn.VungleInitializer, an internal class of the Vungle SDK (not served) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package wn;

import un.VungleError;

public class VungleInitializer {
    public static void c(VungleInitializer p0, VungleError p1) {}
}
