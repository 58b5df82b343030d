// Stands in for c4.a_2, an internal class of the Firebase components library (a deferred handler) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use; the callers show no behaviour, so they do nothing.
package c4;

public interface a_2 {
    /** Receives the provider once it is set. */
    void a(je.a_2 provider);
}
