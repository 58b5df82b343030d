/*
 * Holds an activity, an unlock action and a boolean flag together in final fields, and only stores
 * them without checking them.
 */
package app.callbacks2;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.DebuggerCallbacks;

public class PackageDialogParams {
    public final FragmentActivity activity;
    public final DebuggerCallbacks unlockAction;
    public final boolean flag;

    public PackageDialogParams(FragmentActivity activity, DebuggerCallbacks unlockAction, boolean flag) {
        this.unlockAction = unlockAction;
        this.flag = flag;
        this.activity = activity;
    }
}
