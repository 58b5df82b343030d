/*
 * Kind 0 stores the timestamp through CommonDataBase.updateTimestamp. Any other kind passes the
 * target and the timestamp to u1_2.d.
 */
package app.async.task;

import com.applovin.impl.u1_2;
import com.melritor.dao.data.CommonDataBase;

public final class TimestampTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;

    public TimestampTaskRunnable(Object target, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CommonDataBase.updateTimestamp((CommonDataBase) this.target, this.timestamp);
                return;
            default:
                // For any kind other than 0, the target must be the adview l_2 type or the cast
                // fails.
                com.applovin.impl.adview.l_2 l = (com.applovin.impl.adview.l_2) target;
                u1_2.d(l, timestamp);
        }
    }
}
