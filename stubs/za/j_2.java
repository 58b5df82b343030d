// Stands in for za.j_2, an internal class of the transport runtime (datatransport; its work initializer, whose fields the served class keeps private) that the callers (merged lambda classes) name and no served library holds
// under this name. Only the members the callers use.
package za;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class j_2 {
    /** The event store whose active contexts are scheduled. */
    public EventStore b;
    /** The scheduler that uploads them. */
    public WorkScheduler c;
}
