/*
 * Builds a scheduler configuration map keyed by transport Priority, with one za.b_2 for each
 * priority. It wraps that map, together with a new bq.e_2, into a za.a_2. UploaderFactory calls
 * get each time it builds its store, so each call yields a fresh map.
 */
package scheduling;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import com.google.android.datatransport.Priority;

import za.SchedulerConfig;

public final class SchedulingConfigModule implements va.b_2 {
    public SchedulingConfigModule() {
    }

    @Override
    public final Object get() {
        bq.e_2 builder = new bq.e_2();
        HashMap hashMap = new HashMap();
        Priority priority = Priority.DEFAULT;
        Set emptySet = Collections.emptySet();
        if (emptySet != null) {
            // Arguments per priority: DEFAULT gets 30000 and 86400000, HIGHEST gets 1000 and
            // 86400000, and VERY_LOW gets 86400000 twice plus the DEVICE_IDLE flag. The first two
            // have empty flag sets.
            hashMap.put(priority, new za.b_2(30000L, 86400000L, emptySet));
            Priority priority2 = Priority.HIGHEST;
            Set emptySet2 = Collections.emptySet();
            if (emptySet2 != null) {
                hashMap.put(priority2, new za.b_2(1000L, 86400000L, emptySet2));
                Priority priority3 = Priority.VERY_LOW;
                Set emptySet3 = Collections.emptySet();
                if (emptySet3 != null) {
                    Set flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(new SchedulerConfig.Flag[]{SchedulerConfig.Flag.DEVICE_IDLE})));
                    if (flags != null) {
                        hashMap.put(priority3, new za.b_2(86400000L, 86400000L, flags));
                        // Three keys are put, so this check passes only while Priority has at most
                        // three constants. Adding a constant without an entry here throws
                        // IllegalStateException.
                        if (hashMap.keySet().size() >= Priority.values().length) {
                            new HashMap();
                            return new za.a_2(builder, hashMap);
                        }
                        throw new IllegalStateException("Not all priorities have been configured");
                    }
                    throw new NullPointerException("Null flags");
                }
                throw new NullPointerException("Null flags");
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }
}
