/*
 * Bundles seven deferred calls behind one Runnable. An opcode chooses the call, and the stored
 * target and argument are cast to that call's parameter types only when run() executes. Opcodes 0
 * to 5 forward to a static helper. Any other opcode treats the target itself as a Runnable and the
 * argument as the object that is told about a failure. Instances hold only final fields and share
 * no state.
 */
package app.async.task;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;

import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.media.D5;
import com.inmobi.media.V0;
import com.inmobi.media.rc_2;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;

import zd.h_2$a;

public final class FutureTaskRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int opcode;

    public FutureTaskRunnable(int opcode, Object object, Object arg2) {
        this.opcode = opcode;
        this.target = object;
        this.argument = arg2;
    }

    @Override
    public void run()
    {
        // Opcodes 0 to 5 each pick a fixed call; every other value, negatives included, reaches
        // the default branch.
        switch (opcode) {
            case 0:
                DataBaseManager.handleChallengeMonth((DataBaseManager) target, (ChallengeMonth) argument);
                break;
            case 1:
                ViewTransition.a((ViewTransition) target, (View[]) argument);
                break;
            case 2:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd)argument);
                break;
            case 3:
                String value = (String) argument;
                D5.a((D5) target, value);
                break;
            case 4:
                V0.a((Context) target, (V0) argument);
                break;
            case 5:
                rc_2.a((rc_2) target, (byte[]) argument);
                break;
            default:
                // The default branch needs a target that implements Runnable and an argument of
                // type h_2$a; any other types raise ClassCastException here.
                try
                {
                    ((Runnable) target).run();
                }
                catch (Exception exception)
                {
                    ((h_2$a) argument).this$0.setException(exception);
                    throw exception;
                }
                break;
        }
    }
}
