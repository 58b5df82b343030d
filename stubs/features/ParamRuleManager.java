// Stands in for features.ParamRuleManager, a newer Facebook SDK app-events parameter rule manager (not in the served
// facebook-core 16.3.0) that the merged lambda class event.store.CursorRowMapper names. Only the members it uses:
// the served SDK's fetched app settings carry no such rules, so initialize() finds none and the filter stays off.
package features;

import java.util.HashSet;
import java.util.Set;

public final class ParamRuleManager {
    public static final ParamRuleManager INSTANCE = new ParamRuleManager();
    /** The default rules and the per-event parameters; empty until loaded. */
    public static Set<String> rules = new HashSet<>();
    public static Set<String> params = new HashSet<>();
    public static boolean enabled;

    private ParamRuleManager() {
    }

    /** Loads the rules and parameters from the fetched app settings (the served settings hold none). */
    public void initialize() {
        rules = new HashSet<>();
        params = new HashSet<>();
    }
}
