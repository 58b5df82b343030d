// Stands in for je.a_2, an internal class of the Firebase components library (a provider) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package je;

public interface a_2 {
}
