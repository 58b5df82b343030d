// Stands in for un.VungleError, an internal class of the Vungle SDK (not served) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package un;

public class VungleError {
}
