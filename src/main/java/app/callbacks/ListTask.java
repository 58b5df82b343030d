/*
 * Holds three objects and a mode for a deferred call. Mode 0 passes them to g5_2.e as a g5_2, u4
 * and t4_2.a_2, and any other mode passes them to z1_2.b as a z1_2, y1_2 and List.
 */
package app.callbacks;

import com.applovin.impl.g5_2;
import com.applovin.impl.t4_2;
import com.applovin.impl.u4;
import com.applovin.impl.z1_2;

import java.util.List;

public final class ListTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public ListTask(Object obj, Object obj2, Object obj3, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        // Objects are cast only here, so a mismatched mode and argument set fails in run(), not in
        // the constructor.
        switch (this.mode) {
            case 0:
                g5_2.e((g5_2) this.first, (u4) this.second, (t4_2.a_2) this.third);
                return;
            default:
                z1_2.b((z1_2) this.first, (com.applovin.impl.y1_2) this.second, (List) this.third);
                return;
        }
    }
}
