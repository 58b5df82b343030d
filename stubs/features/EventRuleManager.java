// Stands in for features.EventRuleManager, a newer Facebook SDK app-events rule manager (not in the served
// facebook-core 16.3.0) that the merged lambda class event.store.EventStoreHelper names. Only the members it uses:
// the served SDK's fetched app settings carry no such rules, so initialize() finds none and the rules stay off.
package features;

import java.util.HashSet;
import java.util.Set;

public final class EventRuleManager {
    public static final EventRuleManager INSTANCE = new EventRuleManager();
    /** The event names the rules name; empty until loaded. */
    public static Set<String> rules = new HashSet<>();
    public static boolean enabled;

    private EventRuleManager() {
    }

    /** Loads the rules from the fetched app settings (the served settings hold none). */
    public void initialize() {
        rules = new HashSet<>();
    }
}
