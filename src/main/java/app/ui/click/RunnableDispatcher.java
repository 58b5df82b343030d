/*
 * Defers one of four calls until run, picking it by kind and casting instance and arg to what that
 * call takes. The casts happen inside run, so a wrong pairing surfaces only when the runnable
 * executes, not when it is built. Kinds 0, 1 and 2 have their own branches, and every other value
 * reaches the last one.
 */
package app.ui.click;

import android.location.Location;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.dao.data.CommonDataBase;

import ads.ObjectHolder;

import app.flow.DiyColorListener;

import java.util.List;

/**
 * One Runnable for several deferred actions, chosen by kind.
 *
 * kind 0 → RecyclerDailyNewAdapter.setItemMarginsAndBind(self, holder)
 * kind 1 → CommonDataBase.callUnLockVipPath(self, list)
 * kind 2 → DiyColorListener.onResult(ObjectHolder)
 * other  → LocationManagerCompat.a(Consumer, Location)
 */
public final class RunnableDispatcher implements Runnable {

    public final int kind;
    public final Object instance;
    public final Object arg;

    public RunnableDispatcher(int kind, Object instance, Object arg) {
        this.kind = kind;
        this.instance = instance;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { // RecyclerDailyNewAdapter.setItemMarginsAndBind(self, viewHolder)
                // Kinds 0 and 1 call static methods with the instance as their first argument.
                RecyclerDailyNewAdapter.setItemMarginsAndBind((RecyclerDailyNewAdapter) instance, (BaseViewHolder) arg);
                break;
            }
            case 1: { // CommonDataBase.callUnLockVipPath(self, list)
                CommonDataBase.callUnLockVipPath((CommonDataBase) instance, (List) arg);
                break;
            }
            case 2: { // DiyColorListener.onResult(holder)
                ((DiyColorListener) instance).onResult((ObjectHolder) arg);
                break;
            }
            default: { // LocationManagerCompat.a(consumer, location)
                // Example: kind 3 and kind -1 both land here, with instance cast to the androidx
                // Consumer and arg to Location.
                LocationManagerCompat.a((Consumer) instance, (Location) arg);
                break;
            }
        }
    }
}
