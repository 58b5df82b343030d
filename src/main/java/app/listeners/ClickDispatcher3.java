/*
 * Click listener whose action code picks one of two branches. Code 0 passes the String argument to
 * ExploreDailyActivity.handleDay, and any other code opens MineFragment's lock dialog with a
 * free-coin callback. Each branch casts the target and the argument to its own types.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.FreeCoinAdCallback;

import lock_new.LockDialogKt;

public final class ClickDispatcher3 implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object argument;

    public ClickDispatcher3(int action, Object target, Object obj2) {
        this.action = action;
        this.target = target;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = ExploreDailyActivity.flag;
                ((ExploreDailyActivity) this.target).handleDay((String) this.argument);
                return;
            default:
                // In this branch the argument must be the FragmentActivity that the callback
                // receives, not a string.
                LockDialogKt.showLockWithListener(((MineFragment) this.target).lockFunctionManager, new FreeCoinAdCallback((FragmentActivity) this.argument));
                return;
        }
    }
}
