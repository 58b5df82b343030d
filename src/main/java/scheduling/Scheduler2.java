/*
 * Contract for scheduling an event in a transport context together with a callback.
 */
package scheduling;

import ta.h_2;
import ta.j_2;

public interface Scheduler2 {
    void schedule(j_2 transportContext, h_2 event, c4.a_2 callback);
}
