// Stands in for ta.j_2, an internal class of the transport runtime (datatransport) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use.
package ta;

public class j_2 {
}
