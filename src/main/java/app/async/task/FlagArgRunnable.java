/*
 * Holds a boolean flag and two untyped arguments so one of two deferred calls can run later. Each
 * typed constructor fixes the mode, and run() casts the arguments back for that mode.
 */
package app.async.task;

import com.inmobi.media.D5;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.dao.data.DataBaseManager;

public final class FlagArgRunnable implements Runnable {
    public final boolean flag;
    public final Object arg1;
    public final Object arg2;
    public final int mode;

    public FlagArgRunnable(D5 arg1, boolean flag, String arg2) {
        this.mode = 1;
        this.arg1 = arg1;
        this.flag = flag;
        this.arg2 = arg2;
    }

    /**
     * Mode 0 saves an invited-task record through the database manager, passing the flag along
     * unchanged.
     */
    public FlagArgRunnable(DataBaseManager arg1, UserInvitedTaskAndClaim arg2, boolean flag) {
        this.mode = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                DataBaseManager manager = (DataBaseManager)this.arg1;
                UserInvitedTaskAndClaim task = (UserInvitedTaskAndClaim)this.arg2;
                DataBaseManager.callSaveInvitedTask(manager, task, this.flag);
                break;
            // Mode 1, and any other value, comes here; the flag is forwarded as-is.
            default:
                boolean enabled = this.flag;
                String value = (String)this.arg2;
                D5.a((D5)this.arg1, enabled, value);
        }

    }
}
